/*
 * Hosts the job list screen: tabs for today and the next day, a status filter, pull-to-refresh, a
 * status toggle and online or offline tooltips. initViews builds the screen's objects by hand from
 * the activity's MyJobsComponent and a JobStatusToggleBinder. onViewCreated wires the list, tabs,
 * filter and refresh control, each forwarding to MyJobViewModel. The view model answers through
 * MyJobsView and JobListActions, both implemented here. viewModel and the other lateinit fields
 * must be set by initViews before any of these paths read them.
 */
package app.di.viewmodel

import ai.rida.driver.R
import ai.rida.driver.component.util.NpaLinearLayoutManager
import ai.rida.driver.di.DIParent
import ai.rida.driver.ui.screen.codescanner.CodeScannerActivity
import ai.rida.driver.ui.screen.myjobs.MyJobViewModel
import ai.rida.driver.ui.shareview.alert.embed.EmbedAlertViewModel
import android.os.Bundle
import android.view.View
import app.fcm.MultiFactory as BalloonFactory
import app.base.BaseFragment
import com.skydoves.balloon.Balloon
import app.fragment.FragmentHolder
import app.contract.PassthroughResultContract
import app.core.TransitionType
import app.core.openMapsNavigation
import dagger.internal.DoubleCheck
import app.callbacks2.MultiCallback
import app.callbacks2.ViewCallback
import app.databinding.JobButtonsBinding
import app.databinding.ViewModelFactory as JobStateFactory
import app.databinding.MyJobsBinding
import app.location.ServiceFactory as EmbedAlertViewModelFactory
import helper.copyText
import helper.showToast
import model.Job
import app.model.TextTriple
import app.ui.binding.MultiDelegate as ModuleFactory
import toggle.ToggleController
import app.core2.ComponentFactory as TooltipFactory
import ai.rida.driver.ui.shareview.jobfilter.JobFilterLayout
import androidx.recyclerview.widget.RecyclerView
import app.di.viewmodel.LogKitManagerDelegateProvider as MyJobsModuleProvider
import app.di.viewmodel.ResourcesProviderProvider as ResourcesProvider
import app.di.viewmodel.NavigationEventHandlerProvider as EventHandlerProvider
import app.di.viewmodel.SharedPreferenceStorageProvider as StorageProvider
import app.di.viewmodel.LogKitManagerProvider as JobManagerProvider

class MyJobsFragment : BaseFragment<MyJobViewModel, MyJobsBinding>(), MyJobsView, JobListActions, FragmentHolder {

    companion object {
        /**
         * Index of the today tab; the next-day tab is 1, matching the tab order set in
         * onViewCreated.
         */
        const val TAB_TODAY = 0
    }

    private val layoutRes: Int = R.layout.fragment_my_jobs

    /**
     * registerForActivityResult must run before the fragment is created, so it is called during
     * construction.
     */
    init {
        val resultContract = PassthroughResultContract()
        registerForActivityResult(resultContract, MultiCallback(16))
    }

    override val layoutId: Int get() = layoutRes

    override fun bindEmbedAlertViewModel() {
        super.bindEmbedAlertViewModel()
        binder.setVariable(7, viewModel.bindingModel())

    }

    /**
     * A row's action opens map navigation for the triple.
     */
    override fun showMessage(message: TextTriple) {
        openMapsNavigation(message, requireContext())
    }

    override fun openJobDetail(job: Job) {
        // Rows with a null or empty job id do nothing; others open CodeScannerActivity with the
        // job and a detail transition.
        if (!job.jobId.isNullOrEmpty()) {
            viewModel.navigateTo(
                CodeScannerActivity::class.java,
                CodeScannerActivity.ArgsHolder.create(2, job),
                false,
                false,
                TransitionType.SHOW_DETAIL
            )
        }
    }

    override fun showToast(message: String) {
        requireContext().showToast(message)
    }

