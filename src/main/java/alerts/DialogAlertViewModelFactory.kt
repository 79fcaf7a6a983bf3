package alerts

import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel
import javax.inject.Provider

/**
 * The job offer detail's second (permission) alert view model: a new one on every get().
 */
fun DialogAlertViewModelFactory(actionHandler: Provider<*>, resourcesProvider: Provider<*>): Provider<AlertViewModel> =
    AlertViewModelFactory(actionHandler, resourcesProvider)
