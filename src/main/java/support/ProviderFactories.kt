package support

import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel
import app.callbacks.PermissionManagerFactory
import app.callbacks.PermissionRequester
import javax.inject.Provider
import v6.AppUtils

/** The reroute screen's activity helper: its permission requester (BaseActivity.activityHelper). */
typealias ActivityHelper = PermissionRequester

object ProviderFactories {
    fun alertViewModel(actionHandler: Provider<*>, resourcesProvider: Provider<*>): Provider<AlertViewModel> =
        alerts.AlertViewModelFactory(actionHandler, resourcesProvider)

    /** The permission requester on the activity the second provider gives; the context is not needed. */
    fun activityHelper(context: Provider<*>, activity: Provider<*>): Provider<ActivityHelper> =
        PermissionManagerFactory.create(AppUtils(), activity)
}
