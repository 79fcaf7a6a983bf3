package jobofferdi

import app.logging.Logger
import javax.inject.Provider

/**
 * The app's Logger, asked of the parent on every get().
 */
class ParentLoggerProvider(private val parent: JobOfferDetailParent) : Provider<Logger> {
    override fun get(): Logger = parent.logger()
}
