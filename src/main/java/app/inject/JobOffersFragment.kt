/*
 * Shows a driver's pending job offers split across two date tabs, with badges, a date list,
 * pull-to-refresh and per-row actions. initViews builds the screen's object graph from the host
 * activity's ScreenDependencies and fills the view model, toggle controller, tooltips, router and
 * tab group view model; the lateinit fields are usable only after that. Tab changes, whether from
 * the user or from selectTab through the JobOffersView interface, record the choice in
 * viewModel.initialLoad and load offers for the matching timestamp. The JobOfferListener callbacks
 * from rows update the list, the loading indicator and toasts. An accepted-offer result from the
 * detail screen routes to My jobs.
 */
package app.inject

import ai.rida.driver.R
import ai.rida.driver.component.util.NpaLinearLayoutManager
import ai.rida.driver.di.DIParent
import ai.rida.driver.ui.screen.joboffers.JobOffersViewModel
import ai.rida.driver.ui.screen.joboffers.jobofferitem.JobOfferItemViewModel
import ai.rida.driver.ui.shareview.alert.embed.EmbedAlertViewModel
import ai.rida.driver.ui.shareview.tabview.TabGroupViewModel
import app.base.BaseFragment
import app.callbacks.DispatchingCallback
import app.contract.PassthroughResultContract
import app.core.openMapsNavigation
import app.core2.ComponentFactory
import app.databinding.JobOffersBinding
import app.fcm.MultiFactory
import app.joboffer.ui.JobOfferListener
import app.location.ServiceFactory
import app.model.JobOffer2
import app.model.TextTriple
import app.fragment.FragmentHolder
import app.tabs.TabGroupViewModelFactory
import util.Preconditions
import toggle.ToggleController
import app.viewmodel.providers.HomeWidgetHandler
import android.os.Bundle
import android.view.View
import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView
import ai.rida.driver.ui.shareview.tabview.TabGroupWithBadgeView
import com.skydoves.balloon.Balloon
import java.util.Date
import outcome.Outcome

