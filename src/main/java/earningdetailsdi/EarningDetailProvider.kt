/*
 * Assembles an earning details view model from seven providers. Each get asks every provider in
 * constructor order and casts its value to the type that EarningDetailViewModel takes, so a
 * provider that hands out the wrong type fails with ClassCastException at get, not when the graph
 * is wired.
 */
package earningdetailsdi

import ai.rida.driver.ui.screen.earningdetails.EarningDetailViewModel
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel
import ai.rida.driver.ui.shareview.loading.LoadingViewModel
import ai.rida.driver.ui.shareview.toast.ToastViewModel
import app.callbacks2.RemoteRepository
import app.earnings2.EarningDetailsScreenHolder
import app.logging.Logger
import app.resources.ResourcesProvider
import javax.inject.Provider
import navigation.NavigationEventHandler

/**
 * Builds a new EarningDetailViewModel from the screen's providers on every get.
 */
class EarningDetailProvider(
    private val holder: EarningDetailsScreenHolder,
    private val alertViewModel: Provider<*>,
    private val loadingViewModel: Provider<*>,
    private val toastViewModel: Provider<*>,
    private val navigationEventHandler: Provider<*>,
    private val repository: Provider<*>,
    private val resourcesProvider: Provider<*>,
    private val logKitManager: Provider<*>
) : Provider<EarningDetailViewModel> {

    /**
     * Nothing is cached: two gets give two view models, and each provider decides whether its own
     * value is shared; for example, if the alert provider always returns one AlertViewModel, both
     * view models hold that same one.
     */
    override fun get() = EarningDetailViewModel(
        alertViewModel.get() as AlertViewModel,
        loadingViewModel.get() as LoadingViewModel,
        toastViewModel.get() as ToastViewModel,
        navigationEventHandler.get() as NavigationEventHandler,
        repository.get() as RemoteRepository,
        resourcesProvider.get() as ResourcesProvider,
        logKitManager.get() as Logger
    )
}
