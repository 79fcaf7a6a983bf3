package app.di.screen

/**
 * Loading and back-navigation operations that an account screen exposes.
 */
interface AccountActions {
    fun showLoading()

    fun hideLoading()

    fun navigateBack()
}
