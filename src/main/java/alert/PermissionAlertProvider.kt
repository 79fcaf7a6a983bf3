package alert

import app.dialog.ViewModelFactory
import javax.inject.Provider

/**
 * The permission alert's view model provider: an AlertViewModel acting on the given handler.
 */
fun PermissionAlertProvider(actionHandler: Provider<*>, resourcesProvider: Provider<*>): Provider<*> =
    ViewModelFactory.ofAlertHandler(actionHandler, resourcesProvider)
