/*
 * Turns a request's Result into account-screen updates: success copies the signed-in user's avatar
 * URL into the view model, an expired token goes to login, no connection shows the no-internet
 * alert and any other failure shows the server-error alert.
 */
package app.di.screen

import ai.rida.driver.ui.screen.account.AccountViewModel
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel
import app.callbacks2.Result

class AccountAlertHandler(private val viewModel: AccountViewModel) : (Result<*>) -> Unit {
    override fun invoke(result: Result<*>) {
        when (result) {
            is Result.Success -> {
                // With no current user, the avatar URL is left as it was.
                viewModel.session.currentUser()?.let {
                    viewModel.avatarUrl.set(it.avatarUrl)
                }
            }
            is Result.UnauthorizedError -> viewModel.navigateToLoginOnTokenExpired()
            is Result.NoInternetError -> viewModel.showAlert(AlertViewModel.AlertType.ALERT_NO_INTERNET_CONNECTION, null, null)
            else -> viewModel.showAlert(AlertViewModel.AlertType.ALERT_SERVER_ERROR, null, null)
        }
    }
}
