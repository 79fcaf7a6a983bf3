/*
 * Hosts the work address screen. initViews builds the screen's object graph by hand from the
 * application's WorkAddressScreen component, then fills the BaseActivity fields, userManager and
 * viewModel. onCreate wires the binding's search field and results list, and it reads userManager,
 * so initViews must have run first. Text changes, the Done key and the end icon go to listener
 * objects that receive the binding and this activity. WorkAddressViewModel calls back through
 * WorkAddressNavigator after a save.
 */
package ai.rida.driver.ui.screen.workaddress

import ai.rida.driver.R
import ai.rida.driver.ui.base.ViewModelBinding
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import app.base.BaseActivity
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import app.databinding.WorkAddressBindingBase
import di.DIParent
import app.dialog.ActionClickListener
import dialog.AlertViewModelFactory
import app.earnings.ScreenViewModelFactory
import injection.ContextProvider
import app.viewmodel.factories.LoadingViewModelFactory
import permission.PermissionAlertViewModelFactory
import screen.ScreenManagerFactory
import session.SessionStore
import toast.ToastViewModelFactory
import util.ScreenModule
import util.getWorkAddress
import util.hideKeyboard
import wiring.NavigationHandlerProvider
import workaddress.DriverSessionSource
import workaddress.RepositorySource
import workaddress.ResourcesSource
import workaddress.ScreenHolderProvider
import app.workaddress.SearchTextWatcher
import workaddress.UserManagerSource
import app.workaddress.WorkAddressEditorActionListener
import app.workaddress.WorkAddressNavigator
import app.workaddress.WorkAddressScreen
import app.workaddress.WorkAddressScreenHolder

class WorkAddressActivity : BaseActivity<WorkAddressViewModel, WorkAddressBindingBase>(), WorkAddressNavigator {

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * Assigned only in initViews; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userManager: SessionStore

    override lateinit var viewModel: WorkAddressViewModel

    override val layoutId = R.layout.activity_work_address

    // Builds the screen's dependency graph and fills the injected fields.
    override fun initViews() {
        // The application object must implement DIParent and return a WorkAddressScreen for this
        // key, or these casts throw ClassCastException.
        val activityParent = applicationContext as DIParent
        val activityComponent =
            activityParent.provide(WorkAddressScreen::class) as WorkAddressScreen

        // One holder for this activity is shared by the screen manager, context, navigation and
        // navigator providers below.
        val screenHolder = WorkAddressScreenHolder(this)
        // DoubleCheck.provider builds its object on the first get() and returns that same instance
        // afterwards, so each wrapped dependency exists once for this activity.
        val screenManagerProvider = DoubleCheck.provider(
            ScreenManagerFactory.create(
                ScreenModule(),
                DoubleCheck.provider(ScreenHolderProvider(screenHolder, 0))
            )
        )
        val contextProvider = DoubleCheck.provider(ContextProvider(5, screenHolder))
        val resourcesSource = ResourcesSource(activityComponent)
        val alertViewModelProvider =
            DoubleCheck.provider(AlertViewModelFactory.create(contextProvider, resourcesSource))
        val permissionAlertViewModelProvider =
            DoubleCheck.provider(PermissionAlertViewModelFactory(contextProvider, resourcesSource))
        val loadingViewModelProvider =
            DoubleCheck.provider(LoadingViewModelFactory.InstanceHolder.INSTANCE)
        val toastViewModelProvider =
            DoubleCheck.provider(ToastViewModelFactory.InstanceHolder.INSTANCE)
        val navigationHandlerProvider =
            DoubleCheck.provider(NavigationHandlerProvider(8, screenHolder))
        val userManagerSource = UserManagerSource(activityComponent)
        val repositorySource = RepositorySource(activityComponent)
        val navigatorProvider = DoubleCheck.provider(ScreenHolderProvider(screenHolder, 1))
        val driverSessionSource = DriverSessionSource(activityComponent)
        // Receives providers, not built objects; because the shared ones are DoubleCheck-wrapped,
        // any get() on them yields the same instances the fields below receive.
        val viewModelProvider = DoubleCheck.provider(
            ScreenViewModelFactory(
                screenHolder,
                alertViewModelProvider,
                loadingViewModelProvider,
                toastViewModelProvider,
                navigationHandlerProvider,
                userManagerSource,
                resourcesSource,
                repositorySource,
                navigatorProvider,
                driverSessionSource,
                2
            )
        )
        // Each checkNotNullFromComponent call throws NullPointerException if the component returns
        // null, so a missing dependency fails here rather than at first use.
        permissionManager = screenManagerProvider.get()
        logKitManager = Preconditions.checkNotNullFromComponent(activityComponent.logKitManager())
        alertViewModel = alertViewModelProvider.get()
        permissionAlertViewModel = permissionAlertViewModelProvider.get()
        loadingViewModel = loadingViewModelProvider.get()
        toastViewModel = toastViewModelProvider.get()
        sharedPreferenceStorage =
            Preconditions.checkNotNullFromComponent(activityComponent.permissionManager())
        resourcesProvider =
            Preconditions.checkNotNullFromComponent(activityComponent.resourcesProvider())
        userManager =
            Preconditions.checkNotNullFromComponent(activityComponent.userManagerInstance())
        // Building any type other than WorkAddressViewModel throws ClassCastException here.
        viewModel = viewModelProvider.get() as WorkAddressViewModel
    }

    override fun onResume2() {}

    override fun onStop2() {}

    override fun onPaused() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = binder as WorkAddressBindingBase

        // ROW with FLEX_START lays result items left to right, wrapping onto new lines and packed
        // toward the start.
        val layoutManager = FlexboxLayoutManager(binding.swaRvAddress.context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
        binding.swaRvAddress.layoutManager = layoutManager
        binding.addressLayout.setEndIconOnClickListener(ActionClickListener(3, this, binding))
        // Prefills the search text with the saved work address. With no user, no work address or
        // no bound view model, nothing changes and the query keeps its initial empty string.
        getWorkAddress(userManager.user)?.address?.let {
            binding.workAddressViewModel?.searchQuery?.set(it)
        }
        binding.swaEtSearch.addTextChangedListener(SearchTextWatcher(binding, this))
        // Makes the keyboard offer Done, which the editor listener below is then sent.
        binding.swaEtSearch.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.swaEtSearch.setOnEditorActionListener(
            WorkAddressEditorActionListener(binding, this)
        )
    }

    /**
     * Called after a successful save. It only drops focus from the search field and hides the
     * keyboard, so the activity stays open.
     */
    override fun navigateBack() {
        (binder as WorkAddressBindingBase).swaEtSearch.clearFocus()
        hideKeyboard(this)
    }

    override fun onAddressDeleted() {
        (binder as WorkAddressBindingBase).swaEtSearch.clearFocus()
        hideKeyboard(this)
    }
}
