/*
 * Shows a single job offer and acts as the handler its view model calls back into for drawing
 * stops, opening map routes, confirming and closing. initViews builds the view model and the
 * shared alert, loading and toast models from the application's component. onCreate then binds any
 * offer passed in the extras and works out the offer id, which onResume uses to reload from the
 * server on every resume. The id is saved into the instance state so a recreated screen can reload
 * the same offer. onCreate reads viewModel and logger after super.onCreate returns, so initViews
 * must have run by then.
 */
package ai.rida.driver.ui.screen.jobofferdetails

import ai.rida.driver.R
import ai.rida.driver.di.DIParent
import ai.rida.driver.ui.screen.jobofferdetails.stopitem.StopItemViewModel
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel
import ai.rida.driver.ui.shareview.loading.LoadingViewModel
import ai.rida.driver.ui.shareview.toast.ToastViewModel
import alerts.DialogAlertViewModelFactory
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import app.base.BaseActivity
import app.callbacks.PermissionRequester as ActivityDelegate
import app.callbacks.PermissionManagerFactory as ActivityDelegateFactory
import app.core.TransitionType
import core.openMapsNavigation
import core.openRouteInMaps
import app.databinding.AbstractJobOfferDetailBinding
import app.databinding.StopItemBinding
import dialogs.DialogProviders
import app.earnings.ScreenViewModelFactory as ViewModelFactory
import jobofferdi.ActivityValueProvider
import app.di2.JobOfferDetailHandler
import jobofferdi.JobOfferDetailModule
import jobofferdi.JobOfferDetailParent
import jobofferdi.ParentDialogSourceProvider
import jobofferdi.ParentLoggerProvider
import jobofferdi.ParentRepositoryProvider
import jobofferdi.ParentResourcesProvider
import jobofferdi.ScreenValueProvider
import app.viewmodel.factories.LoadingViewModelFactory
import app.model.JobOffer2
import app.ui.binding.MultiDelegate as ModuleValueProvider
import v6.AppUtils as SharedModule
import app.logging.Logger
import app.session.DriverSession
import app.model.TextTriple
import com.ncorti.slidetoact.SlideToActView
import stops.StopModel
import toast.ToastViewModelFactory
import app.widget.JobItemView

