package app.earnings2

import ai.rida.driver.ui.screen.earningdetails.EarningDetailsActivity

/**
 * Wraps an EarningDetailsActivity reference and holds no other state.
 */
class EarningDetailsScreenHolder(
    val screen: EarningDetailsActivity,
)
{
    /** The same screen, under the name Java readers (ServiceBridge kind 4) use. */
    @JvmField
    val activity: EarningDetailsActivity = screen
}
