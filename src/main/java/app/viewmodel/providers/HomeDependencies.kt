/*
 * Declares what the home screen takes from its parent component: a navigation handler, the shared
 * toast, alert and loading view models, and a widget navigator. The three default getters below
 * only return preferenceStorage, logKitManager and configManager under other names, so
 * implementers need not supply them.
 */
package app.viewmodel.providers

import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel
import ai.rida.driver.ui.shareview.loading.LoadingViewModel
import ai.rida.driver.ui.shareview.toast.ToastViewModel
import app.base.AppComponentProvider
import app.callbacks2.RemoteRepository
import app.logging.Logger
import app.session.DriverSession
import app.main.MainCallbacks
import app.navigation.NavigationEventHandler

interface HomeDependencies : AppComponentProvider {

    val dialogHandler: NavigationEventHandler

    val toastViewModel: ToastViewModel

    val alertViewModel: AlertViewModel

    val loadingViewModel: LoadingViewModel

    val embedAlertViewModel: MainCallbacks

    val navigator: HomeWidgetHandler

    // The names this screen's providers ask for.
    fun getSession(): DriverSession = preferenceStorage
    fun getLogger(): Logger = logKitManager
    fun getRemoteRepository(): RemoteRepository = configManager

}
