/*
 * Builds the display state of one job offer row and lets the driver answer that offer. The init
 * block reads the JobOffer once and fills the observable title, company, address, extra-stop,
 * notes, description and completed-time fields that the row layout binds to. acceptOffer sends the
 * chosen status with the offer id and a UTC time stamp through the repository. While the request
 * is subscribed, the listener's loading indicator shows, and each outcome is reported through the
 * listener's showResult. The subscription is added to the base class's disposables, so its
 * lifetime follows the item's.
 */
package ai.rida.driver.ui.screen.joboffers.jobofferitem

import ai.rida.driver.R
import ai.rida.driver.ui.base.recyclerview.BaseItemViewModel
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import data.AppDataRepository
import app.callbacks2.Result as RemoteResult
import app.dialog.DialogFactory
import format.JobFormatter
import io.reactivex.rxkotlin.subscribeBy
import app.joboffer.ui.JobOfferListener
import logging.Logger
import model.JobOffer
import resources.ResourcesProvider
import outcome.Outcome
import common.destroyWith
import common.mapToRemoteResult
import app.callbacks.DispatchingCallback
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * jobOffer is read only in init and acceptOffer. jobOfferItemHandler receives every loading and
 * result call that acceptOffer makes. The timestamp and dialogFactory parameters are stored but
 * are not read in this class.
 */
