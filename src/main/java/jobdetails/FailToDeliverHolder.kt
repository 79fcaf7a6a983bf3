/*
 * Pairs a job detail activity with an optional fail-to-deliver view, so the two are passed around
 * together.
 */
package jobdetails

import ai.rida.driver.ui.screen.jobdetails.JobDetailActivity
import ai.rida.driver.ui.screen.jobdetails.failtodeliver.FailToDeliverView

class FailToDeliverHolder(
     screen: JobDetailActivity,
     val failToDeliverView: FailToDeliverView?
) {
    val activity = screen
}
