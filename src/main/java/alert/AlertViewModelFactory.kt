package alert

import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel
import app.resources.ResourcesProvider
import javax.inject.Provider
import lifecycle.LifecycleListener

/**
 * A new full-screen alert view model on every get(), acting on the given handler.
 */
class AlertViewModelFactory(
    private val actionHandler: Provider<out LifecycleListener>,
    private val resourcesProvider: Provider<out ResourcesProvider>
) : Provider<AlertViewModel> {
    override fun get(): AlertViewModel = AlertViewModel(actionHandler.get(), resourcesProvider.get())
}
