package xd

import app.dialog.ViewModelFactory
import javax.inject.Provider

/**
 * The code scanner's permission alert view model provider (ViewModelFactory.ofAlertHandler).
 */
fun ViewModelFactoryHelper(actionHandler: Provider<*>, resourcesProvider: Provider<*>): Provider<*> =
    ViewModelFactory.ofAlertHandler(actionHandler, resourcesProvider)
