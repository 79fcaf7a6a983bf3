/*
 * Holds the observable fields the job offer detail layout binds to and fills them from a
 * JobOffer2, loading offers and sending status changes through the remote repository. bindJobOffer
 * is the one path from an offer to the fields, and it also hands the stop list to the handler.
 * loadJobOffer calls it whenever a reload succeeds. Both network calls show loading on subscribe,
 * turn each Result case into an alert, toast or navigation, and add their subscription to
 * compositeDisposable. The flag jobOfferUnavailable links the two: once a status update reports
 * the offer unavailable, loads are skipped until the flag is cleared.
 */
package ai.rida.driver.ui.screen.jobofferdetails

import ai.rida.driver.R
import ai.rida.driver.ui.base.ViewModelBinding
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel
import ai.rida.driver.ui.shareview.loading.LoadingViewModel
import ai.rida.driver.ui.shareview.toast.ToastViewModel
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.dialog.DialogFactory
import app.di2.JobOfferDetailHandler
import logging.Logger
import app.model.JobOffer2
import navigation.NavigationEventHandler
import app.callbacks2.RemoteRepository
import app.callbacks2.Result
import resources.ResourcesProvider
import app.core.TransitionType
import app.model.Task
import io.reactivex.rxkotlin.addTo
import common.applySchedulers
import stops.StopModel
import subscriptions.subscribeWithResult
import outcome.Outcome as ToastType
import app.text.getJobAmountText
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class JobOfferDetailViewModel constructor(
    alertViewModel: AlertViewModel,
    loadingViewModel: LoadingViewModel,
    toastViewModel: ToastViewModel,
    navigationHandler: NavigationEventHandler,
    private val remoteRepository: RemoteRepository,
    val logger: Logger,
    private val resourceProvider: ResourcesProvider,
    private val dataStore: DialogFactory,
    private val handler: JobOfferDetailHandler,
) : ViewModelBinding(
    alertViewViewModel = alertViewModel,
    loadingViewModel = loadingViewModel,
    toastViewModel = toastViewModel,
    navigationEventHandler = navigationHandler
) {
    /**
     * The last bound offer; updateStatus reads its id.
     */
    @JvmField
    var jobOffer: JobOffer2? = null
    @JvmField
    val title = ObservableField("")
    @JvmField
    val note = ObservableField("")
    @JvmField
    val customerName = ObservableField("")
    @JvmField
    val customerPhone = ObservableField("")
    @JvmField
    val address = ObservableField("")
    @JvmField
    val pickupTime = ObservableField("")
    /**
     * Stays GONE until an offer with a non-empty jobAddress is bound.
     */
    @JvmField
    val noteVisibility = ObservableInt(View.GONE)
    @JvmField
    val stopsSummary = ObservableField("")

    @JvmField
    val extraInfo = ObservableField("")
    @JvmField
    val extraInfoVisibility = ObservableInt(View.GONE)
    /**
     * Set to the current timestamp text only when a status update fails with no internet or
     * another error.
     */
    @JvmField
    val lastUpdated = ObservableField("")
    /**
     * Set true only by a JobOfferUnavailable result; cleared by a status-20 success and by load
     * errors. While true, loadJobOffer returns at once.
     */
    var jobOfferUnavailable = false

    fun bindJobOffer(jo: JobOffer2) {
        this.jobOffer = jo
        // A null jobName is formatted into the title as an empty string.
        title.set(resourceProvider.getFormattedString(R.string.txt_offer_title, jo.jobName.orEmpty()))
        address.set(
            if (jo.job == null) "" else getJobAmountText(logger, resourceProvider, jo.job)
        )

        var pickupTimeStr = ""
        if (jo.job != null) {
            // Parsing expects UTC with milliseconds and a literal Z; a null time becomes an empty
            // string, which makes parse throw, so the exception is logged and the pickup time
            // stays empty.
            val firstTime = jo.job.tasks?.firstOrNull()?.scheduledTime
            try {
                val dateStr = firstTime ?: ""
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("en", "SG")).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }.parse(dateStr)?.let {
                    // The output formatter sets no time zone, so the time is shown in the device's
                    // default zone; uppercase capitalises the am/pm marker and the month
                    // abbreviation.
                    pickupTimeStr =
                        SimpleDateFormat("hh:mm aaa, dd MMM", Locale("en", "SG")).format(it)
                            .toString().uppercase()
                }
            } catch (ex: Exception) {
                logger.logException(ex)
            }
        }
        pickupTime.set(pickupTimeStr)

        // Because the note is only set in the non-empty branch, an empty jobAddress hides the note
        // but leaves the previous text in the field.
        if (jo.jobAddress.isNullOrEmpty()) {
            noteVisibility.set(View.GONE)
        } else {
            note.set(jo.jobAddress)
            noteVisibility.set(View.VISIBLE)
        }

        if (jo.jobTypeName.isNullOrEmpty()) {
            extraInfoVisibility.set(View.GONE)
        } else {
            extraInfo.set(jo.jobTypeName)
            extraInfoVisibility.set(View.VISIBLE)
        }

        customerName.set(jo.clientName)
        customerPhone.set(jo.workerName)
        // When picks the first matching branch, so index 0 is always type 1; with size 3 and three
        // tasks, the types are 1, 2, 3.
        val size = jo.offerAmountCurrency
        val listItem = ArrayList<StopModel>(0)
        // Stop type: 1 for the first stop, 3 for the last, 2 otherwise
        jo.job?.tasks?.forEachIndexed { index, taskInfo ->
            listItem.add(
                when (index) {
                    0 -> StopModel(
                        1,
                        taskInfo.stopReference,
                        taskInfo.stopName,
                        taskInfo.stopLocation
                    )
                    size -1 -> StopModel(
                        3,
                        taskInfo.stopReference,
                        taskInfo.stopName,
                        taskInfo.stopLocation
                    )
                    else -> StopModel(
                        2,
                        taskInfo.stopReference,
                        taskInfo.stopName,
                        taskInfo.stopLocation
                    )
                }
            )
        }
        // Runs on every bind, which is why the activity clears its container before adding rows.
        handler.showStops(listItem)
        // The summary joins two plural strings, with jobRating as the drop-off quantity and
        // pickupCount as the pickup quantity.
        stopsSummary.set(
            resourceProvider.getQuantityString(
                R.plurals.x_drop_off, jo.jobRating
            ) + resourceProvider.getQuantityString(
                R.plurals.x_pickup, jo.pickupCount
            )
        )
    }

    /**
     * Does nothing when no offer is bound or its id is null or empty; otherwise it sends the
     * status, the id and the current time, formatted in UTC in the same pattern that bindJobOffer
     * parses.
     */
    fun updateStatus(status: Int) {
        jobOffer?.let { offer ->
            if (offer.id.isNullOrEmpty()) return@let
            remoteRepository.updateStatus(
                status,
                offer.id!!,
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("en", "SG")).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }.format(Date())
            ).applySchedulers()
                .doOnSubscribe { showLoading() }
                .subscribeWithResult {
                    // Loading is hidden first, before any branch, so every outcome removes the
                    // spinner.
                    hideLoading()
                    when (it) {
                        is Result.Success<*> -> {
                            // Status 20 (the slider) shows the success alert and stays on screen;
                            // any other successful status leaves the screen.
                            if (status == 20) {
                                jobOfferUnavailable = false
                                showAlert(AlertViewModel.AlertType.ALERT_SUCCESS)
                            } else {
                                onBackPress()
                            }
                        }
                        is Result.JobOfferUnavailable -> {
                            // Blocks further loads so resuming does not overwrite the unavailable
                            // alert, which shows the server's own title and message.
                            jobOfferUnavailable = true

                            showAlert(
                                AlertViewModel.AlertType.ALERT_JOB_OFFER_UNAVAILABLE,
                                it.title,
                                it.errorMessage
                            )
                        }
                        is Result.UnauthorizedError -> {
                            navigateToLoginOnTokenExpired()
                        }
                        is Result.NoInternetError -> {
                            showToast(
                                ToastType.ERROR,
                                resourceProvider.getString(R.string.shv_txt_no_internet_title),
                                resourceProvider.getString(R.string.shv_txt_no_internet_sms)
                            )
                            // Both failure branches stamp lastUpdated with the time of the failed
                            // attempt.
                            lastUpdated.set(Timestamp(System.currentTimeMillis()).toString())
                        }
                        else -> {
                            showToast(
                                ToastType.ERROR,
                                resourceProvider.getString(R.string.shv_txt_server_error_title),
                                resourceProvider.getString(R.string.shv_txt_server_error_sms)
                            )
                            lastUpdated.set(Timestamp(System.currentTimeMillis()).toString())
                        }
                    }
                }
                .addTo(compositeDisposable)
        }

    }

    // The names the view uses: loading, the screen's subscriptions, the dialog factory, the handler.
    val compositeDisposable get() = disposables
    /**
     * Exposes the constructor's dataStore under the name the view uses.
     */
    val dialogFactory get() = dataStore
    fun getHandler() = handler

    /**
     * Leaves the offer detail screen.
     */
    fun onBackPress() {
        navigateTo(null, null, false, true, TransitionType.FROM_TOP_TO_BOTTOM)
    }

    fun loadJobOffer(jobOfferId: String) {
        // Skipped while the offer is marked unavailable, so reloadJobOffer and onResume then cause
        // no request.
        if (jobOfferUnavailable) return
        remoteRepository.getJob(jobOfferId).applySchedulers()
            .doOnSubscribe { showLoading() }
            .doOnNext { hideLoading() }
            .subscribeWithResult {
                when (it) {
                    is Result.Success -> {
                        loadingViewModel.hide()
                        // The cast throws if the success data is not a JobOffer2.
                        bindJobOffer(it.data as JobOffer2)
                    }
                    is Result.NoInternetError -> {
                        // Load failures clear the unavailable flag, so the retry from the alert's
                        // button is not blocked.
                        jobOfferUnavailable = false
                        showAlert(AlertViewModel.AlertType.ALERT_NO_INTERNET_CONNECTION)
                    }
                    is Result.UnauthorizedError -> {
                        navigateToLoginOnTokenExpired()
                    }
                    else -> {
                        jobOfferUnavailable = false
                        showAlert(AlertViewModel.AlertType.ALERT_SERVER_ERROR)
                    }
                }
            }
            .addTo(compositeDisposable)
    }
}

// The offer and task members under the names this view model uses.
private val Task.scheduledTime get() = getDeliveryScheduledTime()
private val Task.stopLocation get() = location
private val JobOffer2.offerAmountCurrency get() = jobTotal
private val JobOffer2.pickupCount get() = jobLevel
private fun RemoteRepository.getJob(id: String) = getDocument(id)
