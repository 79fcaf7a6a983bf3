package app.dialog

import javax.inject.Provider

/**
 * The full-screen alert's view model provider (ViewModelFactory.ofAlertHandler).
 */
object AlertViewModelFactory {
    @JvmStatic
    fun create(actionHandler: Provider<*>, resourcesProvider: Provider<*>): Provider<*> =
        ViewModelFactory.ofAlertHandler(actionHandler, resourcesProvider)
}
