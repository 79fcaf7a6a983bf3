package factories

import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel
import app.dialog.ViewModelFactory
import javax.inject.Provider

/**
 * Builds a screen's alert view model (app.dialog.ViewModelFactory.ofAlertHandler) from its alert
 * handler and resources.
 */
object AlertViewModelFactory {
    @JvmStatic
    fun create(handlerProvider: Provider<*>, resourcesProvider: Provider<*>): Provider<AlertViewModel> {
        val factory = ViewModelFactory.ofAlertHandler(handlerProvider, resourcesProvider)
        return Provider { factory.get() as AlertViewModel }
    }
}
