/*
 * Groups the context, driver session, logger, remote repository and resource provider into one set
 * of read-only properties for components to read.
 */
package app.base

import android.content.Context
import app.callbacks2.RemoteRepository
import app.logging.Logger
import app.session.DriverSession
import l.ResourcesProvider

interface AppComponentProvider {
    val context: Context
    val preferenceStorage: DriverSession
    val logKitManager: Logger
    val configManager: RemoteRepository
    val resourcesProvider: ResourcesProvider
}
