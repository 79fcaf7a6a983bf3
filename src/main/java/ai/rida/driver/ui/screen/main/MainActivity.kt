/*
 * Runs the driver's main screen: a tab layout over a ViewPager2, with tabs built from the stored
 * app config and wired to the pager through MainTabSelectedListener and MainPageChangeCallback.
 * initViews builds one MainComponent and pulls the view models, the pager adapter and the helpers
 * from it. getDependency then hands that same component to child screens that ask for one of the
 * listed types. onCreate and onNewIntent read the extra_tab_index extra and post a page switch.
 * Until device registration is done, onCreate fetches a Firebase messaging token and passes it to
 * MainViewModel.postDevice.
 */
package ai.rida.driver.ui.screen.main

import ai.rida.driver.R
import ai.rida.driver.di.DIParent
import ai.rida.driver.ui.screen.account.AccountActivity
import ai.rida.driver.ui.shareview.terms.TermsAndConditionViewModel
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import app.base.BaseActivity
import app.databinding.MainBindingBase
import app.di.viewmodel.MyJobsComponent
import app.di.viewmodel.MyJobsNoDataView
import app.dialog.DialogFactory
import app.earnings.EarningsDependencies
import app.handler.EarningHandler
import app.logging.Logger
import app.model.AppConfig
import app.main.MainScreenContract
import app.session.DriverSession
import io.reactivex.disposables.CompositeDisposable
import navigation.NavigationEventHandler
import app.location.GpsManager
import app.main.MainCallbacks
import app.main.MainComponent
import app.main.MainDependencies
import app.main.MainModule
import app.main.MainPageChangeCallback
import app.main.MainPagerAdapter
import app.main.MainTabSelectedListener
import app.main.SetCurrentItemTask
import outcome.Outcome
import app.inject.ScreenDependencies
import app.support.SupportDependencies
import app.terms.TermsHandler
import app.viewmodel.providers.HomeDependencies
import app.viewmodel.providers.HomeWidgetHandler
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.reflect.KClass

/**
 * Implements DIParent so child screens can fetch the shared MainComponent. Its callback interfaces
 * mostly forward to the view model or change the pager's current page.
 */
class MainActivity : BaseActivity<MainViewModel, MainBindingBase>(), DIParent, HomeWidgetHandler, MainCallbacks, MyJobsNoDataView, TermsHandler {

    override val layoutId = R.layout.activity_main

    override lateinit var viewModel: MainViewModel

    lateinit var termsAndConditionViewModel : TermsAndConditionViewModel

    lateinit var mainPagerAdapter: MainPagerAdapter

    lateinit var gpsManager: GpsManager

    lateinit var dialogFactory: DialogFactory

    /**
     * Stays null until initViews assigns it, and getDependency returns this value for every type
     * it recognises.
     */
    var component: MainComponent? = null

    // The base screen's members under the names this screen sets, and the app's event tracker
    // (the analytics logger).
    private var preferenceStorage: DriverSession
        get() = sharedPreferenceStorage
        set(value) { sharedPreferenceStorage = value }
    /**
     * Both this property and preferenceStorage read and write the same sharedPreferenceStorage, so
     * assigning either one changes what the other returns.
     */
    private var driverSession: DriverSession
        get() = sharedPreferenceStorage
        set(value) { sharedPreferenceStorage = value }
    private lateinit var navigationEventHandler: NavigationEventHandler
    private lateinit var eventTracker: Logger

    /**
     * Reading the lateinit adapter and terms view model throws
     * UninitializedPropertyAccessException unless initViews has assigned them first.
     */
    override fun bindViewModels() {
        super.bindViewModels()
        // data binding variable ids of the pager adapter and the terms view model
        binder.setVariable(9, mainPagerAdapter)
        binder.setVariable(13, termsAndConditionViewModel)
    }

