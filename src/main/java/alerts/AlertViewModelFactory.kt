package alerts

import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel
import dialog.DialogProviders
import javax.inject.Provider

/**
 * A new full-screen alert view model on every get(), acting on the given handler.
 */
fun AlertViewModelFactory(actionHandler: Provider<*>, resourcesProvider: Provider<*>): Provider<AlertViewModel> =
    DialogProviders.alertViewModel(actionHandler, resourcesProvider)
