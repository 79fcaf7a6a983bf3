/*
 * Drives the reroute screen started from job detail. The test captures the intent the job screen
 * starts, builds RerouteActivity from it by hand, and checks the stop list, the slide that saves
 * the order, the task order on the server and the result. Three cases are covered: in the first, a
 * stop is moved down and the job screen reloads from the result. In the second, the pick-up is
 * done and the order is saved unchanged. In the third, the server refuses the reorder, the error
 * shows and the bar stays usable.
 */
package ai.rida.driver.jobdetail

import ai.rida.driver.R
import ai.rida.driver.ui.screen.reroute.RerouteActivity
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ncorti.slidetoact.SlideToActView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job 13: reroute from the job detail: reorder the stops, send them, and the job detail reloads in the new order. */
class RerouteTest : JobDetailTestBase() {
    /**
     * These are the street parts of the stop titles, as titles() cuts them at the first comma. The
     * first test ties them to task-101, task-102 and task-103 of job-1, in that order.
     */
    private val HUB = "21 Toh Guan Road East"
    private val BAYFRONT = "10 Bayfront Avenue"
    private val ORCHARD = "68 Orchard Road"

    @Test
    fun movesAStopDownSendsTheOrderAndReloadsTheJob() {
        val screen = openJob("job-1")
        screen.view<TextView>(R.id.jd_tv_reroute).performClick()
        val request = started(screen, RerouteActivity::class.java)

        // Robolectric does not launch a started activity, so the test builds RerouteActivity from
        // the captured intent. The same intent is used later to hand the result back to the job
        // screen.
        val reroute = Robolectric.buildActivity(RerouteActivity::class.java, request).setup().get()
        settle()
        val routes = reroute.view<RecyclerView>(R.id.rr_rv_route)
        assertEquals(listOf(HUB, BAYFRONT, ORCHARD), titles(routes))
        // The action icon of row 1 (BAYFRONT) moves that stop one place down, swapping it with
        // ORCHARD, as the next wait and the saved order show.
        routes.getChildAt(1).findViewById<View>(R.id.ir_iv_action).performClick()
        waitUntil { titles(routes) == listOf(HUB, ORCHARD, BAYFRONT) }

        assertEquals("Slide to save the new order", reroute.view<SlideToActView>(R.id.rr_slide).text.toString())
        reroute.view<SlideToActView>(R.id.rr_slide).completeSlider()
        settle()
        waitUntil { reroute.isFinishing }
        assertEquals(listOf("task-101", "task-103", "task-102"),
            server.getJob("job-1").getAsJsonArray("tasks").map { it.asJsonObject["id"].asString })
        assertEquals(Activity.RESULT_OK, shadowOf(reroute).resultCode)

        // Passing the reroute's result intent back for the job screen's own request is what makes
        // it reload, so row 1 then starts with ORCHARD.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, shadowOf(reroute).resultIntent)
        waitUntil { screen.rowView<TextView>(1, R.id.it_tv_subtitle).text.startsWith(ORCHARD) }
    }

    @Test
    fun withThePickUpCollectedTheStopsLeftAreSavedAndItKeepsItsPlace() {
        val screen = openJob("job-1")
        // Reaches the pick-up, proves it with a photo, collects it, then starts the next stop, so
        // only the delivery stops are left to reorder.
        slide(screen, expect = REACHED)
        slide(screen, expect = PROOF)
        slide(screen)
        takePhoto(screen)
        waitForSlideText(screen, COLLECT)
        slide(screen, expect = START)
        screen.view<TextView>(R.id.jd_tv_reroute).performClick()
        val reroute = Robolectric.buildActivity(RerouteActivity::class.java, started(screen, RerouteActivity::class.java)).setup().get()
        settle()
        // The done pick-up is listed last; the order of the stops left is saved as it stands.
        assertEquals(HUB, titles(reroute.view(R.id.rr_rv_route)).last())
        // Captures the task order on the server before saving; after the slide, the order must be
        // the same.
        val order = server.getJob("job-1").getAsJsonArray("tasks").map { it.asJsonObject["id"].asString }
        reroute.view<SlideToActView>(R.id.rr_slide).completeSlider()
        waitUntil { reroute.isFinishing }
        assertEquals(order, server.getJob("job-1").getAsJsonArray("tasks").map { it.asJsonObject["id"].asString })
    }

    @Test
    fun aRefusedOrderShowsTheServersReasonAndTheBarSlidesAgain() {
        // job-2 is the job whose reorder the server refuses, with the message awaited below.
        val screen = openJob("job-2")
        screen.view<TextView>(R.id.jd_tv_reroute).performClick()
        val reroute = Robolectric.buildActivity(RerouteActivity::class.java, started(screen, RerouteActivity::class.java)).setup().get()
        settle()
        val bar = reroute.view<SlideToActView>(R.id.rr_slide)
        bar.completeSlider()
        waitUntil { reroute.view<TextView>(R.id.rr_tv_error).text.toString() == "The stops of job RD-1002 can't be rearranged." }
        settle()
        assertTrue(bar.isEnabled && !bar.isCompleted() && !reroute.isFinishing)
    }

    /**
     * Reads only the rows laid out at this moment (childCount), by adapter position, and keeps the
     * text before the first comma. A row without a view holder fails on the !!.
     */
    private fun titles(list: RecyclerView) =
        (0 until list.childCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.ir_tv_title).text.split(",")[0]
        }
}
