/*
 * Backs the work address screen: debounced search, picking a result, saving it and clearing the
 * search. Text pushed into searchSubject runs through the pipeline built in init, whose results go
 * to SearchResultHandler. A pick in placesPresenter calls WorkAddressPlaceSelectedFunction, which
 * enables canSave and sets selectedAddress. saveSelectedAddress sends selectedAddress through
 * addressRepository and, on success, updates savedPlace and the shown fields before calling
 * navigator.navigateBack. Both subscriptions go into disposables.
 */
package ai.rida.driver.ui.screen.workaddress

import ai.rida.driver.R
import ai.rida.driver.ui.base.ViewModelBinding
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel
import ai.rida.driver.ui.shareview.loading.LoadingViewModel
import ai.rida.driver.ui.shareview.toast.ToastViewModel
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.session.DriverSession
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import app.model.Address
import navigation.NavigationEventHandler
import places.PlacesPresenter
import app.callbacks2.RemoteRepository
import app.callbacks2.Result
import app.workaddress.SearchResultHandler
import app.workaddress.WorkAddressBindingConsumer
import app.workaddress.WorkAddressBindingHandler
import resources.ResourcesProvider
import session.SessionStore
import toast.ToastType
import common.applySchedulers
import util.getWorkAddress
import app.workaddress.WorkAddressNavigator
import java.util.concurrent.TimeUnit

