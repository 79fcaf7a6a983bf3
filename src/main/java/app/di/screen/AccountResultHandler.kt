/*
 * Handles the result of an account request. The loading indicator is hidden first, whatever the
 * outcome. Success starts a profile refresh whose result goes to AccountAlertHandler. Failures
 * show an error toast: the no-internet text for NoInternetError and the server-error text for
 * anything else.
 */
package app.di.screen

import ai.rida.driver.R
import ai.rida.driver.ui.screen.account.AccountViewModel
import app.callbacks2.Result
import outcome.Outcome
import rx.subscribeForResult
import io.reactivex.rxkotlin.addTo
import common.applySchedulers

class AccountResultHandler(private val viewModel: AccountViewModel) : (Result<*>) -> Unit {
    override fun invoke(result: Result<*>) {
        viewModel.hideLoading()
        when (result) {
            is Result.Success -> {
                // The progress actions wrap only this second request. AccountAlertHandler then
                // copies the current user's avatar URL into the view model.
                val profile = viewModel.userRepository.refreshProfile().applySchedulers()
                val withProgress = profile.doOnSubscribe(AccountProgressAction(viewModel, 1))
                val withFinish = withProgress.doOnNext(AccountProgressAction(viewModel, 0))
                withFinish.subscribeForResult(AccountAlertHandler(viewModel)).addTo(viewModel.disposables)
            }
            is Result.NoInternetError -> viewModel.showToast(
                outcome = Outcome.ERROR,
                title = viewModel.resources.getString(R.string.shv_txt_no_internet_title),
                message = viewModel.resources.getString(R.string.shv_txt_no_internet_sms)
            )
            else -> viewModel.showToast(
                outcome = Outcome.ERROR,
                title = viewModel.resources.getString(R.string.jd_txt_server_error_title),
                message = viewModel.resources.getString(R.string.jd_txt_server_error_sms)
            )
        }
    }
}
