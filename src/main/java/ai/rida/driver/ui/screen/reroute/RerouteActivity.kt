/*
 * Lets a driver reorder the stops of one job and save the new order. initViews builds the
 * dependencies by hand from the application's AppComponent and an ActivityModule and assigns the
 * base activity's fields, including the lateinit viewModel. onCreate reads viewModel and
 * logKitManager after super.onCreate, so both must be set by then. onCreate takes the job from the
 * launch extras, gives it to the view model, loads the list and ties the slide control to saving.
 * As a RouteItemHandler the activity moves rows up or down inside the view model's adapter and
 * opens the job detail.
 */
package ai.rida.driver.ui.screen.reroute

import ai.rida.driver.R
import ai.rida.driver.ui.screen.reroute.routeitem.RouteItemViewModel
import alerts.AlertViewModelFactory
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import app.base.BaseActivity
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import app.databinding.RerouteBindingBase
import di.DIParent
import dialog.DialogFactoryProvider
import app.viewmodel.factories.LoadingViewModelFactory
import model.Job
import modules.DialogModule
import rerouting.ActivityModule
import rerouting.AppComponent
import rerouting.ComponentFactory
import rerouting.ComponentProvider
import rerouting.ComponentSupplier
import lifecycle.LifecycleListener
import rerouting.ModuleFactory
import rerouting.ModuleProvider
import rerouting.ModuleSupplier
import routes.RouteItemHandler
import support.ActivityHelper
import support.ProviderFactories
import toast.ToastViewModelFactory
import app.core.TransitionType
import app.dialog.ViewModelFactory
import java.util.Collections
import rerouting.RerouteViewModelFactory
import ai.rida.driver.ui.screen.jobdetails.setOnSlideCompleteListener

