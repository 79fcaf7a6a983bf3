/*
 * A stateless click handler that only dismisses the dialog it is invoked with.
 */
package ai.rida.driver.ui.screen.login

import app.dialog2.CustomDialogFragment

object DismissClickListener : (CustomDialogFragment) -> Unit {
    override fun invoke(dialogFragment: CustomDialogFragment) {
        dialogFragment.dismiss()
    }
}