    override fun initViews() {
        // The guard means a repeat call keeps the existing graph and every object already pulled
        // from it.
        if (component == null) {
            // The application context must implement DIParent and return MainDependencies, or the
            // cast or the !! throws here.
            val dependencies = (applicationContext as DIParent).getDependency(MainDependencies::class)!!
            val mainComponent = MainComponent(MainModule(this), v6.MainDataModule(), dependencies)
            component = mainComponent
            preferenceStorage = mainComponent.preferenceStorageProvider.get()
            val logger = dependencies.logger()
            // Dagger's check throws NullPointerException when the dependency returned null, so a
            // missing binding fails at this point instead of later.
            dagger.internal.Preconditions.checkNotNullFromComponent(logger)
            logKitManager = logger
            alertViewModel = mainComponent.alertViewModelProvider.get()
            navigationEventHandler = mainComponent.navigationEventHandlerProvider.get()
            toastViewModel = mainComponent.toastViewModelProvider.get()
            loadingViewModel = mainComponent.loadingViewModelProvider.get()
            val driverSession = dependencies.driverSession()
            dagger.internal.Preconditions.checkNotNullFromComponent(driverSession)
            // The local val shadows the property, so this. is needed; the setter writes
            // sharedPreferenceStorage again and replaces the value stored a few lines above.
            this.driverSession = driverSession
            val eventTracker = dependencies.eventTracker()
            dagger.internal.Preconditions.checkNotNullFromComponent(eventTracker)
            this.eventTracker = eventTracker
            viewModel = mainComponent.mainViewModelProvider.get()
            termsAndConditionViewModel = mainComponent.termsAndConditionViewModelProvider.get()
            mainPagerAdapter = mainComponent.mainPagerAdapterProvider.get()
            val gpsManager = dependencies.gpsManager()
            dagger.internal.Preconditions.checkNotNullFromComponent(gpsManager)
            this.gpsManager = gpsManager
            dialogFactory = mainComponent.dialogFactoryProvider.get()
            resourcesProvider = mainComponent.resourcesProvider
            permissionManager = mainComponent.loggerProvider.get()
            permissionAlertViewModel = mainComponent.failureProvider.get()
        }
    }

    /**
     * Returns the single MainComponent for each of the six listed types and null for any other
     * type. The cast is unchecked, so it holds only if MainComponent really implements the
     * requested type. For example, SupportDependencies::class gets the component, while
     * MainDependencies::class gets null.
     */
    override fun <T : Any> getDependency(kClass: KClass<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return when(kClass) {
            HomeDependencies::class ->{
                component as T
            }
            MyJobsComponent::class ->{
                component as T
            }
            ScreenDependencies::class ->{
                component as T
            }
            SupportDependencies::class ->{
                component as T
            }
            EarningsDependencies::class ->{
                component as T
            }
            EarningHandler::class ->{
                component as T
            }
            else ->{
                null
            }
        }

    }

    /**
     * Page indexes follow the tabs built in onCreate: 0 is home, 1 my jobs, 2 job offers or
     * history, and 3 earnings or support.
     */
    override fun openJobOffers() {
        binder.viewPager.currentItem = 2
    }

    override fun openEarnings() {
        binder.viewPager.currentItem = 3
    }

    /**
     * The switch is posted instead of set directly, so it runs on a later pass of the main
     * thread's queue.
     */
    override fun openMyJobs() {
        binder.viewPager.post { binder.viewPager.currentItem = 1 }
    }

    override fun openAccount(launcher: ActivityResultLauncher<Intent>) {

        launcher.launch(Intent(this, AccountActivity::class.java))
    }

    /**
     * Back first returns to the home page; the screen closes only when page 0 is already showing.
     */
    override fun onBackPressed() {
        if (binder.viewPager.currentItem == 0) {
            super.onBackPressed()
        } else {
            binder.viewPager.currentItem = 0
        }
    }

    /**
     * Disposed in onDestroy, after the base class has run its own teardown.
     */
    val disposables2 = CompositeDisposable()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing config counts as false, so the third and fourth tabs fall back to history and
        // support.
        val isJobOfferTab = preferenceStorage.getConfig()?.isFeatureB() ?: false
        val isEarningTab = preferenceStorage.getConfig()?.isFeatureA() ?: false



        // Existing tabs are cleared first so that only the tabs built below remain.
        binder.tabLayout.removeAllTabs()

        // Home, My jobs, Job offers or History, Earnings or Support, then Support after Earnings.
        // With earnings off, four tabs and index 4 is never built.
        val tabCount = if(isEarningTab) 5 else 4

        // For example, with earnings on and offers off there are five tabs: home, my jobs,
        // history, earnings, support. With both off there are four, ending with support at index
        // 3.
        for (i in 0.. tabCount - 1) {
            val tab = binder.tabLayout.newTab()
            when (i) {
                0 -> {
                    tab.setIcon(R.drawable.ic_nav_home)
                    tab.setText(R.string.txt_home)
                }
                1 -> {
                    tab.setIcon(R.drawable.ic_nav_my_jobs)
                    tab.setText(R.string.txt_my_jobs)
                }

                2 -> {
                    if (isJobOfferTab) {
                        tab.setIcon(R.drawable.ic_nav_job_offers)
                        tab.setText(R.string.txt_job_offers)
                    }else{
                        tab.setIcon(R.drawable.ic_nav_history)
                        tab.setText(R.string.history)
                    }
                }
                3 -> {
                    if (isEarningTab) {
                        tab.setIcon(R.drawable.ic_nav_earnings)
                        tab.setText(R.string.earnings)
                    }else{
                        tab.setIcon(R.drawable.ic_nav_support)
                        tab.setText(R.string.support)
                    }
                }
                4 -> {
                    tab.setIcon(R.drawable.ic_nav_support)
                    tab.setText(R.string.support)
                }
            }
            binder.tabLayout.addTab(tab)
        }

