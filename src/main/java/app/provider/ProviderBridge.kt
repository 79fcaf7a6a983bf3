package app.provider

import app.earnings.EarningsScreenHolder
import app.earnings.EmbedAlertHost
import javax.inject.Provider

/**
 * Supplies the earnings screen of the holder as the host of its embedded alert (kind 4, the only
 * kind built).
 */
class ProviderBridge(val kind: Int, private val holder: EarningsScreenHolder) : Provider<EmbedAlertHost> {
    override fun get(): EmbedAlertHost = holder.screen
}
