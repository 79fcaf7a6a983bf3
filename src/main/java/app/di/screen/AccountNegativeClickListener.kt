/*
 * Runs logout. It sends the stored push token to the repository and hooks the view model's
 * subscribe and progress actions around the request. The outcome goes to AccountStateHandler,
 * which leaves for login on success.
 */
package app.di.screen

import ai.rida.driver.ui.screen.account.AccountViewModel
import app.dialog.DialogBuilder
import rx.subscribeForResult
import io.reactivex.rxkotlin.addTo
import common.applySchedulers

class AccountNegativeClickListener(private val viewModel: AccountViewModel) : (DialogBuilder) -> Unit {
    override fun invoke(builder: DialogBuilder) {
        val repository = viewModel.userRepository
        // A missing push token is sent as an empty string, so logout is still requested.
        val logout = repository.logout(viewModel.session.getPushToken2().orEmpty()).applySchedulers()
        val withSubscribe = logout.doOnSubscribe(AccountSubscribeAction(viewModel, 0))
        val withFinish = withSubscribe.doOnNext(AccountProgressAction(viewModel, 0))
        // Adding the subscription to disposables lets the view model cancel the request.
        withFinish.subscribeForResult(AccountStateHandler(viewModel)).addTo(viewModel.disposables)
    }
}
