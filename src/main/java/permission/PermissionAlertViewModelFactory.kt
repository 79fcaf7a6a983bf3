package permission

import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel
import javax.inject.Provider

/** The work address screen's permission alert view model: an alert view model on the given handler. */
fun PermissionAlertViewModelFactory(actionHandler: Provider<*>, resourcesProvider: Provider<*>): Provider<AlertViewModel> =
    dialog.DialogProviders.alertViewModel(actionHandler, resourcesProvider)
