/*
 * The application-level values the reroute screen's providers read. ComponentProvider,
 * ComponentFactory and ComponentSupplier each wrap one of these calls.
 */
package rerouting

import android.content.Context
import app.base.AppComponentProvider
import app.callbacks2.RemoteRepository
import app.logging.Logger
import app.resources.ResourcesProvider
import app.session.DriverSession

/**
 * What the reroute screen's graph takes from the application.
 */
interface AppComponent : AppComponentProvider {
    /**
     * None of these may return null, since the wrapping providers pass each result through
     * checkNotNullFromComponent.
     */
    fun context(): Context

    fun logger(): Logger

    fun appSession(): DriverSession

    fun remoteRepository(): RemoteRepository

    fun resourcesProvider(): ResourcesProvider
}
