/*
 * Home screen fragment that builds its view models from the host activity's HomeDependencies,
 * binds four summary widgets, and sends widget taps to a HomeWidgetHandler. initViews fills every
 * lateinit field. bindEmbedAlertViewModel then hands the widget view models to the layout, and
 * onViewCreated gives each widget its type and subscribes to the stored tooltip flag. onResume
 * reloads today's job summary and the user's address, and onDestroyView detaches the tooltip
 * observer. A result from the account screen comes back through resultLauncher and can open My
 * Jobs; reading any lateinit field before initViews has run throws
 * UninitializedPropertyAccessException.
 */
package app.viewmodel.providers

import ai.rida.driver.BR
import ai.rida.driver.R
import ai.rida.driver.di.DIParent
import ai.rida.driver.ui.screen.home.HomeViewModel
import ai.rida.driver.ui.shareview.alert.embed.EmbedAlertViewModel
import ai.rida.driver.ui.shareview.widget.WidgetViewModel
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LiveData
import app.base.BaseFragment
import app.location.ServiceFactory as EmbedAlertProvider
import app.core2.ComponentFactory as ToolTipHomeOnlineProvider
import app.fcm.MultiFactory as ToolTipHomeOfflineProvider
import app.viewmodel.providers.ResourcesProviderProvider as OfferAmount
import app.fragment.FragmentHolder
import android.app.Activity
import app.contract.PassthroughResultContract
import app.core2.ServiceBridge
import app.databinding.HomeScreenBinding
import app.databinding.ViewModelFactory
import app.di.ScopedProvider
import app.di.screen.AccountViewModelFactory
import app.di.screen.OnlineStateObserver
import app.resources.ResourcesProvider
import rx.subscribeBy
import app.session.DriverSession
import app.ui.binding.MultiDelegate
import io.reactivex.rxkotlin.addTo
import common.applySchedulers
import app.util.primaryAddress
import app.widget.WidgetClickListener
import app.widget.WidgetType
import com.skydoves.balloon.Balloon
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import toggle.ToggleController

class HomeFragment : BaseFragment<HomeViewModel, HomeScreenBinding>(), WidgetClickListener, OnlineStateListener, FragmentHolder {

    override val layoutId: Int get() = R.layout.fragment_home
    /**
     * Set in initViews from the scoped account factory and cast to HomeViewModel; the cast throws
     * if that factory yields another type.
     */
    override lateinit var viewModel: HomeViewModel
    lateinit var jobStateCallbacks: ResourcesProvider
    lateinit var myJobsViewModel: WidgetViewModel
    lateinit var jobOffersViewModel: WidgetViewModel
    lateinit var earningsViewModel: WidgetViewModel
    lateinit var accountViewModel: WidgetViewModel
    lateinit var homeWidgetHandler: HomeWidgetHandler
    lateinit var sharedPreferenceStorage: DriverSession
    lateinit var jobStateViewModel: ToggleController
    lateinit var tooltipOnline: Balloon
    lateinit var tooltipOffline: Balloon
    /**
     * One instance per fragment, because removeObserver in onDestroyView must receive the same
     * object that observeForever got in onViewCreated.
     */
    private val onlineStateObserver = OnlineStateObserver(1, this)
    /**
     * Stays null until onViewCreated runs, so the safe call in onDestroyView does nothing if the
     * view was never created.
     */
    private var tooltipState: LiveData<Boolean>? = null

