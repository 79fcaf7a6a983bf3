/*
 * Holds the state of the reroute screen. loadRoutes turns the job's ongoing tasks, then its
 * completed ones, into one row each and submits them to routeAdapter. arrangeTask reads the rows
 * back in their current order, sends them to the repository and reacts to the outcome. The
 * observable fields are what the layout binds to, while alerts, loading, toasts and navigation
 * come from ViewModelBinding.
 */
package ai.rida.driver.ui.screen.reroute

import ai.rida.driver.R
import ai.rida.driver.ui.base.ViewModelBinding
import ai.rida.driver.ui.screen.reroute.routeitem.RouteItemViewModel
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel
import ai.rida.driver.ui.shareview.loading.LoadingViewModel
import ai.rida.driver.ui.shareview.toast.ToastViewModel
import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import model.Job
import navigation.NavigationEventHandler
import providers.ResourcesProvider
import app.callbacks2.RemoteRepository
import lifecycle.LifecycleListener
import routes.RouteItemHandler
import routes.RouteListAdapter
import app.callbacks2.Result
import app.core.TransitionType
import app.model.Route
import app.model.SimpleTask
import io.reactivex.rxkotlin.addTo
import common.applySchedulers
import common.subscribeResult
import java.sql.Timestamp

class RerouteViewModel constructor(
    alert: AlertViewModel,
    loading: LoadingViewModel,
    toast: ToastViewModel,
    navigation: NavigationEventHandler,
    private val repository: RemoteRepository,
    private val resources: ResourcesProvider,
    private val routeItemHandler: RouteItemHandler,
    private val activityListener: LifecycleListener
) : ViewModelBinding(alert, loading, toast, navigation) {

    /**
     * Set by the screen before loadRoutes. While it is null, loadRoutes does nothing and
     * arrangeTask returns at once.
     */
    var job: Job? = null
    @JvmField
    val titleText = ObservableField("")
    @JvmField
    val errorText = ObservableField("")
    @JvmField
    val routeListVisibility = ObservableInt(View.GONE)
    @JvmField
    val slideText = ObservableField("")
    @JvmField
    val loadingVisibility = ObservableInt(View.VISIBLE)
    @JvmField
    val routeAdapter = RouteListAdapter()

    @SuppressLint("NotifyDataSetChanged")
    fun loadRoutes() = with(job) {
        if (this != null) {
            titleText.set(resources.getString(R.string.rr_title, this.code.orEmpty()))

            val cTasks = completedTasks
            val oTasks = ongoingTasks
            // With 3 ongoing and 2 completed tasks you get 5 rows, the completed ones last. When
            // the completed list is null or empty the ongoing value is used as is, so if ongoing
            // is null too, tasks is null and nothing is submitted.
            val tasks = when {
                cTasks.isNullOrEmpty() -> oTasks
                oTasks.isNullOrEmpty() -> cTasks
                else -> oTasks + cTasks
            }
            tasks?.map {
                // Only the row for the first task in the list gets excludeScanRequired true.
                RouteItemViewModel(
                    task = it,
                    routeItemHandler = routeItemHandler,
                    excludeScanRequired = tasks.indexOf(it) == 0
                )
            }?.let {
                routeAdapter.submitList(it)
                // Redraws every row at once, and the lint warning for this call is suppressed
                // above.
                routeAdapter.notifyDataSetChanged()
            }
        }

    }

    /**
     * Sends the stops in the order shown (PUT driver/v1/job/{id}/arrangeTask), less the done ones that
     * loadRoutes lists last, so those keep their places (a done stop moved among the others is sent,
     * and the server refuses it); once saved, the job detail is shown again and reloads.
     */
    fun arrangeTask() {
        val jobId = job?.jobId ?: return
        val done = job?.completedTasks.orEmpty()
        // Rows keep adapter order, rows whose task has no id are dropped, and the trailing run of
        // completed tasks is cut, e.g. A, B, C(done), D(done) sends A and B.
        val route = Route(routeAdapter.currentList.dropLastWhile { it.task in done }.mapNotNull { it.task.getId()?.let(::SimpleTask) })
        // Loading shows on subscribe and hides in doFinally on both success and error. The
        // subscription is added to disposables.
        repository.arrangeTask(jobId, route)
            .applySchedulers()
            .doOnSubscribe { showLoading2() }
            .doFinally { hideLoading2() }
            .subscribeResult { result ->
                when (result) {
                    is Result.Success -> routeItemHandler.openJobDetail()
                    is Result.UnauthorizedError -> navigateToLoginOnTokenExpired()
                    // The server's reason shows under the stops, and a new time stamp puts the bar
                    // back (resetSwipeView), so the driver can change the order and slide again.
                    is Result.JobNotAllowedToArrange -> {
                        errorText.set(result.errorMessage)
                        slideText.set(Timestamp(System.currentTimeMillis()).toString())
                    }
                    is Result.NoInternetError -> showAlert(AlertViewModel.AlertType.ALERT_NO_INTERNET_CONNECTION)
                    else -> showAlert(AlertViewModel.AlertType.ALERT_SERVER_ERROR)
                }
            }
            .addTo(disposables)
    }

    fun onBackClicked() {
        // Closes this screen with no target, using the top-to-bottom transition.
        navigateTo(null, finishCurrent = true, transition = TransitionType.FROM_TOP_TO_BOTTOM)
    }
}
