package dialog

import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel
import alert.AlertViewModelFactory
import android.content.Context
import androidx.fragment.app.FragmentManager
import app.dialog.BaseDialogFactory
import app.dialog.DialogFactory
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
    ): Provider<AlertViewModel> = AlertViewModelFactory(actionHandler, resourcesProvider)

    fun createDialogFactoryProvider(
        context: Provider<out Context>,
        fragmentManager: Provider<*>
    ): Provider<DialogFactory> = Provider { BaseDialogFactory(context.get(), fragmentManager.get() as FragmentManager) }

    /** The screen's alert view model, acting on the handler the first provider gives (job detail, job offer detail). */
    fun alertViewModel(actionHandler: Provider<*>, resourcesProvider: Provider<*>): Provider<AlertViewModel> =
        Provider { AlertViewModel(actionHandler.get() as LifecycleListener, resourcesProvider.get() as ResourcesProvider) }

    /** The screen's dialog factory on the context and fragment manager the providers give. */
    fun dialogFactory(context: Provider<*>, fragmentManager: Provider<*>): Provider<DialogFactory> =
        Provider { BaseDialogFactory(context.get() as Context, fragmentManager.get() as FragmentManager) }

    // The account screen's names for the two above.
    fun createAlertViewModel(actionHandler: Provider<*>, resourcesProvider: Provider<*>): Provider<AlertViewModel> =
        alertViewModel(actionHandler, resourcesProvider)

    fun createDialogFactory(context: Provider<*>, fragmentManager: Provider<*>): Provider<DialogFactory> =
        dialogFactory(context, fragmentManager)
}