class JobOfferItemViewModel(
    val jobOffer: JobOffer,
    private val resourcesProvider: ResourcesProvider,
    private val logKitManager: Logger,
    val appDataRepository: AppDataRepository,
    val timestamp: String,
    val jobOfferItemHandler: JobOfferListener,
    val dialogFactory: DialogFactory
) : BaseItemViewModel(false) {
    @JvmField
    val title: ObservableField<String> = ObservableField("")
    @JvmField
    val company: ObservableField<String> = ObservableField("")
    @JvmField
    val pickupAddress: ObservableField<String> = ObservableField("")

    @JvmField
    val description: ObservableField<String> = ObservableField("")
    /**
     * Set to the current time, as a java.sql.Timestamp string, when acceptOffer ends in a
     * no-internet result or in the generic error branch. A JobOfferUnavailable result does not set
     * it.
     */
    @JvmField
    val lastErrorTime: ObservableField<String> = ObservableField("")
    @JvmField
    val notes: ObservableField<String> = ObservableField("")
    /**
     * Starts as GONE and is switched to VISIBLE only by a non-null jobName in init.
     */
    @JvmField
    val descriptionVisibility: ObservableInt = ObservableInt(View.GONE)
    @JvmField
    val extraStopsText: ObservableField<String> = ObservableField("")
    @JvmField
    val notesVisibility: ObservableInt = ObservableInt(View.GONE)
    @JvmField
    val extraStopsVisibility: ObservableInt = ObservableInt(View.GONE)
    /**
     * Starts as VISIBLE, and no code in this class changes it.
     */
    @JvmField
    val completedVisibility: ObservableInt = ObservableInt(View.VISIBLE)
    @JvmField
    val completedTime: ObservableField<String> = ObservableField("")

    init {
        jobOffer.touchJobItems()
        // Empty when the offer has no job. Otherwise it is the first task's scheduled delivery
        // time formatted by JobFormatter; an empty string is passed when the task list is null or
        // empty, or when that time is null.
        val rps =
            if (jobOffer.job == null) ""
            else JobFormatter.formatTaskTime(
                jobOffer.job!!.tasks?.firstOrNull()?.getDeliveryScheduledTime() ?: "",
                logKitManager
            )
        // The title resource takes the offer id and the formatted time as its two format
        // arguments.
        title.set(resourcesProvider.getString(R.string.txt_job_offer_title, jobOffer.id, rps))

        company.set(jobOffer.jobDescription)
        pickupAddress.set(jobOffer.jobAddress)

        // Visibility comes from JobFormatter.extraStopCount, but the text below counts tasks
        // itself. With 5 tasks, stopsNumber is 5 - 2 = 3. With 2 or fewer tasks, or a null task
        // list, it is 0.
        if (JobFormatter.extraStopCount(jobOffer.job) == 0)
            extraStopsVisibility.set(View.GONE)
        else {
            extraStopsVisibility.set(View.VISIBLE)

            val extraStops = when {
                jobOffer.job == null -> ""
                else -> {

                    val stopsCount = jobOffer.job!!.tasks?.size
                    // The first two stops are not counted as extra stops
                    val stopsNumber = when {
                        stopsCount != null && stopsCount > 2 -> stopsCount.minus(2)
                        else -> 0
                    }
                    // stopsNumber is passed as the quantity that selects the plural string.
                    resourcesProvider.getQuantityString(
                        R.plurals.fjo_txt_x_extra_stop,
                        stopsNumber
                    )
                }
            }
            extraStopsText.set(extraStops)
        }
        val offerAmountValue = jobOffer.offerAmountValue
        // A null or empty offer amount hides the notes row and leaves notes as the empty string.
        // Any other value becomes the notes text and is shown.
        if (offerAmountValue.isNullOrEmpty()) {
            notesVisibility.set(View.GONE)
        } else {
            notes.set(offerAmountValue)
            notesVisibility.set(View.VISIBLE)
        }

        // A null jobName leaves description empty and its view hidden.
        jobOffer.jobName?.let {
            description.set(it)
            descriptionVisibility.set(View.VISIBLE)
        }
        // The date and the time of completion are formatted separately from the job and placed
        // into one resource string. When job is null, completedTime stays empty.
        completedTime.set(jobOffer.job?.let {
            resourcesProvider.getString(
                R.string.jd_txt_completed_time,
                JobFormatter.formatCompletedDate(it, logKitManager),
                JobFormatter.formatCompletedTime(it, logKitManager)
            )
        } ?: "")
    }

    /**
     * The status is sent unchanged; the extension below documents 20 as accept and 30 as reject.
     * With a null or empty offerId it returns at once, so neither a loading indicator nor a result
     * is shown.
     */
    fun acceptOffer(status: Int) {
        if (jobOffer.offerId.isNullOrEmpty()) return

        // Sends the current moment in ISO-8601 form with milliseconds and a literal 'Z'. The
        // formatter's zone is set to UTC so that the 'Z' suffix matches the written time;
        // otherwise the device's local time would go out marked as UTC.
        val date = Date()
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("en", "SG"))
        sdf.timeZone = TimeZone.getTimeZone("UTC")

        // After the change the offers of this date are reloaded (DispatchingCallback kind 5), so
        // the list drops the offer. The listener's indicator is hidden below.
        appDataRepository.acceptJobOffer(status, jobOffer.offerId, sdf.format(date)).doOnNext {
        }.mapToRemoteResult()
            .flatMap(DispatchingCallback(5, this) as io.reactivex.functions.Function<Any, io.reactivex.Observable<Any>>)
            .doOnSubscribe { jobOfferItemHandler.showLoading() }
            .subscribeBy(onNext = { outcome ->
                jobOfferItemHandler.hideLoading()
                when (outcome) {
                    is RemoteResult.Success<*> -> {
                        // 20 is the accepted status
                        if (status == 20) {
                            // Only status 20 shows a success result. A successful call with any
                            // other status only hides the loading indicator.
                            val title =
                                resourcesProvider.getString(R.string.txt_success)
                            val message =
                                resourcesProvider.getString(
                                    R.string.txt_accept_success_detail
                                )
                            jobOfferItemHandler.showResult(
                                Outcome.SUCCESS,
                                title,
                                message
                            )
                        }
                    }

                    is RemoteResult.NoInternetError -> {
                        jobOfferItemHandler.hideLoading()
                        jobOfferItemHandler.showResult(
                            Outcome.ERROR,
                            resourcesProvider.getString(R.string.shv_txt_no_internet_title),
                            resourcesProvider.getString(R.string.shv_txt_no_internet_sms)
                        )
                        lastErrorTime.set(
                            Timestamp(System.currentTimeMillis()).toString()
                        )
                    }
                    is RemoteResult.JobOfferUnavailable -> {
                        // Shows the server's own title (empty when null) and message instead of a
                        // local resource string.
                        jobOfferItemHandler.showResult(
                            Outcome.ERROR,
                            outcome.title ?: "",
                            outcome.errorMessage
                        )
                    }
                    else -> {
                        // Every result not matched above falls here and gets the generic
                        // server-error text.
                        jobOfferItemHandler.hideLoading()
                        jobOfferItemHandler.showResult(
                            Outcome.ERROR,
                            resourcesProvider.getString(R.string.shv_txt_server_error_title),
                            resourcesProvider.getString(R.string.shv_txt_server_error_sms)
                        )
                        lastErrorTime.set(
                            Timestamp(System.currentTimeMillis()).toString()
                        )
                    }
                }
            }).destroyWith(disposables)
    }


}

/** Accepting (20) or rejecting (30) an offer is the repository's offer status update. */
private fun AppDataRepository.acceptJobOffer(status: Int, offerId: String, timestamp: String) =
    updateStatus(status, offerId, timestamp)

