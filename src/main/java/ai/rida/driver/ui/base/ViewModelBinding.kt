/*
 * A base for screen ViewModels that drives the shared alert, loading and toast view models.
 * Navigation goes out as events to a NavigationEventHandler instead of touching activities. Each
 * navigation method wraps its arguments in an Event, IntentEvent or ResultEvent. The toast path
 * sets the toast's text, type and background, makes it visible, then schedules its dismissal on
 * the toast's handler.
 */
package ai.rida.driver.ui.base

import ai.rida.driver.R
import ai.rida.driver.ui.screen.login.LoginActivity
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel
import ai.rida.driver.ui.shareview.loading.LoadingViewModel
import ai.rida.driver.ui.shareview.toast.ToastViewModel
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import navigation.Event
import navigation.IntentEvent
import navigation.NavigationEventHandler
import navigation.Navigator
import navigation.ResultEvent
import outcome.Outcome
import toast.ToastDismissTask
import app.core.TransitionType

abstract class ViewModelBinding(
    val alertViewViewModel: AlertViewModel,
    val loadingViewModel: LoadingViewModel,
    val toastViewModel: ToastViewModel,
    val navigationEventHandler: NavigationEventHandler
) : BaseViewModel(), Navigator {

    override fun startIntent(intent: Intent, transition: TransitionType?) {
        navigationEventHandler.sendEvent(IntentEvent(intent, transition))
    }

    override fun navigateTo(activityClass: Class<*>?, bundle: Bundle?, clearStack: Boolean, finishCurrent: Boolean,
                            transition: TransitionType?) {
        // Fills the activity-class slot and leaves the intent null; openIntent fills the intent
        // slot instead and never clears the stack or finishes the current screen.
        navigationEventHandler.sendEvent(Event(activityClass, null, bundle, clearStack, finishCurrent, transition))
    }

    fun openIntent(intent: Intent, bundle: Bundle? = null, transition: TransitionType? = null) {
        navigationEventHandler.sendEvent(Event(null, intent, bundle, false, false, transition))
    }

    fun launchForResult(
        activityClass: Class<*>?,
        resultLauncher: ActivityResultLauncher<Intent>,
        bundle: Bundle? = null,
        transition: TransitionType? = null
    ) {
        navigationEventHandler.sendEvent(ResultEvent(activityClass, resultLauncher, bundle, transition))
    }

    fun showToast(type: Outcome, title: String? = null, message: String? = null) {
        // A null title or message keeps the text of the previous toast.
        if (message != null) {
            toastViewModel.message.set(message)
        }
        if (title != null) {
            toastViewModel.title.set(title)
        }
        toastViewModel.type = type
        // Only SUCCESS and ERROR set a background; any other type keeps the old one and reaches
        // the throw below after visibility is already set.
        when (type) {
            Outcome.SUCCESS -> toastViewModel.background.set(R.drawable.bg_rounded_corner_success_toast)
            Outcome.ERROR -> toastViewModel.background.set(R.drawable.bg_rounded_corner_error_toast)
            else -> {}
        }
        toastViewModel.visibility.set(View.VISIBLE)
        // Success toasts stay for 3 s and error toasts for 5 s. Each call replaces the dismiss task
        // of the toast before.
        val duration = when (toastViewModel.type) {
            Outcome.SUCCESS -> 3000L
            Outcome.ERROR -> 5000L
            else -> throw IllegalStateException("Please set ToastType before showing the toast")
        }
        toastViewModel.handler.removeCallbacksAndMessages(null)
        // For example, an ERROR toast is dismissed by this task 5000 ms after the call.
        toastViewModel.handler.postDelayed(ToastDismissTask(0, toastViewModel), duration)
    }

    /**
     * Open so subclasses can change how loading is shown, while showLoading2 always just sets the
     * shared view visible.
     */
    open fun showLoading() = showLoading2()

    open fun hideLoading() = hideLoading2()

    fun showLoading2() {
        loadingViewModel.visibility.set(View.VISIBLE)
    }

    fun hideLoading2() {
        // INVISIBLE rather than GONE, so the loading view keeps its layout space.
        loadingViewModel.visibility.set(View.INVISIBLE)
    }

    /** showLoading2/hideLoading2 under the names the shared request callbacks (DispatchingCallback) use. */
    fun onRequestStarted() = showLoading2()
    fun onRequestFinished() = hideLoading2()

    fun showAlert(type: AlertViewModel.AlertType, title: String? = null, message: String? = null) {
        alertViewViewModel.setAlertType(type, title, message)
    }

    fun navigateToLoginOnTokenExpired() {
        // Passes true for clearStack and finishCurrent, so the login screen replaces the back
        // stack, with token_expired set to true in its bundle.
        navigateTo(
            LoginActivity::class.java,
            bundleOf("token_expired" to true),
            true,
            true
        )
    }
}
