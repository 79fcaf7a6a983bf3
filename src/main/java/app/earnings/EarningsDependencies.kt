/*
 * Declares what the earnings screen needs from its host activity; EarningsScreen looks an
 * implementation up through DIParent.get and passes it to each of its providers. Logger and
 * repository have default bodies that return logKitManager and configManager, so implementers
 * supply only the UI handlers and view models.
 */
package app.earnings

import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel
import ai.rida.driver.ui.shareview.loading.LoadingViewModel
import ai.rida.driver.ui.shareview.toast.ToastViewModel
import app.base.AppComponentProvider
import app.navigation.NavigationEventHandler
import app.viewmodel.providers.HomeWidgetHandler
import app.callbacks2.RemoteRepository
import app.logging.Logger

interface EarningsDependencies : AppComponentProvider {

    fun getDialogHandler(): NavigationEventHandler

    fun getToastViewModel(): ToastViewModel

    fun getAlertViewModel(): AlertViewModel

    fun getLoadingViewModel(): LoadingViewModel

    fun getNavigator(): HomeWidgetHandler

    // The app component's logger and repository, under the names the earnings providers ask for.
    fun getLogger(): Logger = logKitManager

    fun getRepository(): RemoteRepository = configManager
}
