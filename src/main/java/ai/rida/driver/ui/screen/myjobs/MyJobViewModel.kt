/*
 * Drives the My Jobs screen. loadJobs fetches a per-day summary, builds the day strip's items,
 * selects the first day and then calls loadJobsByStatus for that day. loadJobsByStatus fetches one
 * day's jobs for a numeric filter and sets the list, empty-message, retry and visibility
 * observables the layout binds. The strip selection is shared state: jobs, selectedDate and
 * todaySelected are written here, by JobSelectionHandler on chip taps and by onTodaySelected on
 * the day tab, and together they keep the marked chip, the tab and the loaded day in step. In both
 * requests an UnauthorizedError calls navigateToLoginOnTokenExpired, and other failures show an
 * embedded alert.
 */
package ai.rida.driver.ui.screen.myjobs

import adapter.ObservableRef
import ai.rida.driver.R
import ai.rida.driver.ui.base.ViewModelBinding
import ai.rida.driver.ui.screen.myjobs.item.JobItemViewModel
import ai.rida.driver.ui.shareview.alert.embed.EmbedAlertViewModel
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel
import ai.rida.driver.ui.shareview.loading.LoadingViewModel
import ai.rida.driver.ui.shareview.toast.ToastViewModel
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import extensions.applySchedulers
import common.disposeBy
import app.jobs.JobItemAdapter
import logging.Logger
import app.main.MainCallbacks
import model.Job
import app.model.JobSummary
import navigation.NavigationEventHandler
import app.callbacks2.Result.NoInternetError
import app.callbacks2.Result.Success
import app.callbacks2.Result.UnauthorizedError
import app.callbacks2.RemoteRepository
import resources.ResourcesProvider
import common.subscribeResult
import ai.rida.driver.ui.shareview.alert.embed.EmbedAlertViewModel as EmbedAlert
import app.model.JobByDate
import app.session.DriverSession
import util.Preconditions
import app.di.viewmodel.JobItemClickHandler
import app.di.viewmodel.JobListActions
import app.di.viewmodel.JobSummaryAdapter
import app.di.viewmodel.JobSummaryItemData
import app.di.viewmodel.MyJobsView
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class MyJobViewModel(
    alertViewModel: AlertViewModel,
    loadingViewModel: LoadingViewModel,
    toastViewModel: ToastViewModel,
    navigationHandler: NavigationEventHandler,
    val userSession: DriverSession,
    val jobApi: RemoteRepository,
    val jobListView: MyJobsView,
    val navigator: MainCallbacks,
    val resources: ResourcesProvider,
    val logManager: Logger,
    val itemDependencies: JobListActions,
    val embedAlert: EmbedAlertViewModel
) : ViewModelBinding(alertViewModel, loadingViewModel, toastViewModel, navigationHandler) {

    /**
     * Status code sent with the jobs request and used to pick the empty message. The values 0, 1,
     * 2 and 3 each have their own message, and onTodaySelected moves it from 2 back to 0 when the
     * next day is chosen.
     */
    var jobFilter: Int = 0
    @JvmField
    val jobListLiveData = JobItemAdapter()
    /**
     * Day strip items from the last non-empty summary. It stays null until then, so the selection
     * handlers leave the strip alone before the first load.
     */
    var jobs: ArrayList<JobSummaryItemData>? = null
    var selectedDate: String? = null
    /**
     * Built on first access through scope, which registers a day-chip adapter whose tap handler
     * holds this view model. Because of the lazy, the adapter and handler are created only when
     * the strip is first read.
     */
    val lazyScope: Lazy<ObservableRef> = lazy {
        ObservableRef(null).apply {
            register(JobSummaryItemData::class.java, JobSummaryAdapter(JobSelectionHandler(this@MyJobViewModel)))
        }
    }
    @JvmField
    val jobsVisibility = ObservableInt(View.INVISIBLE)
    @JvmField
    val placeholderVisibility = ObservableInt(View.VISIBLE)
    @JvmField
    val loadingVisibility = ObservableInt(View.INVISIBLE)
    @JvmField
    val emptyMessage = ObservableField("")
    @JvmField
    val emptyVisibility = ObservableInt(View.GONE)
    @JvmField
    val retryVisibility = ObservableInt(View.GONE)
    @JvmField
    val extraVisibility = ObservableInt(View.GONE)
    /**
     * Computed once at construction, so these stay fixed even if the screen lives past midnight.
     * Day dates from the server are matched against them by plain string equality.
     */
    val todayDate = Preconditions.formatDate(Date())
    val tomorrowDate = Preconditions.formatDate(Preconditions.tomorrow())
    var todaySelected = true

    init {
        jobListLiveData.clickListener = JobItemClickHandler(this)
    }

    fun loadJobs() {
        val time = Date(System.currentTimeMillis())
        val sdfDate = SimpleDateFormat("yyyy-MM-dd", Locale("en", "SG"))
        val deviceTime = sdfDate.format(time).toString()
        applySchedulers(jobApi.getPromo(deviceTime)).subscribeResult {
            when (it) {
                is Success<*> -> {
                    val data = it.data as JobSummary
                    // days is never null (see the extension at the end), so this only tests for an
                    // empty summary, and an empty summary goes to the no-jobs view.
                    if (!data.days.isNullOrEmpty()) {
                        placeholderVisibility.set(View.VISIBLE)
                        loadingVisibility.set(View.INVISIBLE)
                        val items = data.days
                        val jobsSummary = items.mapIndexed { index, day ->
                            val offerString = day.offerCount?.let { if (it.toInt() <= 0) "" else
                                resources.getFormattedString(
                                    R.string.txt_offer,
                                    day.offerCount
                                )
                            } ?: ""
                            // Today's and tomorrow's dates show as localized words. Any other day
                            // is rewritten from yyyy-MM-dd to dd-MM-yy, or comes out empty if it
                            // won't parse.
                            val dateString = when (day.date) {
                                todayDate -> resources.getString(R.string.txt_today)
                                tomorrowDate -> resources.getString(R.string.txt_tomorrow)
                                else -> convertDateString(day.date ?: "")
                            }
                            // A null day date becomes empty text. Only the final summary entry
                            // gets isLastItem set.
                            JobSummaryItemData(
                                day.date ?: "",
                                "$dateString $offerString",
                                isLastItem = index == data.days.size - 1
                            )
                        } as ArrayList<JobSummaryItemData>
                        // The first day starts selected and becomes selectedDate, so the first
                        // list load is for the summary's first day, whichever day that is.
                        jobsSummary.firstOrNull()?.let { it.isSelected = true }
                        jobs = jobsSummary
                        scope.items = jobsSummary
                        selectedDate = jobs?.firstOrNull()?.date
                        // The Today / Next day tab and the Completed filter follow that day.
                        todaySelected = selectedDate == todayDate
                        jobListView.selectCurrentTab()
                        jobListView.setTomorrowSelected(!todaySelected)
                        scope.notifyDataSetChanged()
                        selectedDate?.let { date -> loadJobsByStatus(jobFilter, date) }
                    } else {
                        // The empty summary and every failure call showLoadingState, which hides
                        // the placeholder and leaves the loading indicator up under the no-jobs
                        // view or the alert.
                        showLoadingState()
                        jobListView.showNoJobs()
                    }
                }
                is UnauthorizedError -> navigateToLoginOnTokenExpired()
                is NoInternetError -> {
                    showLoadingState()
                    embedAlert.showAlert(EmbedAlertViewModel.EmbedAlertType.ALERT_NO_INTERNET_CONNECTION)
                }
                else -> {
                    showLoadingState()
                    embedAlert.showAlert(EmbedAlertViewModel.EmbedAlertType.ALERT_SERVER_ERROR)
                }
            }
        }.disposeBy(disposables)
    }

    /*
        Loading states
     */
     private fun showLoadingState() {
        placeholderVisibility.set(View.GONE)
        loadingVisibility.set(View.VISIBLE)
    }

    fun loadJobsByStatus(status: Int, timestamp: String) {
        // extraVisibility is shown while the request runs. It is set on subscribe and cleared in
        // doFinally, which runs on success, on error and on disposal.
        applySchedulers(jobApi.getMyJobs(timestamp, status))
            .doOnSubscribe { extraVisibility.set(View.VISIBLE) }
            .doFinally { extraVisibility.set(View.GONE) }
            .subscribeResult { data ->
                when (data) {
                    is Success<*> -> {
                        // Any success clears an embedded alert shown earlier, even when the list
                        // comes back empty.
                        embedAlert.hideAlert()
                        // This local list shadows the jobs field, so the day strip is not touched
                        // here.
                        val jobs = data.data as List<Job>
                        when {
                            jobs.isNotEmpty() -> {
                                emptyVisibility.set(View.GONE)
                                retryVisibility.set(View.GONE)
                                jobsVisibility.set(View.VISIBLE)
                                jobListLiveData.submitList(jobs.map { job ->
                                    JobItemViewModel(job, resources, logManager, itemDependencies) })
                            }
                            else -> {
                                jobListLiveData.submitList(emptyList())
                                // With no driver in the session, the driver counts as not
                                // contracted, which shows the retry control for filters 0 and 1.
                                val contracted = userSession.getDriver()?.isContracted ?: false
                                // The message follows the jobFilter field, not the status
                                // argument. A filter outside 0 to 3 leaves the previous message
                                // and retry visibility as they were.
                                when(jobFilter) {
                                    0 -> {
                                        emptyMessage.set(resources.getString(R.string.mj_txt_no_data_all))
                                        retryVisibility.set(if (contracted) View.GONE else View.VISIBLE)
                                    }
                                    1 -> {
                                        if (contracted) {
                                            emptyMessage.set(resources.getString(R.string.mj_txt_no_data_accepted_contracted_driver))
                                            retryVisibility.set(View.GONE)
                                        } else {
                                            emptyMessage.set(resources.getString(R.string.mj_txt_no_data_accepted))
                                            retryVisibility.set(View.VISIBLE)
                                        }
                                    }
                                    2 -> {
                                        emptyMessage.set(resources.getString(R.string.mj_txt_no_data_completed))
                                        retryVisibility.set(View.GONE)
                                    }
                                    3 -> {
                                        emptyMessage.set(resources.getString(R.string.mj_txt_no_data_cancelled))
                                        retryVisibility.set(View.GONE)
                                    }
                                }
                                emptyVisibility.set(View.VISIBLE)
                                jobsVisibility.set(View.GONE)
                            }
                        }
                    }
                    is UnauthorizedError -> navigateToLoginOnTokenExpired()
                    is NoInternetError -> embedAlert.showAlert(EmbedAlertViewModel.EmbedAlertType.ALERT_NO_INTERNET_CONNECTION)
                    else -> embedAlert.showAlert(EmbedAlertViewModel.EmbedAlertType.ALERT_SERVER_ERROR)
                }
            }.disposeBy(disposables)
    }

    /**
     * Parses yyyy-MM-dd and prints dd-MM-yy in a fixed locale. Text that fails to parse, including
     * the empty text a null day date produces, is logged and gives an empty label.
     */
    private fun convertDateString(timeString: String): String {
        var returnDate = ""
        try {
            val timeDateSdf = SimpleDateFormat("yyyy-MM-dd", Locale("en", "SG"))
            val date: Date? = timeDateSdf.parse(timeString)
            returnDate = date?.let {
                SimpleDateFormat("dd-MM-yy", Locale("en", "SG")).format(it).toString()
            } ?: ""
        } catch (e: Exception) {
            logManager.logException(e)
        }
        return returnDate
    }

    fun onTodaySelected(isSelected: Boolean) {
        todaySelected = isSelected
        // Set first, as the all tab's filter handler below loads selectedDate too; the day's chip is marked.
        selectedDate = if (todaySelected) todayDate else tomorrowDate
        // Every chip is reset, and only the one whose date equals the chosen day is marked. If the
        // summary has no entry for that day, no chip is marked.
        jobs?.forEach { it.isSelected = it.date == selectedDate }
        scope.notifyDataSetChanged()
        // Filter 2 is kept only for today. Choosing the next day while it is active falls back to
        // filter 0 and switches the visible tab to all.
        if (!todaySelected && jobFilter == 2) {
            jobFilter = 0
            jobListView.selectAllTab()
            jobListView.setTomorrowSelected(true)
        } else {
            jobListView.setTomorrowSelected(false)
        }
        // Loads the chosen day directly rather than from the chip list, so the load happens even
        // when the summary lacks that day.
        loadJobsByStatus(jobFilter, if (todaySelected) todayDate else tomorrowDate)
        // The flag is then taken from selectedDate, the tab's day, which the filters load too.
        todaySelected = selectedDate == todayDate
        jobListView.setTomorrowSelected(!todaySelected)
    }

    val scope: ObservableRef
        get() = lazyScope.value

    /** The day strip's adapter, as the fragment binds it. */
    fun bindingModel() = scope
}

// The repository, summary, session and alert members under the names this view model uses.
private fun RemoteRepository.getMyJobs(date: String, status: Int) = searchRides(date, status)
/**
 * A missing per-day list reads as empty, so callers never see null.
 */
private val JobSummary.days: List<JobByDate> get() = totalJobsPerDay.orEmpty()
private val JobByDate.offerCount get() = totalJobs
private fun DriverSession.getDriver() = getUser2()
private fun EmbedAlert.hideAlert() = hide()