        // Swiping is turned off, so pages change only when code sets currentItem, as the tab
        // listener and the methods above do.
        binder.viewPager.isUserInputEnabled = false
        binder.viewPager.currentItem = 0

        binder.tabLayout.addOnTabSelectedListener(MainTabSelectedListener(this))
        binder.viewPager.registerOnPageChangeCallback(MainPageChangeCallback(this))

        // A missing extra falls back to DEFAULT_TAB_INDEX, which is 0, the home page.
        val tabIndex = intent.getIntExtra("extra_tab_index", DEFAULT_TAB_INDEX)

        // Posting to the pager's queue applies the requested page after onCreate returns rather
        // than in the middle of setup.
        binder.viewPager.post(SetCurrentItemTask(binder.viewPager, tabIndex))

        // The token is fetched on every creation until the session reports that device
        // registration is done.
        if (!preferenceStorage.isPostDeviceDone()) {

            FirebaseMessaging.getInstance().token.addOnCompleteListener(
                OnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        // A failed fetch is logged and dropped; nothing retries it until the
                        // screen is created again.
                        logKitManager.logE(
                            "Fetching FCM registration token failed",
                            task.exception,
                            logs = logKitManager.logs
                        )
                        return@OnCompleteListener
                    }
                    // A fetched token is posted to the server.
                    viewModel.postDevice(task.result)
                }
            )

        }

        // The terms overlay stays visible until the stored acceptance flag is set.
        termsAndConditionViewModel.visibility.set(if (termsAndConditionViewModel.preferenceStorage.isTermsAccepted()) View.GONE else View.VISIBLE)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables2.dispose()
    }

    /**
     * setIntent makes later reads of intent see the new extras. Without it, this.intent would
     * still hold the launching intent and its old tab index.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)

        val tabIndex = this.intent.getIntExtra("extra_tab_index", DEFAULT_TAB_INDEX)

        binder.viewPager.post(SetCurrentItemTask(binder.viewPager, tabIndex))
    }

    override fun onGpsEnabled() {
        gpsManager.connect()
    }

    /**
     * Every message passed here is shown as an Outcome.ERROR alert through the view model.
     */
    override fun showMessage(title:String, message:String) {
        viewModel.showAlert(kind = Outcome.ERROR, title=title, message= message)
    }

    override fun goBack() {
        viewModel.goBack()
    }

    override fun showLoading() {
        viewModel.showLoading()
    }

    override fun hideLoading() {
        viewModel.hideLoading()
    }

    /**
     * Close and back both go through the same pager-aware back handling in onBackPressed.
     */
    override fun onBack() {
        onBackPressed()
    }

    override fun onClose() {
        onBackPressed()
    }

    /**
     * When there is no data, the pager moves to page 2, which shows job offers or history
     * depending on config.
     */
    override fun showNoData() {
        binder.viewPager.currentItem = 2
    }


    companion object {
        /**
         * JvmField exposes the default as a plain static field that Java callers can read.
         */
        @JvmField
        val DEFAULT_TAB_INDEX = 0

    }
}

// The app component, session, config, logger and terms members under the names this screen uses.
private fun MainScreenContract.logger() = logKitManager
private fun MainScreenContract.driverSession() = preferenceStorage
private fun MainScreenContract.eventTracker() = logKitManager
private fun MainScreenContract.gpsManager() = getTabsBinding()
private fun AppConfig.isFeatureB() = isOfferEnabled()
private fun AppConfig.isFeatureA() = isEarningEnabled()
private fun DriverSession.isPostDeviceDone() = isPostDeviceDone2()
/**
 * Returns the logger itself, so logE writes through its own receiver.
 */
private val Logger.logs: Logger get() = this
/**
 * Logs the message as a warning under the MainActivity tag, then logs the throwable as an
 * exception when one is present.
 */
private fun Logger.logE(message: String, throwable: Throwable?, logs: Logger) {
    logs.withTag("MainActivity").logWarning(message)
    throwable?.let { logs.logException(it) }
}
private val TermsAndConditionViewModel.preferenceStorage get() = termsStorage
private fun DriverSession.isTermsAccepted() = getAcceptedTermsAndCondition2()
