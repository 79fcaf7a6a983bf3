/*
 * Dialog button handler that only dismisses the dialog it receives.
 */
package app.joboffer.ui

import app.dialog.DialogBuilder

object NegativeClickListener : Function1<DialogBuilder, Unit> {
    override fun invoke(dialog: DialogBuilder) {
        dialog.dismiss()
    }
}
