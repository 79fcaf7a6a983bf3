/*
 * Applies place-search results to WorkAddressViewModel. On success it clears canSave and the
 * selection, hides the empty state, then either shows an empty list or wraps each Place in a
 * PlaceItemViewModel for the presenter. When the query has become empty by the time results
 * arrive, it calls clearSearch instead of showing them. Error handling matches
 * DeleteResultHandler: unauthorized, no internet, or a generic server message.
 */
package app.workaddress

import ai.rida.driver.R
import ai.rida.driver.ui.screen.workaddress.WorkAddressViewModel
import ai.rida.driver.ui.screen.workaddress.place.PlaceItemViewModel
import android.view.View
import app.callbacks2.Result
import app.model.Place
import outcome.Outcome
import kotlin.jvm.internal.Lambda

class SearchResultHandler constructor(val viewModel: WorkAddressViewModel) :
    (Result<*>) -> Unit {
    override fun invoke(flag: Result<*>) {
        if (flag is Result.Success) {
            with(viewModel) {
                val response = flag.data as List<Place>
                // canSave is cleared and any earlier selection is dropped on success only. On errors
                // canSave is not reset here.
                canSave.set(false)
                selectedAddress = null
                emptyVisibility.set(View.GONE)
                // With an empty response the list is cleared, resultsVisibility is set visible and
                // noResultsVisibility gone.
                if (response.isEmpty()) {
                    presenter().p(emptyList<PlaceItemViewModel>())
                    resultsVisibility.set(View.VISIBLE)
                    noResultsVisibility.set(View.GONE)
                } else {
                    // The query is read again here, not taken from the request. An empty or null
                    // value discards the non-empty results through clearSearch.
                    val query = searchQuery.value
                    if (query.isNullOrEmpty()) {
                        clearSearch()
                    } else {
                        resultsVisibility.set(View.GONE)
                        noResultsVisibility.set(View.VISIBLE)
                        val presenter = presenter()
                        // Keeps the response order, with one item view model per Place.
                        presenter.p(response.map {
                            PlaceItemViewModel(it)
                        })
                    }
                }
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
