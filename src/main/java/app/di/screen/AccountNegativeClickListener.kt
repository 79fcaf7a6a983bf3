package app.di.screen

import ai.rida.driver.ui.screen.account.AccountViewModel
import app.dialog.DialogBuilder
import rx.subscribeForResult
import util.addTo
import util.applySchedulers

class AccountNegativeClickListener(private val viewModel: AccountViewModel) : (DialogBuilder) -> Unit {
    override fun invoke(builder: DialogBuilder) {
        val repository = viewModel.userRepository
        // A missing access token is sent as an empty string, so logout is still requested.
        val logout = repository.logout(viewModel.session.accessToken().orEmpty()).applySchedulers()
        val withSubscribe = tb.f_2(logout, AccountSubscribeAction(viewModel, 0))
        val withFinish = tb.e_2(withSubscribe, AccountProgressAction(viewModel, 0))
        // AccountStateHandler receives the logout result. The subscription lives in the view
        // model's disposables.
        withFinish.subscribeForResult(AccountStateHandler(viewModel)).addTo(viewModel.disposables)
    }
}
