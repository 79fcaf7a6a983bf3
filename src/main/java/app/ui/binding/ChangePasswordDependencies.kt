/*
 * Declares the context, logger and session that the change password screen's graph takes.
 * remoteRepository and resourcesProvider override declarations inherited from the supertypes.
 */
package app.ui.binding

import android.content.Context
import app.base.AppComponentProvider
import app.callbacks2.RemoteRepository
import app.logging.Logger
import app.resources.ResourcesProvider
import app.session.DriverSession

/**
 * What the change password screen's graph takes from the application.
 */
interface ChangePasswordDependencies : AppComponentProvider, ProviderComponent {
    fun context(): Context

    fun logKitManager(): Logger

    fun sessionManager(): DriverSession

    override fun remoteRepository(): RemoteRepository

    override fun resourcesProvider(): ResourcesProvider
}
