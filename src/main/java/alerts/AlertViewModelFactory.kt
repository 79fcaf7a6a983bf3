package alerts

import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel
import app.resources.ResourcesProvider
import javax.inject.Provider
import lifecycle.LifecycleListener

/**
 * A new full-screen alert view model on every get(), acting on the given handler.
 */
fun AlertViewModelFactory(actionHandler: Provider<*>, resourcesProvider: Provider<*>): Provider<AlertViewModel> =
    Provider { AlertViewModel(actionHandler.get() as LifecycleListener, resourcesProvider.get() as ResourcesProvider) }
