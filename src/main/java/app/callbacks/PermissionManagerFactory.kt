package app.callbacks

import androidx.appcompat.app.AppCompatActivity
import javax.inject.Provider
import v6.AppUtils

/**
 * Builds a screen's permission requester on its activity, which activityProvider supplies.
 */
object PermissionManagerFactory {

    @JvmStatic
    fun create(module: AppUtils, activityProvider: Provider<*>): Provider<PermissionRequester> =
        Provider { PermissionRequesterImpl(activityProvider.get() as AppCompatActivity) }
}