class RerouteActivity : BaseActivity<RerouteViewModel, RerouteBindingBase>(), LifecycleListener,
    RouteItemHandler {

    override val layoutId: Int = R.layout.activity_reroute

    /**
     * The property viewModel already compiles to getViewModel(), so this function takes another
     * JVM name to avoid the clash.
     */
    @JvmName("rerouteViewModel")
    fun getViewModel(): RerouteViewModel = viewModel

    override lateinit var viewModel: RerouteViewModel


    /**
     * Each DoubleCheck.provider creates its value once and returns it on every get. alertProvider,
     * loadingProvider and toastProvider go both into the view model factory and into the base
     * fields below, so both sides hold the same alert, loading and toast instances.
     */
    override fun initViews() {
        val component = (applicationContext as DIParent).provide(AppComponent::class)
        val module = ActivityModule(this)
        val dialogFactoryProvider = DoubleCheck.provider(
            DialogFactoryProvider.create(DialogModule(), DoubleCheck.provider(ModuleProvider(module, 0)))
        )
        val alertDependency = DoubleCheck.provider(ModuleFactory(module, 0))
        val resourcesSource = ComponentProvider(component)
        val alertProvider = DoubleCheck.provider(ProviderFactories.alertViewModel(alertDependency, resourcesSource))
        val secondaryAlertProvider = DoubleCheck.provider(AlertViewModelFactory(alertDependency, resourcesSource))
        val loadingProvider = DoubleCheck.provider(LoadingViewModelFactory.InstanceHolder.INSTANCE)
        val toastProvider = DoubleCheck.provider(ToastViewModelFactory.InstanceHolder.INSTANCE)
        val navigationHandlerProvider = DoubleCheck.provider(ModuleProvider(module, 1))
        val repositorySource = ComponentFactory(component)
        val routeItemHandlerProvider = DoubleCheck.provider(ModuleSupplier(module, 1))
        val lifecycleListenerProvider = DoubleCheck.provider(ModuleFactory(module, 1))
        val viewModelProvider = DoubleCheck.provider(
            RerouteViewModelFactory(
                module,
                alertProvider,
                loadingProvider,
                toastProvider,
                navigationHandlerProvider,
                repositorySource,
                resourcesSource,
                routeItemHandlerProvider,
                lifecycleListenerProvider
            )
        )
        val activityHelperProvider = DoubleCheck.provider(
            ProviderFactories.activityHelper(
                ComponentSupplier(component),
                DoubleCheck.provider(ModuleSupplier(module, 0))
            )
        )
        permissionManager = dialogFactoryProvider.get()
        // checkNotNullFromComponent throws when the component returns null rather than leaving
        // null in these fields.
        logKitManager = Preconditions.checkNotNullFromComponent(component.logger())
        alertViewModel = alertProvider.get()
        permissionAlertViewModel = secondaryAlertProvider.get()
        loadingViewModel = loadingProvider.get()
        toastViewModel = toastProvider.get()
        sharedPreferenceStorage = Preconditions.checkNotNullFromComponent(component.appSession())
        resourcesProvider = Preconditions.checkNotNullFromComponent(component.resourcesProvider())
        viewModel = viewModelProvider.get()
        activityHelper = activityHelperProvider.get()
    }

    /**
     * Left empty, so these hooks do nothing on this screen.
     */
    override fun onResume2() {

    }

    override fun onPause2() {

    }

    override fun onStop2() {

    }

    /**
     * Swaps a row with the one above, e.g. index 3 with 2, working on a mutable copy because
     * currentList is read-only. Rows at index 0 and 1, and rows not in the list (-1), never move
     * up. The move is also refused unless the row above reports isScanRequiredExcept(false) true.
     */
    override fun moveUp(model: RouteItemViewModel) {
        val index = getViewModel().routeAdapter.currentList.indexOf(model)
        if (index > 1) {
            val aboveTask = getViewModel().routeAdapter.currentList[index - 1]

            if (aboveTask.task.isScanRequiredExcept(false).not()) return

            getViewModel().routeAdapter.currentList.toMutableList().also { mList ->
                Collections.swap(mList, index - 1, index)
                getViewModel().routeAdapter.submitList(mList)
                getViewModel().routeAdapter.notifyItemMoved(index - 1, index)
                getViewModel().routeAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Swaps a row with the one below. The first and last rows are skipped, so in a list of four
     * only rows 1 and 2 can move down.
     */
    override fun moveDown(model: RouteItemViewModel) {
        val index = getViewModel().routeAdapter.currentList.indexOf(model)
        if (index != 0 && index != getViewModel().routeAdapter.currentList.lastIndex) {
            getViewModel().routeAdapter.currentList.toMutableList().also { mList ->
                Collections.swap(mList, index, index + 1)
                getViewModel().routeAdapter.submitList(mList)
                getViewModel().routeAdapter.notifyItemMoved(index, index + 1)
                getViewModel().routeAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The job comes as a Parcelable extra named "job". From API 33 the typed getParcelable is
        // used, and below it a safe cast, so a value of another type yields null.
        val jobFromBundle: Job? = extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("job", Job::class.java)
            } else
                it.getParcelable<Parcelable>("job") as? Job
        }
        // Without a job nothing is loaded and the list stays empty.
        jobFromBundle?.let {
            logKitManager.withTag("RerouteActivity")
                .logFormatted("Bundle got this JOB: ", it)
            getViewModel().apply {
                job = it
                loadRoutes()
            }
        }

        // Completing the slide saves the order now shown in the list.
        binder.slideToAct.setOnSlideCompleteListener { viewModel.arrangeTask() }

        val jobId: String? = jobFromBundle?.jobId ?: intent?.getStringExtra("job_id")
        val savedJobId: String? = savedInstanceState?.getString("job_id")

    }

    /**
     * Opens the job detail through the view model's startIntent with the show-detail transition.
     */
    override fun openJobDetail() {
        getViewModel().apply {
            startIntent(Intent().apply {
                putExtra("job_id", true)
            }, TransitionType.SHOW_DETAIL)
        }
    }

    companion object {
        const val initialIndex = 0
    }
}
