/*
 * The graph the jobs screen reads from its activity: shared alert, loading and toast view models,
 * the embedded alert and dialog handlers, and the no-data view. getAppDataRepository returns
 * configManager unless an implementation overrides it.
 */
package app.di.viewmodel

import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel
import ai.rida.driver.ui.shareview.loading.LoadingViewModel
import ai.rida.driver.ui.shareview.toast.ToastViewModel
import app.main.MainCallbacks as EmbedAlertHandler
import app.base.AppComponentProvider
import navigation.NavigationEventHandler as DialogHandler
import app.callbacks2.RemoteRepository

interface MyJobsComponent : AppComponentProvider {
    val alertViewModel: AlertViewModel
    val loadingViewModel: LoadingViewModel
    val toastViewModel: ToastViewModel
    val embedAlertViewModel: EmbedAlertHandler
    val noDataHandler: MyJobsNoDataView
    val dialogHandler: DialogHandler

    /** The repository, under the name its provider asks for. */
    fun getAppDataRepository(): RemoteRepository = configManager
}
