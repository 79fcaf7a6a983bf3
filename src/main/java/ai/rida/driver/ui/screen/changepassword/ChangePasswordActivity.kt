/*
 * Runs the change password screen. initViews builds the alert, loading, toast and permission
 * objects and the view model through memoized Dagger providers. onCreate hooks the three password
 * fields so that each edit re-checks the inputs, and the confirm field's keyboard action submits
 * the change. As a ChangePasswordNavigator, the activity hides the keyboard and clears focus when
 * asked. The companion's focus check reads the same six views that hideKeyboardAndClearFocus
 * clears.
 */
package ai.rida.driver.ui.screen.changepassword

import ai.rida.driver.R
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel
import ai.rida.driver.ui.shareview.loading.LoadingViewModel
import ai.rida.driver.ui.shareview.toast.ToastViewModel

import android.os.Bundle

import androidx.core.widget.doAfterTextChanged

import app.dialog.AlertViewModelFactory

import app.ui.binding.ChangePasswordDependencies
import app.ui.binding.ChangePasswordModule
import app.ui.binding.ChangePasswordModuleProvider
import app.ui.binding.ChangePasswordNavigator
import app.ui.binding.ChangePasswordNavigatorProvider
import app.ui.binding.ChangePasswordRepositoryModule
import app.ui.binding.ChangePasswordResourcesModule

import dagger.internal.DoubleCheck

import app.callbacks.PermissionManager
import app.callbacks.PermissionManagerFactory

import app.viewmodel.factories.LoadingViewModelFactory

import toast.ToastViewModelFactory

import app.databinding.ChangePasswordBinding
import app.databinding.ViewModelFactoryProvider

import v.DIParent

import v6.AppUtils

import app.core2.ModuleProviderFactory

import xd.ViewModelFactoryHelper

import app.base.BaseActivity

/**
 * Implementing ChangePasswordNavigator lets the activity take the navigator calls made by the view
 * model, such as hideKeyboardAndClearFocus after a change password result.
 */
