/*
 * A single-method listener, usable as a lambda, given the clicked row's position and view.
 */
package app.selection

import android.view.View

fun interface ItemClickListener {
    fun onItemClick(position: Int, view: View)
}