    /**
     * Registered in a field initializer, so the launcher exists before the fragment is created, as
     * registerForActivityResult requires; a later registration would throw.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        PassthroughResultContract()
    ) { result: ActivityResult? ->
        activityResultCallback(result)
    }

    override fun onResume() {
        jobStateViewModel.bind()
        super.onResume()
        // The online tooltip is shown at most once: it needs granted permissions, and
        // setShowToolTipDone(true) makes later resumes skip this branch.
        if (sharedPreferenceStorage.isPermissionsGrant2() && !sharedPreferenceStorage.isShowToolTipDone2()) {
            tooltipOnline.showAlignBottom(binder.imgShowTooltip)
            sharedPreferenceStorage.setShowToolTipDone(true)
            sharedPreferenceStorage.setNeedToShowTooltip(false)
        }
        // Loads today's job summary into the home widgets
        val model = viewModel
        val date = Date()
        // The date uses the device's default time zone; the fixed locale keeps the digits of the
        // yyyy-MM-dd text independent of the device language.
        val dateText = SimpleDateFormat("yyyy-MM-dd", Locale("en", "SG")).format(date).toString()
        // Each resume starts a new request, and its subscription is added to the view model's
        // disposables; HomeStateHandler applies the result to the view model.
        model.repository.getJobSummary(dateText).applySchedulers()
            .subscribeBy(HomeStateHandler(model))
            .addTo(model.disposables)
        val model1 = viewModel
        val address = model1.preferenceStorage.user?.primaryAddress()?.address
        // The placeholder string is shown when there is no user, no primary address, or an address
        // that is null.
        model1.addressText.set(address ?: model1.resources.getString(R.string.swa_home_no_address))
        viewModel.refreshState()
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * The account screen answers "go_to_my_jobs_screen" to open My jobs.
     */
    private fun activityResultCallback(result: ActivityResult?) {
        // Only RESULT_OK with the extra set to true opens My Jobs; a null result, a cancel or a
        // missing extra is ignored.
        if (result?.resultCode == Activity.RESULT_OK && result.data?.getBooleanExtra("go_to_my_jobs_screen", false) == true) {
            homeWidgetHandler.openMyJobs()
        }
    }

    override fun initViews() {
        // Throws if the fragment is detached or the host activity does not implement DIParent.
        val applicationProvider = activity as DIParent
        val depProvider = applicationProvider.get(HomeDependencies::class)
        val toggleHolder = ToggleHolder(this, binder.jobStateSwitcher)
        // Scoped providers are created once and shared by the screen's dependencies
        val fragmentProvider = ScopedProvider.of(MultiDelegate(1, toggleHolder))
        // This single instance is passed to every factory below, so all of them share the same
        // source.
        val offerAmount = OfferAmount(depProvider)
        // Built on the scoped fragment provider, so the embedded alert comes from the same scope
        // as the other screen objects.
        val alertProvider = ScopedProvider.of(EmbedAlertProvider.create(fragmentProvider, offerAmount))
        val toastProvider = AlertViewModelProvider(depProvider)
        val loadingProvider = LoadingViewModelProvider(depProvider)
        val eventProvider = ToastViewModelProvider(depProvider)
        val callbackProvider = RepositoryProvider(depProvider)
        val servicesProvider = ExecutorProvider(depProvider)
        val helperProvider = ScopedProvider.of(ServiceBridge(6, toggleHolder))
        val driverProvider = FeatureProvider(depProvider)
        val statisticsProvider = UseCaseProvider(depProvider)
        val jobOffersProvider = ScopedProvider.of(WidgetViewModelProvider(toggleHolder, offerAmount, 3))
        // The home view model factory takes the scoped job offers widget provider, so it shares
        // that instance with jobOffersViewModel below.
        val viewModelProvider = ScopedProvider.of(AccountViewModelFactory(toggleHolder, toastProvider, loadingProvider, eventProvider, callbackProvider, servicesProvider, helperProvider, driverProvider, statisticsProvider, jobOffersProvider, offerAmount, 1))
        val myJobsProvider = ScopedProvider.of(WidgetViewModelProvider(toggleHolder, offerAmount, 2))
        val viewModelProvider1 = ScopedProvider.of(WidgetViewModelProvider(toggleHolder, offerAmount, 1))
        val configProvider = ScopedProvider.of(WidgetViewModelProvider(toggleHolder, offerAmount, 0))
        val preferenceStorageProvider = SessionProvider(depProvider)
        val stringHelperProvider = ScheduleProvider(depProvider)
        val jobStateViewModelProvider =
            ScopedProvider.of(ViewModelFactory(toggleHolder, preferenceStorageProvider, statisticsProvider, servicesProvider, stringHelperProvider, offerAmount, 1))
        val appProvider = ContextProvider(depProvider)
        val balloonBuilderProvider2 = ScopedProvider.of(ToolTipHomeOnlineProvider(1, toggleHolder, offerAmount, appProvider))
        val balloonBuilderProvider3 = ScopedProvider.of(ToolTipHomeOfflineProvider(1, toggleHolder, offerAmount, appProvider))
        // Assigns the inherited embedAlertViewModel; the cast throws if the scoped provider
        // returns something other than an EmbedAlertViewModel.
        embedAlertViewModel = alertProvider.get() as EmbedAlertViewModel
        viewModel = viewModelProvider.get() as HomeViewModel
        jobStateCallbacks = depProvider.resourcesProvider
        myJobsViewModel = myJobsProvider.get() as WidgetViewModel
        jobOffersViewModel = jobOffersProvider.get() as WidgetViewModel
        earningsViewModel = viewModelProvider1.get() as WidgetViewModel
        accountViewModel = configProvider.get() as WidgetViewModel
        homeWidgetHandler = depProvider.navigator
        // The same session object that HomeDependencies.getSession returns; it supplies the
        // tooltip flags read in onResume and onViewCreated.
        sharedPreferenceStorage = depProvider.preferenceStorage
        jobStateViewModel = jobStateViewModelProvider.get() as ToggleController
        tooltipOnline = balloonBuilderProvider2.get() as Balloon
        tooltipOffline = balloonBuilderProvider3.get() as Balloon
    }

