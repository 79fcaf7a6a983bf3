package jobofferdi

import android.content.Context
import app.base.AppComponentProvider
import app.callbacks2.RemoteRepository
import app.logging.Logger
import app.resources.ResourcesProvider
import app.session.DriverSession

/**
 * What the job offer detail screen's graph takes from the application.
 */
interface JobOfferDetailParent : AppComponentProvider {
    fun context(): Context

    fun logger(): Logger

    fun sessionManager(): DriverSession

    fun remoteRepository(): RemoteRepository

    fun resourcesProvider(): ResourcesProvider
}
