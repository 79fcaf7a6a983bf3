/*
 * Hosts the login screen. initViews wires dependencies by hand from the application's
 * AppComponent: it builds providers, most of them wrapped in DoubleCheck so that each is created
 * once, then fills the base-class fields, the LoginViewModel, the splash model and the dialog
 * factory from them. onCreate uses the token_expired extra and the session to choose between
 * showing the login form and refreshing the session, then sets keyboard actions on the two text
 * fields. As LoginHostHolder, it receives alert acknowledge and close events and contact-support
 * requests from the view model.
 */
package ai.rida.driver.ui.screen.login

import ai.rida.driver.R
import ai.rida.driver.ui.shareview.splash.SplashViewModel
import alert.AlertViewModelFactory
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import app.base.BaseActivity
import app.databinding.DriverBaseBinding
import common.contactSupportIntent
import dagger.internal.DoubleCheck
import di.DIParent
import app.dialog.DialogFactory
import dialog.DialogProviders
import app.dialog2.DialogType
import factory.AlertDependencyFactory
import helper.ActivityHelperFactory
import app.viewmodel.factories.LoadingViewModelFactory
import login.AppComponent
import login.AppComponentDialogProvider
import login.AppComponentLoggerProvider
import login.AppComponentPreferencesProvider
import login.AppComponentRepositoryProvider
import login.AppComponentResourcesProvider
import login.AppComponentSessionProvider
import login.LoginHostHolder
import login.LoginModule
import login.LoginModuleFactory
import login.LoginModuleHostFactory
import login.LoginViewModelFactory
import splash.SplashViewModelFactory
import toast.ToastViewModelFactory
import util.HelperModule

