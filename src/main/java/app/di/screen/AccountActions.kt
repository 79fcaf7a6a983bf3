package app.di.screen

/**
 * Loading and back-navigation operations that an account screen exposes.
 */
interface AccountActions {
    fun showLoading()

    fun hideLoading()

    fun navigateBack()

    // The account screen's own steps: the avatar flow (startAvatarChange is the binding's name for changeAvatar) and its view helpers.
    fun changeAvatar()

    fun showChooseAvatarSourceDialog()

    fun startAvatarChange()

    fun showProgress()

    fun hideProgress()

    fun hideKeyboard()
}
