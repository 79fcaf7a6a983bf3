package app.ui.binding

import ai.rida.driver.ui.screen.changepassword.ChangePasswordActivity

/**
 * Passed to the change password screen's providers so they all share one screen reference.
 */
class ChangePasswordHolder(
    @JvmField
    val screen: ChangePasswordActivity
) {
    /** The same screen, under the name ServiceBridge (kind 1) reads. */
    @JvmField
    val activity: ChangePasswordActivity = screen
}
