/*
 * Applies the result of deleting the work address to WorkAddressViewModel. On success it shows a
 * message, clears the address, the query and the place list, switches to the empty state and
 * notifies the navigator. Unauthorized results go to handleUnauthorized, and no-internet results
 * show the error's own text. Every other result shows a generic server error.
 */
package app.workaddress

import ai.rida.driver.R
import ai.rida.driver.ui.screen.workaddress.WorkAddressViewModel
import ai.rida.driver.ui.screen.workaddress.place.PlaceItemViewModel
import android.view.View
import app.callbacks2.Result
import outcome.Outcome
import kotlin.jvm.internal.Lambda

class DeleteResultHandler constructor(val viewModel: WorkAddressViewModel) :
    (Result<*>) -> Unit {
    override fun invoke(flag: Result<*>) {
        if (flag is Result.Success) {
            with(viewModel) {
                showMessage(
                    Outcome.SUCCESS,
                    resources.getString(R.string.txt_success),
                    resources.getString(R.string.swa_delete_success)
                )

                // After success only the empty state stays visible: the address and no-results
                // views are hidden.
                currentAddress.set("")
                searchQuery.set("")
                presenter().p(emptyList<PlaceItemViewModel>())
                noResultsVisibility.set(View.GONE)
                emptyVisibility.set(View.VISIBLE)
                addressVisibility.set(View.GONE)
                navigator.onAddressDeleted()
            }
        } else if (flag is Result.UnauthorizedError) {
            viewModel.handleUnauthorized()
        } else if (flag is Result.NoInternetError) {
            val title = viewModel.resources.getString(R.string.no_internet_title)
            viewModel.showMessage(Outcome.ERROR, title, flag.errorMessage)
        } else {
            val title = viewModel.resources.getString(R.string.server_error_title)
            val msg = viewModel.resources.getString(R.string.server_error_sms)
            viewModel.showMessage(
                Outcome.ERROR,
                title,
                msg
            )
        }
    }
}
