/*
 * Drives the job offers screen: a strip of offer dates plus the offers for the selected date.
 * loadOffers fetches a summary, builds one ItemModel per date, preselects the first and chains
 * into loadOffersByDate. When that summary is empty or fails (other than unauthorized), it falls
 * back to loadOffersForToday. OfferDateSelectHandler shares selectedDate, dateItems and datesState
 * with this class and calls loadOffersByDate when another date is tapped. OfferClickHandler is
 * registered in offersState to open an offer. Every subscription is added to disposables.
 */
package ai.rida.driver.ui.screen.joboffers

import ai.rida.driver.R
import ai.rida.driver.ui.base.ViewModelBinding
import ai.rida.driver.ui.screen.joboffers.jobofferitem.JobOfferItemViewModel
import ai.rida.driver.ui.shareview.alert.embed.EmbedAlertViewModel
import ai.rida.driver.ui.shareview.alert.embed.EmbedAlertViewModel.EmbedAlertType
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel
import ai.rida.driver.ui.shareview.loading.LoadingViewModel
import ai.rida.driver.ui.shareview.toast.ToastViewModel
import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.ObservableInt
import adapter.ObservableRef
import app.callbacks2.RemoteRepository
import app.callbacks2.Result
import dates.ItemHandler
import dates.ItemModel
import app.dialog.DialogFactory
import event.NavigationEventHandler
import app.inject.JobOffersView as JobNavigator
import app.inject.JobOfferUiModel
import app.inject.JobOffersEventHandler
import logging.Logger
import app.main.MainCallbacks as NavigationHelperCallbacks
import model.JobOffer
import app.model.JobOfferByDate
import app.model.JobOfferSummary
import app.joboffer.ui.JobOfferAdapter
import app.joboffer.ui.JobOfferListener
import resources.ResourcesProvider
import rx.Subscribers
import rxutil.RxPreconditions
import app.session.DriverSession
import util.Preconditions
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class JobOffersViewModel(
        alertViewModel: AlertViewModel, loadingViewModel: LoadingViewModel,
        toastViewModel: ToastViewModel, navigationEventHandler: NavigationEventHandler,
        val repository: RemoteRepository,
        val offerRepository: DriverSession,
        val navigator: JobNavigator,
        val resources: ResourcesProvider,
        val logKitManager: Logger,
        val userSession: JobOfferListener,
        val offerFormatter: DialogFactory,
        val navigationHelper: NavigationHelperCallbacks,
        val embedAlert: EmbedAlertViewModel
) : ViewModelBinding(alertViewModel, loadingViewModel, toastViewModel, navigationEventHandler) {
    @JvmField
    val emptyVisibility = ObservableInt(View.INVISIBLE)
    @JvmField
    val loadingVisibility = ObservableInt(View.INVISIBLE)
    @JvmField
    val listVisibility = ObservableInt(View.GONE)
    @JvmField
    val dateListVisibility = ObservableInt(View.GONE)
    @JvmField
    val noOffersVisibility = ObservableInt(View.GONE)
    /**
     * Date of the most recent loadOffersByDate request; setOffers hands it to each
     * JobOfferItemViewModel.
     */
    var currentDate: String = ""
    /**
     * Value of the selected ItemModel; OfferDateSelectHandler reads it to clear the old selection
     * before marking a new one.
     */
    var selectedDate: String? = null
    /**
     * The same list object as datesState.value, so the selected flags are changed on it in place.
     */
    var dateItems: ArrayList<ItemModel>? = null
    var initialLoad = true

    /**
     * Both are computed once when the view model is created and compared with each summary date to
     * pick the today and tomorrow labels.
     */
    val todayText = Preconditions.formatDate(Date())
    val tomorrowText = Preconditions.formatDate(Preconditions.tomorrow())

    /**
     * Registers an ItemHandler around OfferDateSelectHandler for ItemModel entries, so date items
     * route to that handler.
     */
    val datesState by lazy {
        ObservableRef(null).apply {
            put(ItemModel::class.java, ItemHandler(OfferDateSelectHandler(this@JobOffersViewModel)))
        }
    }

    val offersState by lazy {
        ObservableRef(null).apply {
            put(JobOfferUiModel::class.java, JobOfferAdapter(OfferClickHandler(this@JobOffersViewModel)))
        }
    }

    /**
     * dateListVisibility is shown on subscribe and hidden in doFinally, so it clears on success,
     * on error and on dispose alike. Success hides the embedded alert and renders the list.
     * Unauthorized goes to login. No internet and every other result show the matching embedded
     * alert.
     */
    fun loadOffersByDate(date: String) {
        // Set before the request so the item view models built in setOffers receive this date.
        currentDate = date
        RxPreconditions.addDisposable(Subscribers.subscribeBy(RxPreconditions.applySchedulers(repository.getFavorites(date))
            .doOnSubscribe { dateListVisibility.set(View.VISIBLE) }
            .doFinally { dateListVisibility.set(View.GONE) }) { result: Result<List<JobOffer>> ->
                if (result is Result.Success) {
                    embedAlert.hide()
                    setOffers((result.data))
                } else if (result is Result.UnauthorizedError) {
                   navigateToLoginOnTokenExpired()
                } else if (result is Result.NoInternetError) {
                    embedAlert.showAlert(EmbedAlertType.ALERT_NO_INTERNET_CONNECTION)
                } else {
                    embedAlert.showAlert(EmbedAlertType.ALERT_SERVER_ERROR)
                }
            }, disposables)
    }

    /**
     * Today is formatted as yyyy-MM-dd with an en-SG locale; the result goes to
     * JobOffersEventHandler, not to the branches used elsewhere in this class.
     */
    private fun loadOffersForToday(){
        val today = Date()
        val formattedDate = SimpleDateFormat("yyyy-MM-dd", Locale("en", "SG")).format(today)
        RxPreconditions.addDisposable(Subscribers.subscribeBy(RxPreconditions.applySchedulers(repository.getPromo(formattedDate)),
            JobOffersEventHandler(this, null)), disposables)
    }

    /**
     * Each JobOffer is wrapped in a JobOfferUiModel holding its own JobOfferItemViewModel;
     * notifyChange is called after assigning value on both paths so bound views refresh.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setOffers(data: List<JobOffer>) {
        if (data.isEmpty()) {
            offersState.value = emptyList()
            listVisibility.set(View.VISIBLE)
            emptyVisibility.set(View.GONE)
            offersState.notifyChange()
        } else {
            listVisibility.set(View.GONE)
            emptyVisibility.set(View.VISIBLE)
            offersState.value = data.map {
                JobOfferUiModel(
                    JobOfferItemViewModel(
                        it, resources, logKitManager, repository,
                        currentDate, userSession, offerFormatter))
            }
            offersState.notifyChange()
        }
    }

    /**
     * Unlike loadOffersByDate, a failed summary other than unauthorized shows no alert and falls
     * back to loadOffersForToday.
     */
    fun loadOffers() {
        RxPreconditions.addDisposable(Subscribers.subscribeBy(RxPreconditions.applySchedulers(repository.getBalance())) { result: Result<JobOfferSummary> ->
                if (result is Result.Success) {
                    val jobOffers = result.data.jobOffers
                    if (!jobOffers.isNullOrEmpty()) {
                        loadingVisibility.set(View.VISIBLE)
                        noOffersVisibility.set(View.GONE)
                        // A title is the day label, a space, then the offer count text. A date
                        // equal to todayText or tomorrowText uses the string resource. Any other
                        // yyyy-MM-dd value is reformatted as dd-MM-yy, and an unparseable one is
                        // logged and left blank. A null or 0 totalOffers gives an empty count,
                        // leaving a trailing space. isLast is true only for the final index, e.g.
                        // index 2 of 3 dates.
                        val items = jobOffers.mapIndexed { index: Int, jobOfferByDate: JobOfferByDate ->
                            ItemModel(
                            value = jobOfferByDate.date ?: "",
                            title = "${when {
                                jobOfferByDate.date == todayText -> resources.getString(R.string.txt_today)
                                jobOfferByDate.date == tomorrowText -> resources.getString(R.string.txt_tomorrow)
                                else -> try {
                                    SimpleDateFormat("yyyy-MM-dd", Locale("en", "SG")).parse(jobOfferByDate.date
                                        ?: "")?.let {
                                        SimpleDateFormat("dd-MM-yy", Locale("en", "SG")).format(
                                            it
                                        )
                                    } ?: ""
                                } catch (e: Exception) {
                                    logKitManager.logException(e)
                                    ""
                                }
                            }} ${if ((jobOfferByDate.totalOffers?.toInt() ?: 0) <= 0) ""
                                else resources.getFormattedString(R.string.txt_offer, jobOfferByDate.totalOffers) ?: ""}",
                            isLast = index == jobOffers.size - 1)
                        } as ArrayList<ItemModel>
                        // The first date starts selected, and selectedDate mirrors it so the date
                        // handler can clear it later; its offers are then loaded.
                        items.firstOrNull()?.selected = true
                        dateItems = items
                        datesState.value = items
                        selectedDate = items.firstOrNull()?.value
                        datesState.notifyChange()
                        selectedDate?.let { loadOffersByDate(it) }
                    } else  {
                        // Reached when jobOffers is null or empty.
                        loadOffersForToday()
                    }
                } else if (result is Result.UnauthorizedError) {
                    navigateToLoginOnTokenExpired()
                } else {
                    loadOffersForToday();
                }
            }, disposables)
    }

    /** The summary's unauthorized result: back to login. */
    fun onUnauthorized() = navigateToLoginOnTokenExpired()

    /**
     * Reverses the loading and no-offers visibility pair that loadOffers sets when the summary has
     * dates.
     */
    fun showEmptyState(){
        loadingVisibility.set(View.GONE)
        noOffersVisibility.set(View.VISIBLE)
    }
}