class WorkAddressViewModel(
    alertViewModel: AlertViewModel,
    loadingViewModel: LoadingViewModel,
    toastViewModel: ToastViewModel,
    navigationHandler: NavigationEventHandler,
    val userManager: SessionStore,
    val resources: ResourcesProvider,
    @JvmField
    val addressRepository: RemoteRepository,
    val navigator: WorkAddressNavigator,
    val placesRepository: DriverSession
) : ViewModelBinding(alertViewModel, loadingViewModel, toastViewModel, navigationHandler) {

    /**
     * Null until a picked place has a non-null id. saveSelectedAddress does nothing while it is
     * null, and clearSearch resets it.
     */
    @JvmField
    var selectedAddress: String? = null

    @JvmField
    val title = ObservableField<String>(resources.getString(R.string.swa_set_title))
    @JvmField
    val searchQuery = ObservableField<String?>("")
    @JvmField
    val emptyVisibility = ObservableInt(View.VISIBLE)
    @JvmField
    val addressVisibility = ObservableInt(View.GONE)
    /**
     * False until a place is picked. During a save it goes false while the request runs and back
     * to true when it ends, whatever the outcome.
     */
    @JvmField
    val canSave = ObservableBoolean(false)
    @JvmField
    val currentAddress = ObservableField<String?>("")
    @JvmField
    val noResultsVisibility = ObservableInt(View.GONE)
    @JvmField
    val resultsVisibility = ObservableInt(View.GONE)
    @JvmField
    val searchIcon = ObservableInt(R.drawable.ic_search)
    @JvmField
    val noAddressSmsMessage = ObservableField<String>("")
    /**
     * A PublishSubject delivers only items emitted after subscription; init subscribes at
     * construction, so every query pushed later reaches the search pipeline.
     */
    val searchSubject: PublishSubject<String> = PublishSubject.create()
    /**
     * Created on first access. The callback holds this view model, so a pick writes straight into
     * canSave and selectedAddress.
     */
    private val placesPresenter by lazy {
        PlacesPresenter(
            WorkAddressPlaceSelectedFunction(
                this
            )
        )
    }
    val presenter
        get() = placesPresenter

    // The same members under the names the work address binding and result handlers read.
    fun presenter() = placesPresenter

    val searchIconRes: ObservableInt
        get() = searchIcon

    val noAddressMessage: ObservableField<String>
        get() = noAddressSmsMessage

    val contentVisibility: ObservableInt
        get() = emptyVisibility

    /**
     * Read once from the session user at construction, and null when that user has no work
     * address. It must stay above init, which reads it, because initializers run in source order.
     */
    @JvmField
    var savedPlace: Address? = getWorkAddress(userManager.user)

    /**
     * Blank text is filtered out before the debounce, so emptying the field starts no search.
     * Typing "ma", "mai" and "main" within 500 ms searches only "main", and switchMap drops an
     * older search's results once a newer query arrives.
     */
    init {
        // Debounced address search driven by the search field.
        searchSubject
            .applySchedulers()
            .filter { it.isNotBlank() }
            .debounce(500, TimeUnit.MILLISECONDS)
            .doOnNext { emptyVisibility.set(View.GONE) }
            .doOnNext(WorkAddressBindingConsumer(this, 0))
            .switchMap { addressRepository.searchAddresses(it) }
            .applySchedulers()
            .doOnNext(WorkAddressBindingHandler(this, 1))
            .subscribeBy(onNext = SearchResultHandler(this))
            .addTo(disposables)
        // A saved place switches to the update title and shows the current address in place of the
        // empty state.
        savedPlace?.let {
            title.set(resources.getString(R.string.swa_update_title))
            emptyVisibility.set(View.GONE)
            addressVisibility.set(View.VISIBLE)
            currentAddress.set(it.address)
        }
        // Falls back to 5 when there is no config.
        noAddressSmsMessage.set(
            resources.getString(
                R.string.swa_no_address_sms,
                placesRepository.getConfig()?.getMaxDistanceKm() ?: 5
            )
        )
    }

    /**
     * Does nothing while selectedAddress is null. canSave goes false on subscribe, so the save
     * control stays off while a request is in flight.
     */
    fun saveSelectedAddress() {
        selectedAddress?.let {
            addressRepository
                .updateWorkAddress(it)
                .applySchedulers()
                .doOnSubscribe { canSave.set(false) }
                .doFinally { canSave.set(true) }
                .doOnNext { noResultsVisibility.set(View.GONE) }
                .subscribeBy(onNext = { result ->
                    when (result) {
                        is Result.Success -> {
                            showToast(
                                ToastType.SUCCESS,
                                resources.getString(R.string.txt_success),
                                resources.getString(R.string.swa_set_success)
                            )
                            // Both values come from the addresses the server answers with. The
                            // user in the session was loaded again (updateWorkAddress), so other
                            // screens see the address.
                            val address = result.data.firstOrNull()?.address
                            // With an empty list, savedPlace, currentAddress and searchQuery all
                            // become null.
                            savedPlace = result.data.firstOrNull()
                            currentAddress.set(address)
                            searchQuery.set(address)
                            presenter.setItems(emptyList())
                            noResultsVisibility.set(View.GONE)
                            addressVisibility.set(View.VISIBLE)
                            navigator.navigateBack()
                        }
                        is Result.UnauthorizedError -> handleUnauthorized()
                        is Result.NoInternetError -> showToast(
                            ToastType.ERROR,
                            resources.getString(R.string.no_internet_title),
                            result.errorMessage
                        )
                        else -> showToast(
                            ToastType.ERROR,
                            resources.getString(R.string.server_error_title),
                            resources.getString(R.string.server_error_sms)
                        )
                    }
                })
                .addTo(disposables)
        }
    }

    /**
     * Resets the query, the selection and the result list. Which panel then shows depends on the
     * session user's addresses, not on savedPlace.
     */
    fun clearSearch() {
        searchQuery.set("")
        canSave.set(false)
        selectedAddress = null
        noResultsVisibility.set(View.GONE)
        presenter.setItems(emptyList())
        // A user with no addresses gets the empty state back; otherwise only the results panel is
        // hidden and emptyVisibility keeps its current value.
        if (userManager.user?.addresses?.firstOrNull() == null) {
            emptyVisibility.set(View.VISIBLE)
        } else {
            resultsVisibility.set(View.GONE)
        }
    }
}