class ChangePasswordActivity :
    BaseActivity<ChangePasswordViewModel, ChangePasswordBinding>(),

    ChangePasswordNavigator {
    /**
     * Assigned only at the end of initViews, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var viewModel: ChangePasswordViewModel

    /**
     * Each factory is wrapped in DoubleCheck.provider, so repeated get() calls on one provider
     * return the same instance. The alert, loading, toast and navigator providers passed to the
     * view model factory are therefore the same memoized objects whose get() results are assigned
     * to the fields below.
     */
    override fun initViews() {
        // The application context must implement DIParent, or this cast throws ClassCastException
        // before anything is wired.
        val dependencies = (applicationContext as DIParent)
            .get(ChangePasswordDependencies::class) as ChangePasswordDependencies
        val module = ChangePasswordModule(this)
        val permissionManagerProvider = DoubleCheck.provider(
            PermissionManagerFactory.create(
                AppUtils(),
                DoubleCheck.provider(ModuleProviderFactory(1, module))
            )
        )
        val activityProvider = DoubleCheck.provider(ChangePasswordModuleProvider(module, 0))
        val resourcesModule = ChangePasswordResourcesModule(dependencies)
        val alertViewModelProvider =
            DoubleCheck.provider(AlertViewModelFactory.create(activityProvider, resourcesModule))
        val dialogAlertViewModelProvider =
            DoubleCheck.provider(ViewModelFactoryHelper(activityProvider, resourcesModule))
        val loadingViewModelProvider = DoubleCheck.provider(LoadingViewModelFactory.InstanceHolder.INSTANCE)
        val toastViewModelProvider = DoubleCheck.provider(ToastViewModelFactory.InstanceHolder.INSTANCE)
        val navigationHandlerProvider = DoubleCheck.provider(ChangePasswordModuleProvider(module, 1))
        val repositoryModule = ChangePasswordRepositoryModule(dependencies)
        val navigatorProvider = DoubleCheck.provider(ChangePasswordNavigatorProvider(0, module))
        // The trailing 1 and the order of the arguments are passed through to
        // ViewModelFactoryProvider as they stand; reordering the providers would hand the view
        // model the wrong objects.
        val viewModelProvider = DoubleCheck.provider(
            ViewModelFactoryProvider(
                module,
                alertViewModelProvider,
                loadingViewModelProvider,
                toastViewModelProvider,
                navigationHandlerProvider,
                resourcesModule,
                repositoryModule,
                navigatorProvider,
                1
            )
        )
        // These casts throw ClassCastException if a factory yields another type; the inherited
        // fields are filled before the view model so that its dependencies already exist.
        permissionManager = permissionManagerProvider.get() as PermissionManager
        logKitManager = dependencies.logKitManager()
        alertViewModel = alertViewModelProvider.get() as AlertViewModel
        permissionAlertViewModel = dialogAlertViewModelProvider.get() as AlertViewModel
        loadingViewModel = loadingViewModelProvider.get() as LoadingViewModel
        toastViewModel = toastViewModelProvider.get() as ToastViewModel
        sharedPreferenceStorage = dependencies.sessionManager()
        resourcesProvider = dependencies.resourcesProvider()
        // The view model is created last, after the providers it is built from.
        viewModel = viewModelProvider.get() as ChangePasswordViewModel
    }

    override val layoutId: Int = R.layout.activity_change_password

    override fun hideKeyboardAndClearFocus() {
        // The fields show at once what the view model holds (cleared after a request), so their
        // checks run before the request's end clears the message.
        binder.executePendingBindings()
        // Keyboard hiding happens after the pending bindings are flushed, so the fields already
        // show the view model's values when focus leaves them.
        AppUtils.hideKeyboard(this)
        binder.cpwOldPasswordValue.clearFocus()
        binder.cpwNewPasswordValue.clearFocus()
        binder.cpwConfirmPasswordValue.clearFocus()
        // The text input layouts are cleared as well as their edit texts, matching the six views
        // isAnyInputFocused checks.
        binder.newPasswodnEditTextLayout.clearFocus()
        binder.cPasswodnEditTextLayout.clearFocus()
        binder.oldPasswordEditTextLayout.clearFocus()
    }

    /**
     * The view model's navigateBack: same as hideKeyboardAndClearFocus, the screen stays open.
     */
    override fun navigateBack() {
        hideKeyboardAndClearFocus()
    }

    /**
     * The resume, stop and pause hooks are deliberately empty, so nothing runs on these lifecycle
     * events.
     */
    override fun onScreenResumed() {
    }

    override fun onScreenStopped() {}

    override fun onScreenPaused() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each editor listener returns false, which leaves the IME action unconsumed, so the
        // keyboard's default action still runs after the check.
        binder.cpwOldPasswordValue.setOnEditorActionListener { _, _, _ ->
            viewModel.validateInputs()
            false
        }
        binder.cpwNewPasswordValue.setOnEditorActionListener { _, _, _ ->
            viewModel.validateInputs()
            false
        }
        // Only the confirm field's action submits; the other two only validate.
        binder.cpwConfirmPasswordValue.setOnEditorActionListener { _, _, _ ->
            viewModel.changePassword()
            false
        }
        // doAfterTextChanged fires on every change, including text set from code, so the error
        // message tracks each keystroke in any of the three fields.
        binder.cpwOldPasswordValue.doAfterTextChanged { viewModel.validateInputs() }
        binder.cpwNewPasswordValue.doAfterTextChanged { viewModel.validateInputs() }
        binder.cpwConfirmPasswordValue.doAfterTextChanged { viewModel.validateInputs() }
    }

    companion object {
        /**
         * A compile-time constant with the value 0, so readers get the value inlined.
         */
        const val initialFlag = 0

        /** initialFlag, under the name the Java editor listeners read. */
        const val INITIAL_FLAG = initialFlag

        // True when any of the password inputs or their layouts currently holds the focus.
        @JvmStatic
        fun isAnyInputFocused(activity: ChangePasswordActivity): Boolean =
            activity.binder.cpwOldPasswordValue.hasFocus() ||
                activity.binder.cpwNewPasswordValue.hasFocus() ||
                activity.binder.cpwConfirmPasswordValue.hasFocus() ||
                activity.binder.newPasswodnEditTextLayout.hasFocus() ||
                activity.binder.cPasswodnEditTextLayout.hasFocus() ||
                activity.binder.oldPasswordEditTextLayout.hasFocus()
    }
}
