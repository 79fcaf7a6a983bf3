package app.di.screen

/**
 * Loading and back-navigation operations that an account screen exposes.
 */
interface AccountActions {
    fun showLoading()

    fun hideLoading()

    fun navigateBack()

    // The account screen's own steps: the avatar flow, the support tab and its view helpers.
    fun changeAvatar()

    fun showChooseAvatarSourceDialog()

    fun goToSupportScreen()

    fun showProgress()

    fun hideProgress()

    fun hideKeyboard()
}
