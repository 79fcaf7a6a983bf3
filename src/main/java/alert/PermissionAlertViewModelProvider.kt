package alert

import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel
import dialog.DialogProviders
import javax.inject.Provider

/** The account screen's permission alert view model: an alert view model on the given handler. */
fun PermissionAlertViewModelProvider(actionHandler: Provider<*>, resourcesProvider: Provider<*>): Provider<AlertViewModel> =
    DialogProviders.alertViewModel(actionHandler, resourcesProvider)
