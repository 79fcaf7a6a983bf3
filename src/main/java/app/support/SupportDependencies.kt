/*
 * Declares what the support screen needs from its host activity. Unlike the earnings dependencies,
 * it has no navigator, logger or repository getters, so only the dialog handler and the three
 * shared view models are required.
 */
package app.support

import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel
import ai.rida.driver.ui.shareview.loading.LoadingViewModel
import ai.rida.driver.ui.shareview.toast.ToastViewModel
import app.base.AppComponentProvider
import app.navigation.NavigationEventHandler

interface SupportDependencies : AppComponentProvider {

    fun getDialogHandler(): NavigationEventHandler

    fun getToastViewModel(): ToastViewModel

    fun getAlertViewModel(): AlertViewModel

    fun getLoadingViewModel(): LoadingViewModel
}
