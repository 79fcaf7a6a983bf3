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

    var job: Job? = null
    val titleText = ObservableField("")
    val errorText = ObservableField("")
    val routeListVisibility = ObservableInt(View.GONE)
    val slideText = ObservableField("")
    val loadingVisibility = ObservableInt(View.VISIBLE)
    val routeAdapter = RouteListAdapter()

    @SuppressLint("NotifyDataSetChanged")
    fun loadRoutes() = with(job) {
        if (this != null) {
            // A null code shows as an empty string in the title.
            titleText.set(resources.getString(R.string.rr_title, this.code.orEmpty()))

            val cTasks = completedTasks
            val oTasks = ongoingTasks
            // Ongoing tasks come before completed ones. If either list is null or empty, the other
            // is used alone. For example, 2 ongoing and 3 completed give 5 rows with the ongoing
            // ones first. If both are null, the adapter is left unchanged.
            val tasks = when {
                cTasks.isNullOrEmpty() -> oTasks
                oTasks.isNullOrEmpty() -> cTasks
                else -> oTasks + cTasks
            }
            tasks?.map {
                RouteItemViewModel(
                    task = it,
                    handler = routeItemHandler,
                    isFirst = tasks.indexOf(it) == 0
                )
            }?.let {
                routeAdapter.submitList(it)
                routeAdapter.notifyDataSetChanged()
            }
        }

    }
}
