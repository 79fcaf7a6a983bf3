/*
 * Hands the shared alert, loading, toast and navigation helpers to ViewModelBinding and exposes
 * the ResourcesProvider that the support screen binds to, adding no behavior of its own.
 */
package ai.rida.driver.ui.screen.support

import ai.rida.driver.ui.base.ViewModelBinding
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel
import ai.rida.driver.ui.shareview.loading.LoadingViewModel
import ai.rida.driver.ui.shareview.toast.ToastViewModel
import navigation.NavigationEventHandler
import resources.ResourcesProvider

class SupportViewModel(
    alertViewModel: AlertViewModel,
    loadingViewModel: LoadingViewModel,
    toastViewModel: ToastViewModel,
    navigationEventHandler: NavigationEventHandler,
    @JvmField
    val supportData: ResourcesProvider
) : ViewModelBinding(alertViewModel, loadingViewModel, toastViewModel, navigationEventHandler)
{
    /** supportData, under the name the support binding reads. */
    val context: ResourcesProvider
        get() = supportData
}
