/*
 * Declares the app-level objects the code scanner graph reads; ResourcesModule calls
 * resourcesProvider() on every get, and the interface also inherits all members of
 * AppComponentProvider.
 */
package codescanner.di

import android.content.Context
import app.base.AppComponentProvider
import app.callbacks2.RemoteRepository
import app.logging.Logger
import app.resources.ResourcesProvider
import app.session.DriverSession

/**
 * What the code scanner screen's graph takes from the application.
 */
interface CodeScannerDependencies : AppComponentProvider {
    fun context(): Context

    fun logKitManager(): Logger

    fun sessionManager(): DriverSession

    fun remoteRepository(): RemoteRepository

    fun resourcesProvider(): ResourcesProvider
}
