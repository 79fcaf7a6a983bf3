package app.viewmodel.providers

import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel
import ai.rida.driver.ui.shareview.loading.LoadingViewModel
import ai.rida.driver.ui.shareview.toast.ToastViewModel
import app.base.AppComponentProvider
import app.main.MainCallbacks
import app.navigation.NavigationEventHandler

/**
 * Resolved from the activity's DIParent in HomeFragment.initViews. The navigator handles widget
 * taps.
 */
interface HomeDependencies : AppComponentProvider {

    val dialogHandler: NavigationEventHandler

    val toastViewModel: ToastViewModel

    val alertViewModel: AlertViewModel

    val loadingViewModel: LoadingViewModel

    val embedAlertViewModel: MainCallbacks

    val navigator: HomeWidgetHandler

}
