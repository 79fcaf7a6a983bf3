/*
 * Handles the logout result. Success leaves for the login screen through
 * navigateToLoginOnTokenExpired. No connection shows a toast whose message is the error's own
 * text, and any other failure shows a generic server-error toast.
 */
package app.di.screen

import ai.rida.driver.R
import ai.rida.driver.ui.screen.account.AccountViewModel
import app.callbacks2.Result
import outcome.Outcome

class AccountStateHandler(private val viewModel: AccountViewModel) : (Result<*>) -> Unit {
    override fun invoke(result: Result<*>) {
        when (result) {
            is Result.Success -> {
                // Logout success reuses the expired-token route to reach login.
                viewModel.navigateToLoginOnTokenExpired()
            }
            is Result.NoInternetError -> viewModel.showToast(
                outcome = Outcome.ERROR,
                title = viewModel.resources.getString(R.string.no_internet_title),
                message = result.errorMessage
            )
            else -> viewModel.showToast(
                outcome = Outcome.ERROR,
                title = viewModel.resources.getString(R.string.server_error_title),
                message = viewModel.resources.getString(R.string.server_error_sms)
            )
        }
    }
}
