/*
 * Marks a Parcelable model that can report whether its required fields are present.
 */
package app.model

import android.os.Parcelable

interface Validatable : Parcelable {
    fun isValid(): Boolean
}