class LoginActivity : BaseActivity<LoginViewModel, DriverBaseBinding>(),
    LoginHostHolder {
    override lateinit var viewModel: LoginViewModel
    private lateinit var splashViewModel: SplashViewModel
    private lateinit var dialogFactory: DialogFactory
    override val layoutId: Int = R.layout.activity_login

    override fun initViews() {
        // The application context must implement DIParent and hold an AppComponent; otherwise
        // these casts throw ClassCastException.
        val component = (applicationContext as DIParent).get(AppComponent::class) as AppComponent
        val loginModule = LoginModule(this)

        // DoubleCheck.provider memoizes: the first get() creates the instance, and every later
        // get() returns that same object.
        val activityHelperProvider = DoubleCheck.provider(
            ActivityHelperFactory.create(
                HelperModule(),
                DoubleCheck.provider(LoginModuleFactory(loginModule, 0))
            )
        )
        val alertDependencyProvider = DoubleCheck.provider(AlertDependencyFactory(7, loginModule))
        // The resources, session, repository, logger and preferences providers read from the
        // component and are not wrapped in DoubleCheck.
        val resourcesProviderProvider = AppComponentResourcesProvider(component)
        val permissionAlertViewModelProvider = DoubleCheck.provider(
            DialogProviders.createPermissionAlertViewModelProvider(
                alertDependencyProvider,
                resourcesProviderProvider
            )
        )
        val alertViewModelProvider =
            DoubleCheck.provider(AlertViewModelFactory(alertDependencyProvider, resourcesProviderProvider))
        val loadingViewModelProvider = DoubleCheck.provider(LoadingViewModelFactory.InstanceHolder.INSTANCE)
        val toastViewModelProvider = DoubleCheck.provider(ToastViewModelFactory.InstanceHolder.INSTANCE)
        val loginHostProvider = DoubleCheck.provider(LoginModuleHostFactory(loginModule, 1))
        val sessionProvider = AppComponentSessionProvider(component)
        val repositoryProvider = AppComponentRepositoryProvider(component)
        val splashViewModelProvider = DoubleCheck.provider(SplashViewModelFactory.InstanceHolder.INSTANCE)
        val loggerProvider = AppComponentLoggerProvider(component)
        val preferencesProvider = AppComponentPreferencesProvider(component)
        val passwordVisibilityProvider = DoubleCheck.provider(LoginModuleFactory(loginModule, 1))
        // Receives every provider above. The view model itself is created only when get() is
        // called near the end of this method.
        val loginViewModelProvider = DoubleCheck.provider(
            LoginViewModelFactory(
                loginModule,
                alertViewModelProvider,
                loadingViewModelProvider,
                toastViewModelProvider,
                loginHostProvider,
                sessionProvider,
                repositoryProvider,
                splashViewModelProvider,
                loggerProvider,
                resourcesProviderProvider,
                preferencesProvider,
                passwordVisibilityProvider
            )
        )
        val dialogFactoryProvider = DoubleCheck.provider(
            DialogProviders.createDialogFactoryProvider(
                AppComponentDialogProvider(component),
                DoubleCheck.provider(LoginModuleHostFactory(loginModule, 0))
            )
        )

        // logKitManager, preferences and resourcesProvider come straight from the component.
        // checkNotNull throws IllegalStateException if any of them is null.
        activityHelper = activityHelperProvider.get()
        logKitManager = checkNotNull(component.logKitManager)
        permissionAlertViewModel = permissionAlertViewModelProvider.get()
        alertViewModel = alertViewModelProvider.get()
        loadingViewModel = loadingViewModelProvider.get()
        toastViewModel = toastViewModelProvider.get()
        preferences = checkNotNull(component.getPreferences())
        resourcesProvider = checkNotNull(component.resourcesProvider)
        viewModel = loginViewModelProvider.get()
        // Comes from the same DoubleCheck provider that was handed to LoginViewModelFactory, so
        // every get() on it yields one instance.
        splashViewModel = splashViewModelProvider.get()
        dialogFactory = dialogFactoryProvider.get()
    }

    /**
     * With a logged-in session, this refreshes the token. Otherwise it sets splash loading to true
     * and hides the loading view, which are the same two steps onCreate uses to show the form.
     */
    override fun checkSession() {
        if (viewModel.authSession.isLoggedIn) {
            viewModel.refreshSession()
        } else {
            viewModel.splashViewModel.loading.set(true)
            viewModel.loadingViewModel.hide()
        }
    }

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the extra as a Serializable Boolean. A missing extra or null extras gives null,
        // which is handled like false. When the extra is true, the form is shown even if the
        // session still reports logged in, so no refresh is tried. viewModel is lateinit, so
        // initViews must have run before this line.
        val tokenExpired = extras?.getSerializable("token_expired") as Boolean?
        if (tokenExpired == true) {
            viewModel.splashViewModel.loading.set(true)
            viewModel.loadingViewModel.hide()
        } else if (viewModel.authSession.isLoggedIn) {
            viewModel.refreshSession()
        } else {
            viewModel.splashViewModel.loading.set(true)
            viewModel.loadingViewModel.hide()
        }

        // Returning true marks the IME action as handled. On the first field, Done only clears
        // focus.
        dataBinding.textInputEditText1.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                view.clearFocus()
                true
            } else {
                false
            }
        }

        dataBinding.textInputEditText2.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Done on the second field submits the login directly, with no check of
                // fieldsFilled.
                viewModel.login()
                true
            } else {
                false
            }
        }
    }

    override fun bindViewModels() {
        super.bindViewModels()
        // Binding variable of the splash view model
        dataBinding.setVariable(11, splashViewModel)
    }

    override fun onResume2() {
    }

    override fun onDestroy2() {
    }

    override fun onStop2() {
        // The activity is finished whenever it stops, so the login screen never remains on the
        // back stack.
        finish()
    }

    // Retry on the no-connection and server-error alerts runs the session check again.
    override fun onAcknowledge() = checkSession()

    // Closing those alerts leaves the driver on the login form.
    override fun onClose() = viewModel.splashViewModel.loading.set(true)


    /**
     * Called by LoginViewModel when login returns UserDeactivated. The positive button opens the
     * contact-support intent, and the negative button dismisses through DismissClickListener.
     */
    override fun showContactSupportDialog(title: String, message: String) {
        dialogFactory.create(DialogType.CENTER).apply {
            dialog.title = title
            dialog.message = message
            setPositiveButton(R.string.contact_support)
            setNegativeButton(R.string.cancel)
            setNegativeClickListener(DismissClickListener)
            setPositiveClickListener {
                this@LoginActivity.startActivity(
                    contactSupportIntent(getActivityContext(), null)
                )
            }
            show(true)
        }
    }
}
