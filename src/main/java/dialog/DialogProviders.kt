package dialog

import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel
import android.content.Context
import app.dialog.DialogFactory
import app.dialog.ViewModelFactory
import app.resources.ResourcesProvider
import javax.inject.Provider
import lifecycle.LifecycleListener

/**
 * The providers of a screen's permission alert and dialog factory.
 */
object DialogProviders {
    fun createPermissionAlertViewModelProvider(
        actionHandler: Provider<out LifecycleListener>,
        resourcesProvider: Provider<out ResourcesProvider>
    ): Provider<AlertViewModel> = alertViewModel(actionHandler, resourcesProvider)

    fun createDialogFactoryProvider(context: Provider<out Context>, fragmentManager: Provider<*>): Provider<DialogFactory> =
        dialogFactory(context, fragmentManager)

    /** The screen's alert view model, acting on the handler the first provider gives (job detail, job offer detail). */
    fun alertViewModel(actionHandler: Provider<*>, resourcesProvider: Provider<*>): Provider<AlertViewModel> =
        factories.AlertViewModelFactory.create(actionHandler, resourcesProvider)

    /** The screen's dialog factory on the context and fragment manager the providers give. */
    fun dialogFactory(context: Provider<*>, fragmentManager: Provider<*>): Provider<DialogFactory> {
        val factory = ViewModelFactory.ofFragmentManager(context, fragmentManager)
        return Provider { factory.get() as DialogFactory }
    }

    // The account screen's names for the two above.
    fun createAlertViewModel(actionHandler: Provider<*>, resourcesProvider: Provider<*>): Provider<AlertViewModel> =
        alertViewModel(actionHandler, resourcesProvider)

    fun createDialogFactory(context: Provider<*>, fragmentManager: Provider<*>): Provider<DialogFactory> =
        dialogFactory(context, fragmentManager)
}
