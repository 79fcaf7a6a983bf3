package app.ui.binding

/**
 * What the change password view model asks of its screen: after a change, drop the focus and hide
 * the keyboard (navigateBack does the same).
 */
interface ChangePasswordNavigator {
    fun hideKeyboardAndClearFocus()

    fun navigateBack()
}