    override fun bindEmbedAlertViewModel() {
        super.bindEmbedAlertViewModel()
        // Runs after the base binding and depends on initViews having assigned the four widget
        // view models.
        binder.setVariable(BR.myJobsWidget, myJobsViewModel)
        binder.setVariable(BR.jobOfferWidget, jobOffersViewModel)
        binder.setVariable(BR.earningsWidget, earningsViewModel)
        binder.setVariable(BR.accountWidget, accountViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onWidgetClick switches on these same WidgetType values to pick a destination.
        myJobsViewModel.setType(WidgetType.MY_JOBS)
        jobOffersViewModel.setType(WidgetType.JOB_OFFERS)
        earningsViewModel.setType(WidgetType.EARNINGS)
        accountViewModel.setType(WidgetType.ACCOUNT)

        // observeForever is not tied to the view lifecycle; onDestroyView removes the observer.
        // The state is kept because each read of needToShowTooltipState posts the stored flag again.
        tooltipState = sharedPreferenceStorage.needToShowTooltipState.apply { observeForever(onlineStateObserver) }
    }

    override fun onDestroyView() {
        // Without this call the LiveData would keep a reference to the observer, and through it to
        // this fragment, after the view is gone; a later onViewCreated replaces tooltipState.
        tooltipState?.removeObserver(onlineStateObserver)
        super.onDestroyView()
    }

    /**
     * Both balloons anchor under imgShowTooltip, so the flag only decides which text appears.
     */
    override fun onOnlineChanged(isOnline: Boolean) {
        if (isOnline) {
            tooltipOnline.showAlignBottom(binder.imgShowTooltip)
        } else {
            tooltipOffline.showAlignBottom(binder.imgShowTooltip)
        }
    }

    override fun onWidgetClick(type: WidgetType) {
        when (type) {
            WidgetType.MY_JOBS -> homeWidgetHandler.openMyJobs()
            WidgetType.JOB_OFFERS -> homeWidgetHandler.openJobOffers()
            WidgetType.EARNINGS -> homeWidgetHandler.openEarnings()
            // Only the account screen is opened with resultLauncher, so only its result reaches
            // activityResultCallback.
            WidgetType.ACCOUNT -> homeWidgetHandler.openAccount(resultLauncher)
        }
    }

    override fun reload() {}

}

// The session's user and tooltip state under the names Home uses.
private val DriverSession.user get() = getUser2()
private val DriverSession.needToShowTooltipState get() = getNeedToShowTooltipState()
