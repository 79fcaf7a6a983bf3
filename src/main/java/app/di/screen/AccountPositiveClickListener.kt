/*
 * Dismisses the dialog; it holds no state, so one shared object serves.
 */
package app.di.screen

import app.dialog.DialogBuilder

object AccountPositiveClickListener : (DialogBuilder) -> Unit {
    override fun invoke(builder: DialogBuilder) {
        builder.dismiss()
    }
}
