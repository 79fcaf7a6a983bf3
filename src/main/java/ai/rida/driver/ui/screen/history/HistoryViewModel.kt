/*
 * Drives the job history screen. loadJobs requests one page of past jobs from the remote
 * repository and shows loading while the request runs. It then turns the result into adapter rows,
 * an empty state or an embedded alert. Each row wraps a Job in a HistoryItemViewModel, and tapping
 * a row opens that job's details. Subscriptions are added to the inherited compositeDisposable, so
 * they end with it.
 */
package ai.rida.driver.ui.screen.history

import ai.rida.driver.ui.base.ViewModelBinding
import ai.rida.driver.ui.screen.history.item.HistoryItemViewModel
import ai.rida.driver.ui.screen.jobdetails.JobDetailActivity
import ai.rida.driver.ui.shareview.alert.embed.EmbedAlertViewModel
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel
import ai.rida.driver.ui.shareview.loading.LoadingViewModel
import ai.rida.driver.ui.shareview.toast.ToastViewModel
import android.view.View
import androidx.databinding.ObservableInt
import app.adapter.HistoryAdapter
import app.callbacks2.RemoteRepository
import app.callbacks2.Result
import app.core.TransitionType
import app.logging.Logger
import app.main.MainCallbacks
import app.model.Job
import app.navigation.NavigationEventHandler
import app.resources.ResourcesProvider
import io.reactivex.rxkotlin.addTo
import common.applySchedulers
import app.selection.ItemClickListener
import io.reactivex.rxkotlin.subscribeBy

class HistoryViewModel(
    alertViewModel: AlertViewModel,
    loadingViewModel: LoadingViewModel,
    toastViewModel: ToastViewModel,
    navigationEventHandler: NavigationEventHandler,
    val jobRepository: RemoteRepository,
    val resourcesProvider: ResourcesProvider,
    val logKitManager: Logger,
    val navigator: MainCallbacks,
    val embedAlert: EmbedAlertViewModel
) : ViewModelBinding(alertViewModel, loadingViewModel, toastViewModel, navigationEventHandler) {

    /**
     * Both visibilities start GONE, so neither the empty message nor the list shows before the
     * first successful load.
     */
    @JvmField
    val emptyVisibility = ObservableInt(View.GONE)
    @JvmField
    val listVisibility = ObservableInt(View.GONE)
    @JvmField
    val adapter = HistoryAdapter()

    init {
        // A tap looks up the row's view model by adapter position and navigates only when the job
        // has a non-empty id; otherwise the tap does nothing.
        adapter.itemClickListener = object : ItemClickListener {
            override fun onItemClick(position: Int, view: View) {
                val itemViewModel = adapter.getItem(position) as HistoryItemViewModel
                val job = itemViewModel.job
                val jobId = job.jobId
                if (!jobId.isNullOrEmpty()) {
                    // Opens JobDetailActivity with the job id as its argument and a bottom-to-top
                    // transition.
                    navigateTo(
                        JobDetailActivity::class.java,
                        JobDetailActivity.Args.createArgs(jobId),
                        false,
                        false,
                        TransitionType.FROM_BOTTOM_TO_TOP
                    )
                }
            }
        }
    }

    /**
     * Loading is shown on subscribe and hidden in doFinally, so it clears whatever the outcome. An
     * unauthorized result sends the user to login. No internet shows the offline alert, and any
     * other non-success result shows the server-error alert.
     */
    fun loadJobs(page: Int, timezone: String?, endDate: String) {
        // The repository's first parameter is left at its default value.
        jobRepository.getHistory(page = page, timezone = timezone, endDate = endDate)
            .applySchedulers()
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribeBy { result ->
                when (result) {
                    is Result.Success -> {
                        // Any earlier alert is cleared as soon as a success arrives, even when the
                        // page holds no jobs.
                        embedAlert.hide()
                        val jobs = result.data as List<Job>
                        if (jobs.isEmpty()) {
                            // An empty result also clears the adapter, so rows from an earlier
                            // load don't remain under the empty message.
                            adapter.submitList(emptyList())
                            emptyVisibility.set(View.VISIBLE)
                            listVisibility.set(View.GONE)
                        } else {
                            emptyVisibility.set(View.GONE)
                            listVisibility.set(View.VISIBLE)
                            // Each job becomes a new HistoryItemViewModel, which computes all its
                            // texts at construction.
                            adapter.submitList(jobs.map { job -> HistoryItemViewModel(logKitManager, resourcesProvider, job) })
                        }
                    }
                    is Result.UnauthorizedError -> navigateToLoginOnTokenExpired()
                    is Result.NoInternetError -> embedAlert.showAlert(EmbedAlertViewModel.EmbedAlertType.ALERT_NO_INTERNET_CONNECTION)
                    else -> embedAlert.showAlert(EmbedAlertViewModel.EmbedAlertType.ALERT_SERVER_ERROR)
                }
            }
            .addTo(compositeDisposable)
    }
}
