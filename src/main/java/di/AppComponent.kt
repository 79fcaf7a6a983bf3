/*
 * Lists the app-level objects the login graph reads. driverSession() and getPreferences() both
 * return a DriverSession, so the graph can reach the session under either name, while
 * sessionStore() gives a separate type.
 */
package di

import android.content.Context
import app.base.AppComponentProvider
import app.callbacks2.RemoteRepository
import app.logging.Logger
import app.resources.ResourcesProvider
import app.session.DriverSession
import session.SessionStore

/**
 * What the login screen's graph takes from the application.
 */
interface AppComponent : AppComponentProvider {
    fun context(): Context

    fun logger(): Logger

    fun driverSession(): DriverSession

    fun getPreferences(): DriverSession

    fun remoteRepository(): RemoteRepository

    fun resourcesProvider(): ResourcesProvider

    fun sessionStore(): SessionStore
}
