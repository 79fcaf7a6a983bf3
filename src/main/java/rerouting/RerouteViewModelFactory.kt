/*
 * Assembles the reroute screen's view model from eight providers. Each call asks every provider
 * once and casts the result to the parameter type of the RerouteViewModel constructor. Nothing is
 * cached here, so sharing between two view models depends only on what the providers themselves
 * return.
 */
package rerouting

import ai.rida.driver.ui.screen.reroute.RerouteViewModel
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel
import ai.rida.driver.ui.shareview.loading.LoadingViewModel
import ai.rida.driver.ui.shareview.toast.ToastViewModel
import app.callbacks2.RemoteRepository
import app.resources.ResourcesProvider
import javax.inject.Provider
import lifecycle.LifecycleListener
import navigation.NavigationEventHandler
import routes.RouteItemHandler

/**
 * Builds a new RerouteViewModel on every get() from the values of its providers.
 */
class RerouteViewModelFactory(
    private val module: ActivityModule,
    private val alertProvider: Provider<*>,
    private val loadingProvider: Provider<*>,
    private val toastProvider: Provider<*>,
    private val navigationProvider: Provider<*>,
    private val repositoryProvider: Provider<*>,
    private val resourcesProvider: Provider<*>,
    private val routeItemHandlerProvider: Provider<*>,
    private val lifecycleListenerProvider: Provider<*>
) : Provider<RerouteViewModel> {

    /**
     * Kotlin evaluates the arguments in order, so the providers are asked top to bottom. A value
     * of the wrong type, or a null, makes the unchecked "as" cast throw before the view model is
     * built.
     */
    override fun get(): RerouteViewModel = RerouteViewModel(
        alertProvider.get() as AlertViewModel,
        loadingProvider.get() as LoadingViewModel,
        toastProvider.get() as ToastViewModel,
        navigationProvider.get() as NavigationEventHandler,
        repositoryProvider.get() as RemoteRepository,
        resourcesProvider.get() as ResourcesProvider,
        routeItemHandlerProvider.get() as RouteItemHandler,
        lifecycleListenerProvider.get() as LifecycleListener
    )
}
