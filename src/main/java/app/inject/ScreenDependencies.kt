/*
 * Declares what the job offers screen's providers take from the host activity's component. Besides
 * the declared properties, the default methods re-expose members under the getter names the
 * providers call; configManager and preferenceStorage are inherited from AppComponentProvider.
 */
package app.inject

import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel
import ai.rida.driver.ui.shareview.loading.LoadingViewModel
import ai.rida.driver.ui.shareview.toast.ToastViewModel
import app.base.AppComponentProvider
import app.callbacks2.RemoteRepository
import app.session.DriverSession
import app.dialog.DialogFactory
import app.main.MainCallbacks
import app.navigation.NavigationEventHandler
import app.viewmodel.providers.HomeWidgetHandler

/**
 * Dependencies that a screen's injector takes from its host activity.
 */
interface ScreenDependencies : AppComponentProvider {
    val resourceProvider: DialogFactory
    val navigator: HomeWidgetHandler
    val alertViewModel: AlertViewModel
    val loadingViewModel: LoadingViewModel
    val toastViewModel: ToastViewModel
    val embedAlertViewModel: MainCallbacks
    val dialogHandler: NavigationEventHandler

    // The names this screen's providers ask for.
    fun getAppDataRepository(): RemoteRepository = configManager
    fun getNavigationEventHandler(): NavigationEventHandler = dialogHandler
    fun getRxDialogFactory(): DialogFactory = resourceProvider
    fun getShareViewHandler(): MainCallbacks = embedAlertViewModel
    fun getSharedPreferenceStorage(): DriverSession = preferenceStorage
}
