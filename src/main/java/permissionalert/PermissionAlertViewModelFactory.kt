package permissionalert

import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel
import javax.inject.Provider

/** The permission alert's view model: an alert view model like the screen's other one. */
fun PermissionAlertViewModelFactory(handlerProvider: Provider<*>, resourcesProvider: Provider<*>): Provider<AlertViewModel> =
    factories.AlertViewModelFactory.create(handlerProvider, resourcesProvider)