class JobOfferDetailActivity :
    BaseActivity<JobOfferDetailViewModel, AbstractJobOfferDetailBinding>(), JobOfferDetailHandler {

    override val layoutId: Int = R.layout.activity_job_offer_detail
    /**
     * Null until onCreate finds an id; while null, onResume and reloadJobOffer do nothing.
     */
    private var jobOfferId: String? = null
    /**
     * Assigned as the last step of initViews.
     */
    override lateinit var viewModel: JobOfferDetailViewModel

    // The base screen's members under the names this screen sets.
    private var activityDelegate: ActivityDelegate
        get() = permissionManager
        set(value) { permissionManager = value }
    private var logger: Logger
        get() = logKitManager
        set(value) { logKitManager = value }
    private var dialogAlertViewModel: AlertViewModel
        get() = permissionAlertViewModel
        set(value) { permissionAlertViewModel = value }
    private var sessionManager: DriverSession
        get() = sharedPreferenceStorage
        set(value) { sharedPreferenceStorage = value }

    override fun initViews() {
        // The cast fails with ClassCastException if the application context does not implement
        // DIParent.
        val parent = (applicationContext as DIParent).getComponent(JobOfferDetailParent::class) as JobOfferDetailParent
        val module = JobOfferDetailModule(this)
        // DoubleCheck caches the first object a provider creates, so every later get on that
        // provider returns the same instance.
        val delegateProvider = dagger.internal.DoubleCheck.provider(
            ActivityDelegateFactory.create(SharedModule(), dagger.internal.DoubleCheck.provider(ActivityValueProvider(module, 0)))
        )
        val contextProvider = dagger.internal.DoubleCheck.provider(ModuleValueProvider(2, module))
        val parentResources = ParentResourcesProvider(parent)
        val alertProvider = dagger.internal.DoubleCheck.provider(DialogProviders.alertViewModel(contextProvider, parentResources))
        val dialogAlertProvider = dagger.internal.DoubleCheck.provider(DialogAlertViewModelFactory(contextProvider, parentResources))
        val loadingProvider = dagger.internal.DoubleCheck.provider(LoadingViewModelFactory.InstanceHolder.INSTANCE)
        val toastProvider = dagger.internal.DoubleCheck.provider(ToastViewModelFactory.InstanceHolder.INSTANCE)
        val navigationProvider = dagger.internal.DoubleCheck.provider(ScreenValueProvider(module, 1))
        val parentRepository = ParentRepositoryProvider(parent)
        val parentLogger = ParentLoggerProvider(parent)
        val dialogFactoryProvider = dagger.internal.DoubleCheck.provider(
            DialogProviders.dialogFactory(ParentDialogSourceProvider(parent), dagger.internal.DoubleCheck.provider(ScreenValueProvider(module, 0)))
        )
        val handlerProvider = dagger.internal.DoubleCheck.provider(ActivityValueProvider(module, 1))
        val viewModelProvider = dagger.internal.DoubleCheck.provider(
            ViewModelFactory(
                module,
                alertProvider,
                loadingProvider,
                toastProvider,
                navigationProvider,
                parentRepository,
                parentLogger,
                parentResources,
                dialogFactoryProvider,
                handlerProvider,
                1
            )
        )
        // These assignments go through the renaming properties above and so set the base screen's
        // own members.
        activityDelegate = delegateProvider.get() as ActivityDelegate
        logger = parent.logger()
        alertViewModel = alertProvider.get() as AlertViewModel
        dialogAlertViewModel = dialogAlertProvider.get() as AlertViewModel
        loadingViewModel = loadingProvider.get() as LoadingViewModel
        toastViewModel = toastProvider.get() as ToastViewModel
        sessionManager = parent.sessionManager()
        resourcesProvider = parent.resourcesProvider()
        viewModel = viewModelProvider.get() as JobOfferDetailViewModel
    }

    /**
     * Clears the container first because bindJobOffer runs on every reload, and without the clear
     * each resume would append a second copy of every stop row.
     */
    override fun showStops(stops: ArrayList<StopModel>) {
        binder.stopsContainer.removeAllViews()
        for (i in stops.indices) {
            val jobItemView =
                JobItemView(this@JobOfferDetailActivity, 2).apply {
                    // Each row's item model gets a callback that opens map navigation to the
                    // location it is given.
                    val stopItemViewModel = StopItemViewModel(stops[i]) { location ->
                        openMapsNavigation(jobLocation = location, context = this@JobOfferDetailActivity)
                    }
                    mViewModel = stopItemViewModel
                    // Binding variable 12 receives the stop item model
                    (binder as StopItemBinding).setVariable(12, stopItemViewModel)
                }
            binder.stopsContainer.addView(jobItemView)
        }
    }

    /**
     * Passes the reordered stop list straight to the map route helper.
     */
    override fun onStopsReordered(stops: ArrayList<TextTriple>) {
        openRouteInMaps(stops, this)
    }

    /**
     * Leaves with an intent flagged "go_to_my_jobs_screen" = true, animated top to bottom.
     */
    override fun onConfirm() {
        viewModel.startIntent(Intent().apply {
            putExtra("go_to_my_jobs_screen", true)
        }, TransitionType.FROM_TOP_TO_BOTTOM)
    }

    override fun onClose() {
        with(viewModel) {
            onBackPress()
        }
    }

    /** The alert's retry button. */
    override fun onAcknowledge() = reloadJobOffer()

    /**
     * Does nothing without an id; the view model also skips the load while it has marked the offer
     * unavailable.
     */
    override fun reloadJobOffer() {
        jobOfferId?.let { jobId ->
            viewModel.loadJobOffer(jobId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An offer sent under "job_offer" is logged and bound at once, so the screen has content
        // before the server reload from onResume finishes.
        val jobOffer = extras?.getParcelable<JobOffer2>("job_offer")
        jobOffer?.let {
            logger
                .withTag(tag = "JobOfferDetailActivity")
                .logFormatted("Bundle got this JO: ", it)
            viewModel.bindJobOffer(it)
        }

        // Completing the slider asks for status 20, the status updateStatus treats as acceptance
        // and answers with the success alert.
        binder.slideToAction.setOnSlideCompleteListener {
            viewModel.updateStatus(20)
        }

        // Id precedence: the extras offer's id, otherwise the "job_offer_id" string extra; a saved
        // state then overrides both, so a screen recreated from a saved bundle uses the saved id.
        jobOfferId = jobOffer?.id ?: intent?.getStringExtra("job_offer_id")
        savedInstanceState?.let {
            jobOfferId = it.getString("job_offer_id")
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate, so an offer passed in the
        // extras is refreshed from the server straight away.
        jobOfferId?.let { viewModel.loadJobOffer(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        jobOfferId?.let {
            // Stored under the same "job_offer_id" key that onCreate reads back from the saved
            // state.
            outState.putString("job_offer_id", it)
        }
    }


}

/** Runs the block when the slider completes. */
private fun SlideToActView.setOnSlideCompleteListener(block: () -> Unit) {
    // Wraps the block in the listener interface and replaces any listener already set on the
    // slider.
    onSlideCompleteListener = object : SlideToActView.OnSlideCompleteListener {
        override fun onSlideComplete(view: SlideToActView) = block()
    }
}
