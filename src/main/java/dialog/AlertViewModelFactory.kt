package dialog

import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel
import javax.inject.Provider

/** The work address screen's alert view model provider (DialogProviders.alertViewModel). */
object AlertViewModelFactory {
    @JvmStatic
    fun create(actionHandler: Provider<*>, resourcesProvider: Provider<*>): Provider<AlertViewModel> =
        DialogProviders.alertViewModel(actionHandler, resourcesProvider)
}
