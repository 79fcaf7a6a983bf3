/*
 * Ignores its module argument and builds the requester from a new AppUtils and the given activity
 * provider, through PermissionManagerFactory.create.
 */
package dialog

import app.callbacks.PermissionManagerFactory
import app.callbacks.PermissionRequester
import javax.inject.Provider
import v6.AppUtils

/**
 * The reroute screen's permission requester (app.callbacks.PermissionManagerFactory).
 */
object DialogFactoryProvider {
    fun create(module: Any, activityProvider: Provider<*>): Provider<PermissionRequester> =
        PermissionManagerFactory.create(AppUtils(), activityProvider)
}
