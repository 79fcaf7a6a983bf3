package earningdetailsdi

import app.earnings2.EarningDetailsScreenHolder
import javax.inject.Provider

/**
 * Supplies the earning details screen: as the permission host (kind 0) and as the navigation event
 * handler (kind 1); both are the activity itself.
 */
class ApiFactory(private val holder: EarningDetailsScreenHolder, val kind: Int) : Provider<Any> {
    override fun get(): Any = holder.screen
}