class JobOffersFragment : BaseFragment<JobOffersViewModel, JobOffersBinding>(), JobOffersView,
    JobOfferListener, FragmentHolder {

    override val layoutId = R.layout.fragment_job_offers

    /**
     * Both date strings are formatted once, when the fragment is constructed, and every later tab
     * load reuses them: the first from the current Date, the second from Preconditions.nextDate().
     */
    private val todayTimestamp: String = Preconditions.formatTimestamp(Date())
    private val nowTimestamp: String = Preconditions.formatTimestamp(Preconditions.nextDate())

    /**
     * The launcher is registered in a field initializer, which meets the AndroidX rule that result
     * launchers be registered before the fragment starts; rows reach it through fragment and
     * getHostFragment(). Any other result code, or a missing extra, leaves the screen unchanged.
     */
    private val activityResultLauncher = registerForActivityResult(PassthroughResultContract()) { result: ActivityResult ->
        // The offer detail answers "go_to_my_jobs_screen" after an accepted offer: open My jobs.
        if (result.resultCode == Activity.RESULT_OK && result.data?.getBooleanExtra("go_to_my_jobs_screen", false) == true) {
            router.openMyJobs()
        }
    }

    /** The fragment's subscriptions, under the name the toggle's provider reads. */
    @JvmField
    val toggleState = disposables


    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    override lateinit var viewModel: JobOffersViewModel

    /**
     * These fields, like viewModel, are assigned only in initViews; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var jobStateViewModel: ToggleController
    lateinit var tooltipOnline: Balloon
    lateinit var tooltipOffline: Balloon
    lateinit var router: HomeWidgetHandler

    lateinit var tabGroupViewModel: TabGroupViewModel

    // Builds this screen's dependency graph from the host activity's dependencies.
    override fun initViews() {
        // The host activity must implement DIParent and return a ScreenDependencies component,
        // otherwise these casts throw and no field of this screen is set.
        val screen = (activity as DIParent).getComponent(ScreenDependencies::class) as ScreenDependencies
        val statusToggleHolder = StatusToggleHolder(this, binder.switchStatus)
        // DoubleCheck.provider memoizes: the wrapped provider runs on the first get() and returns
        // the same object afterwards. screenScope and dependency9 wrap separate
        // IndexedDependencyProvider instances, so each caches its own object.
        val screenScope = dagger.internal.DoubleCheck.provider(
            IndexedDependencyProvider(statusToggleHolder, 0)
        )
        val dependency1 = ResourcesProviderProvider(screen)
        val serviceFactory = dagger.internal.DoubleCheck.provider(ServiceFactory.create(screenScope, dependency1))
        val dependency6 = AlertViewModelProvider(screen)
        val dependency5 = LoadingViewModelProvider(screen)
        val dependency4 = ToastViewModelProvider(screen)
        val dependency3 = NavigationEventHandlerProvider(screen)
        val dependency2 = AppDataRepositoryProvider(screen)
        val dependency = SharedPreferenceStorageProvider(screen)
        val dependency9 = dagger.internal.DoubleCheck.provider(IndexedDependencyProvider(statusToggleHolder, 0))
        val dependency8 = LogKitManagerProvider(screen)
        val dependency7 = dagger.internal.DoubleCheck.provider(IndexedDependencyProvider(statusToggleHolder, 1))

        val dependency10 = RxDialogFactoryProvider(screen)
        val dependency11 = ShareViewHandlerProvider(screen)

        // The arguments are positional and must follow JobOffersViewModelProvider's constructor
        // order.
        val providerA = dagger.internal.DoubleCheck.provider(
            JobOffersViewModelProvider(
                statusToggleHolder,
                dependency6,
                dependency5,
                dependency4,
                dependency3,
                dependency2,
                dependency,
                dependency9,
                dependency1,
                dependency8,
                dependency7,
                dependency10,
                dependency11,
                serviceFactory,
            )
        )

        val shareRepositoryViewModelFactory = dagger.internal.DoubleCheck.provider(
            ShareRepositoryViewModelProvider(statusToggleHolder,
                dependency8, dependency2, dependency, dependency11, dependency1)
        )
        val contextProvider = ContextProvider(screen)
        val tooltip1 = dagger.internal.DoubleCheck.provider(
            ComponentFactory(
                2,
                statusToggleHolder,
                dependency1,
                contextProvider
            )
        )
        val tooltip2 = dagger.internal.DoubleCheck.provider(
            MultiFactory(
                2,
                statusToggleHolder,
                dependency1,
                contextProvider
            )
        )
        val singletonHolder = dagger.internal.DoubleCheck.provider(TabGroupViewModelFactory.SingletonHolder.instance)
        // serviceFactory is the same memoized provider passed to JobOffersViewModelProvider, so
        // every get() on it returns this same object.
        embedAlertViewModel = serviceFactory.get() as EmbedAlertViewModel
        viewModel = providerA.get() as JobOffersViewModel
        jobStateViewModel = shareRepositoryViewModelFactory.get() as ToggleController
        tooltipOnline = tooltip1.get() as Balloon
        tooltipOffline = tooltip2.get() as Balloon

        // checkNotNullFromComponent throws NullPointerException if the component's navigator is
        // null.
        router = dagger.internal.Preconditions.checkNotNullFromComponent(screen.navigator)
        tabGroupViewModel = singletonHolder.get() as TabGroupViewModel
    }

    override fun onResume() {
        // The toggle controller is bound before the base resume runs. Offers reload on every
        // resume, not only on first display.
        jobStateViewModel.bind()
        super.onResume()
        viewModel.loadOffers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binder.rvJobOffersByDate.getContext()
        binder.rvJobOffersByDate.setLayoutManager(NpaLinearLayoutManager())
        binder.rvJobOffersByDate.addOnScrollListener(ScrollVisibilityListener(this))
        binder.tabGroup.setViewModel(tabGroupViewModel)
        // Restores the tab that matches initialLoad: true gives index 0 and false gives index 1.
        // The listener is attached only after this call, so the call cannot reach it.
        val tabIndex = if (!viewModel.initialLoad) 1 else 0
        binder.tabGroup.setSelectedTab(tabIndex)
        // Each tab change first hides the date list, then loads that tab's date. The also block
        // runs before loadOffersByDate is called, so initialLoad already names the new tab during
        // the load; for example, index 1 sets it to false and then loads nowTimestamp. Any index
        // other than 0 or 1 throws.
        binder.tabGroup.setOnTabSelectedListener { index: Int ->
            viewModel.dateListVisibility.f(View.GONE)
            when (index) {
                0 -> viewModel.loadOffersByDate(todayTimestamp.also {
                    viewModel.initialLoad = true
                })

                1 -> viewModel.loadOffersByDate(nowTimestamp.also {
                    viewModel.initialLoad = false
                })

                else -> throw IllegalArgumentException("Tab index $index is does not exits")
            }
        }
        binder.swipeRefresh.setColorSchemeResources(
            R.color.primary_color,
            R.color.green,
            R.color.primary_color
        )
        binder.swipeRefresh.setOnRefreshListener(
            DispatchingCallback(
                4,
                this
            )
        )
    }

    override fun reload() {
        viewModel.loadOffers()
    }

    /**
     * Hides the date list and scrolls the offer list back to its first row.
     */
    override fun resetList() {
        viewModel.dateListVisibility.f(View.GONE)
        binder.rvJobOffersByDate.c0(0)
    }

    override fun onOfferSelected(location: TextTriple?) {
        // A null location does nothing; otherwise map navigation opens to that location.
        location?.let { openMapsNavigation(it, requireContext()) }
    }

    override fun onOfferUpdated(timestamp: String, data: List<JobOffer2>) {
        // Replaces the view model's offers with the given list, then reloads through loadOffers.
        viewModel.setOffers(data)
        viewModel.loadOffers()
    }

    override fun onOfferActionStarted() {
        viewModel.showLoading2()
    }

    override fun onOfferAccepted(timestamp: String, offer: JobOfferItemViewModel?) {
        // Every adapter item must be a JobOfferUiModel, or the cast throws. Matching is by
        // reference, so a different view model with equal data stays. For example, with three rows
        // where the second holds offer, two rows remain; a null or unknown offer keeps all rows.
        // The list is then reassigned and the adapter redrawn in full.
        val currentOffers = viewModel.offersState.d
        // Drops the row of this very offer instance
        val updatedOffers =
            currentOffers.filterNot { data -> (data as JobOfferUiModel).itemViewModel === offer }
        val offersState = viewModel.offersState
        offersState.d = updatedOffers
        offersState.f()
    }

    override fun onOfferStatusChanged(status: Outcome?, title: String, message: String?) {
        // A null status is shown as Outcome.ERROR.
        viewModel.showToast(status ?: Outcome.ERROR, title, message)
    }

    override fun showConnectionTooltip(online: Boolean) {
        // Shows the online or the offline balloon, aligned below the tooltip icon.
        if (online) tooltipOnline.o(binder.imgShowTooltip) else tooltipOffline.o(binder.imgShowTooltip)
    }

    override fun onStop() {
        // The view model's subscriptions are cleared before the base stop runs.
        viewModel.clearDisposables()
        super.onStop()
    }

    override fun bindEmbedAlertViewModel() {
        super.bindEmbedAlertViewModel()
        // After the base alert binding, the layout variables receive the offers and dates
        // adapters.
        binder.setVariable(4, viewModel.offersState)
        binder.setVariable(6, viewModel.datesState)
    }

    override fun onOfferActionFinished() {
        viewModel.hideLoading2()
    }

    /**
     * Each badge is visible only for a positive count, but its text is always set. For example,
     * today=0 and next=3 hides the first badge (text "0") and shows the second with "3".
     */
    override fun updateTabBadges(today: Int, next: Int) {
        val vm = binder.tabGroup.getMViewModel() as TabGroupViewModel
        vm.badgeVisibility.f(if (today > 0) View.VISIBLE else View.GONE)
        vm.badgeText.f(today.toString())
        val vm2 = binder.tabGroup.getMViewModel() as TabGroupViewModel
        vm2.secondBadgeVisibility.f(if (next > 0) View.VISIBLE else View.GONE)
        vm2.secondBadgeText.f(next.toString())
    }

    override val fragment: ActivityResultLauncher<Intent>
        get() = activityResultLauncher

    /**
     * Selects the tab and then loads that date's offers, setting initialLoad before the load: true
     * maps to index 0 and todayTimestamp, false to index 1 and nowTimestamp.
     */
    override fun selectTab(today: Boolean) {
        binder.tabGroup.setSelectedTab(if (today) 0 else 1)
        if (today) {
            viewModel.loadOffersByDate(todayTimestamp.also {
                viewModel.initialLoad = true
            })
        } else {
            viewModel.loadOffersByDate(nowTimestamp.also {
                viewModel.initialLoad = false
            })
        }
    }

}

// The binding, list, adapter and tooltip members under the names this screen uses.
private val JobOffersBinding.switchStatus get() = labelToggle
private val JobOffersBinding.rvJobOffersByDate get() = offersList
private val JobOffersBinding.imgShowTooltip get() = iconImage
private fun RecyclerView.c0(position: Int) = scrollToPosition(position)
private fun ObservableInt.f(value: Int) = set(value)
private fun ObservableField<String>.f(value: String) = set(value)
private fun Balloon.o(anchor: View) = showAlignBottom(anchor)
private fun TabGroupWithBadgeView.getMViewModel() = mViewModel
/**
 * Assigning replaces the adapter's items without notifying it; f() must follow to redraw, as
 * onOfferAccepted does.
 */
private var com.drakeet.multitype.MultiTypeAdapter.d: List<Any>
    get() = items
    set(value) { items = value }
private fun com.drakeet.multitype.MultiTypeAdapter.f() = notifyDataSetChanged()

