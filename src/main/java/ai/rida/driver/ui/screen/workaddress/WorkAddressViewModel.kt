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
import remote.RemoteResult
import resources.ResourcesProvider
import session.SessionStore
import toast.ToastType
import util.applySchedulers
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
    val addressRepository: RemoteRepository,
    val navigator: WorkAddressNavigator,
    val placesRepository: DriverSession
) : ViewModelBinding(alertViewModel, loadingViewModel, toastViewModel, navigationHandler) {

    var selectedAddress: String? = null

    val title = ObservableField<String>(resources.getString(R.string.swa_set_title))
    val searchQuery = ObservableField<String?>("")
    val emptyVisibility = ObservableInt(View.VISIBLE)
    val addressVisibility = ObservableInt(View.GONE)
    val busy = ObservableBoolean(false)
    val currentAddress = ObservableField<String?>("")
    val noResultsVisibility = ObservableInt(View.GONE)
    val resultsVisibility = ObservableInt(View.GONE)
    val searchIcon = ObservableInt(R.drawable.ic_search)
    val noAddressSmsMessage = ObservableField<String>("")
    val searchSubject: PublishSubject<String> = PublishSubject.create()
    /**
     * Built on first use; the callback keeps this view model so it can record the chosen place.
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

    /**
     * Read once at construction and refreshed only after a successful save.
     */
    var savedPlace: Address? = getWorkAddress(userManager.user)

    /**
     * Blank queries are dropped before the 500 ms debounce, so clearing the field leaves earlier
     * results until clearSearch runs. switchMap drops a pending search when a newer query arrives.
     */
    init {
        // Debounced address search driven by the search field.
        searchSubject
            .applySchedulers()
            .filter { it.isNotBlank() }
            .debounce(500, TimeUnit.MILLISECONDS)
            .doOnNext { emptyVisibility.set(View.GONE) }
            .switchMap { addressRepository.searchAddresses(it) }
            .applySchedulers()
            .doOnNext { noResultsVisibility.set(if (it.isEmpty()) View.VISIBLE else View.GONE) }
            .subscribeBy(onNext = { presenter.setItems(it) })
            .addTo(disposables)
        // With a saved address, the update title and the current address replace the empty state.
        savedPlace?.let {
            title.set(resources.getString(R.string.swa_update_title))
            emptyVisibility.set(View.GONE)
            addressVisibility.set(View.VISIBLE)
            currentAddress.set(it.address)
        }
        // Falls back to 5 when getPlace() or its value is null.
        noAddressSmsMessage.set(
            resources.getString(
                R.string.swa_no_address_sms,
                placesRepository.getPlace()?.value ?: 5
            )
        )
    }

    /**
     * Does nothing until a place with an address has been selected.
     */
    fun saveSelectedAddress() {
        selectedAddress?.let {
            addressRepository
                .updateWorkAddress(it)
                .applySchedulers()
                .doOnSubscribe { busy.set(false) }
                .doFinally { busy.set(true) }
                .doOnNext { noResultsVisibility.set(View.GONE) }
                .subscribeBy(onNext = { result ->
                    when (result) {
                        is RemoteResult.Success -> {
                            showToast(
                                ToastType.SUCCESS,
                                resources.getString(R.string.txt_success),
                                resources.getString(R.string.swa_set_success)
                            )
                            // Both values are read again from userManager.user, not from
                            // selectedAddress.
                            val address = getWorkAddress(userManager.user)?.address
                            savedPlace = getWorkAddress(userManager.user)
                            currentAddress.set(address)
                            searchQuery.set(address)
                            presenter.setItems(emptyList())
                            noResultsVisibility.set(View.GONE)
                            addressVisibility.set(View.VISIBLE)
                            // In WorkAddressActivity this only clears focus and hides the
                            // keyboard.
                            navigator.navigateBack()
                        }
                        is RemoteResult.Unauthorized -> handleUnauthorized()
                        is RemoteResult.NoInternet -> showToast(
                            ToastType.ERROR,
                            resources.getString(R.string.no_internet_title),
                            result.message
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
     * Resets the selection and results. The empty state returns only when the user has no first
     * address; otherwise the results list is hidden.
     */
    fun clearSearch() {
        searchQuery.set("")
        busy.set(false)
        selectedAddress = null
        noResultsVisibility.set(View.GONE)
        presenter.setItems(emptyList())
        // A null user or a null address list counts as having no address.
        if (userManager.user?.addresses?.firstOrNull() == null) {
            emptyVisibility.set(View.VISIBLE)
        } else {
            resultsVisibility.set(View.GONE)
        }
    }
}