    // The row's copy icon puts the job code on the clipboard, as the job detail's does, and shows it.
    override fun onCopyCode(message: String) {
        requireContext().copyText(message)
        showToast(message)
    }

    override fun reload() {
        viewModel.loadJobs()
    }


    /**
     * Drives the status toggle; it is bound again on every resume.
     */
    private lateinit var jobStateViewModel: ToggleController

    /**
     * Assigned only in initViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var viewModel: MyJobViewModel
    lateinit var tooltipOnline: Balloon
    lateinit var tooltipOffline: Balloon

    private lateinit var myJobsNoDataHandler: MyJobsNoDataView

    override fun initViews() {
        // The host activity must be a DIParent, or the cast throws ClassCastException.
        val component = (activity as DIParent).getComponent(MyJobsComponent::class)
        val toggle = binder.switchStatus
        // Reads binder.switchStatus, so the binding must already exist when initViews runs; most
        // providers below are built from this binder.
        val module = JobStatusToggleBinder(this, toggle)
        // DoubleCheck caches the first instance, so every consumer of a wrapped provider gets the
        // same object.
        val embedAlertViewProvider = DoubleCheck.provider(MyJobsModuleProvider(module, 0))
        val resourcesProvider = ResourcesProvider(component)
        val embedAlertViewModelProvider =
            DoubleCheck.provider(EmbedAlertViewModelFactory.create(embedAlertViewProvider, resourcesProvider))
        val alertViewModelProvider = AlertViewModelProvider(component)
        val loadingViewModelProvider = LoadingViewModelProvider(component)
        val toastViewModelProvider = ToastViewModelProvider(component)
        val eventHandlerProvider = EventHandlerProvider(component)
        val storageProvider = StorageProvider(component)
        val appDataRepositoryProvider = AppDataRepositoryProvider(component)
        val screenProvider = DoubleCheck.provider(MyJobsModuleProvider(module, 1))
        val shareViewHandlerProvider = ShareViewHandlerProvider(component)
        val jobManagerProvider = JobManagerProvider(component)
        val moduleValueProvider = DoubleCheck.provider(ModuleFactory(3, module))
        // The embedded alert provider is passed in here and also read below, so the view model and
        // the fragment share one EmbedAlertViewModel.
        val viewModelProvider = DoubleCheck.provider(
            MyJobViewModelFactory(
                module,
                alertViewModelProvider,
                loadingViewModelProvider,
                toastViewModelProvider,
                eventHandlerProvider,
                storageProvider,
                appDataRepositoryProvider,
                screenProvider,
                shareViewHandlerProvider,
                resourcesProvider,
                jobManagerProvider,
                moduleValueProvider,
                embedAlertViewModelProvider
            )
        )
        val contextProvider = ContextProvider(component)
        val tooltipOnlineProvider =
            DoubleCheck.provider(TooltipFactory(3, module, resourcesProvider, contextProvider))
        val tooltipOfflineProvider =
            DoubleCheck.provider(BalloonFactory(3, module, resourcesProvider, contextProvider))
        // The toggle controller gets the same job manager, repository, storage and resources
        // providers as the view model.
        val jobStateProvider = DoubleCheck.provider(
            JobStateFactory(
                module,
                jobManagerProvider,
                appDataRepositoryProvider,
                storageProvider,
                shareViewHandlerProvider,
                resourcesProvider,
                2
            )
        )
        // Each get() result is cast to its concrete type; a mismatch throws ClassCastException.
        embedAlertViewModel = embedAlertViewModelProvider.get() as EmbedAlertViewModel
        viewModel = viewModelProvider.get() as MyJobViewModel
        tooltipOnline = tooltipOnlineProvider.get() as Balloon
        tooltipOffline = tooltipOfflineProvider.get() as Balloon
        jobStateViewModel = jobStateProvider.get() as ToggleController
        val myJobsNoDataView = component.noDataHandler
        // Fails with IllegalStateException if the component yields no no-data view.
        checkNotNull(myJobsNoDataView)
        myJobsNoDataHandler = myJobsNoDataView
    }

    override fun resetFilter() {
        // Reached through MyJobsView.selectAllTab; selects filter index 0.
        binder.filterLayout.setSelectedFilter(0)
    }

    override fun setFilterVisible(tomorrowSelected: Boolean) {
        val binding = binder.filterLayout.getBinder() as JobButtonsBinding
        // The completed filter is hidden for the next day: true gives GONE, and false gives
        // VISIBLE.
        binding.btnFilterCompleted.visibility = if (tomorrowSelected) View.GONE else View.VISIBLE
    }

    override fun onResume() {
        // The toggle is bound before the base resume, and jobs reload on every resume, so
        // returning to the screen shows fresh data.
        jobStateViewModel.bind()
        super.onResume()
        viewModel.loadJobs()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binder.rvMyJob) {
            layoutManager = NpaLinearLayoutManager()
            // Adds a new scroll listener each time the view is created; the listener reads the
            // view model through the fragment.
            g(JobListScrollListener(this@MyJobsFragment))
        }

        viewModel.loadJobs()

        val tabBarModel = binder.tabGroup
        // The two titles are given in order, so their indices match TAB_TODAY and the 1 that
        // JobTabSelectedHandler expects.
        tabBarModel.setupTabItems(
            listOf(
                requireContext().resources.getString(R.string.txt_today),
                requireContext().resources.getString(R.string.txt_next_day)
            )
        )
        // Tab listeners
        tabBarModel.setOnTabSelectedListener(JobTabSelectedHandler(this@MyJobsFragment))

        // Filter indices go to MyJobsPageChangeHandler, which also reloads the list.
        binder.filterLayout.setOnFilterChangedListener(MyJobsPageChangeHandler(this@MyJobsFragment))

        // The refresh spinner cycles through these three colours.
        binder.swipeRefresh.setColorSchemeResources(
            R.color.primary_color,
            R.color.green,
            R.color.primary_color
        )
        binder.swipeRefresh.setOnRefreshListener(ViewCallback(4, this))
   }

    override fun selectCurrentTab() {
        // Maps todaySelected back to a tab index: true gives 0 and false gives 1, the same mapping
        // JobTabSelectedHandler reads.
        binder.tabGroup.setSelectedTab(if (viewModel.todaySelected) 0 else 1)
    }

    override fun scrollToTop() {
        // Jumps without animation, then passes View.GONE to extraVisibility, as the scroll
        // listener does at the top.
        binder.rvMyJob.c0(0)
        viewModel.extraVisibility.f(View.GONE)
    }

    override fun showNoData() {
        myJobsNoDataHandler.showNoData()
    }

    override fun showTooltip(isOnline: Boolean) {
        // Both tooltips anchor below imgShowTooltip; only the one for the current status is shown.
        if (isOnline) {
            tooltipOnline.o(binder.imgShowTooltip)
        } else {
            tooltipOffline.o(binder.imgShowTooltip)
        }
    }
}

// The binding, list, filter and tooltip members under the names this screen uses.
private val MyJobsBinding.switchStatus get() = toggle
private val MyJobsBinding.rvMyJob get() = jobList
/**
 * Adds rather than replaces, so listeners accumulate on the same RecyclerView.
 */
private fun RecyclerView.g(listener: RecyclerView.OnScrollListener) = addOnScrollListener(listener)
private fun RecyclerView.c0(position: Int) = scrollToPosition(position)
private fun JobFilterLayout.getBinder() = binder
/**
 * The listener receives the selected filter index.
 */
private fun JobFilterLayout.setOnFilterChangedListener(listener: (Int) -> Unit) = setOnFilterSelectedListener(listener)
private val JobButtonsBinding.btnFilterCompleted get() = thirdFilterButton
/**
 * Shows the balloon aligned below the anchor.
 */
private fun Balloon.o(anchor: View) = showAlignBottom(anchor)
