/*
 * Checks two ways an accept can fail, both from the list row and from the offer's own screen. In
 * the first, the server refuses the accept because the offer is taken; in the second, no
 * connection can be made. Each failure shows a message, leaves the offer listed and pending on the
 * server, and returns the slider so it can be used again. The detail screen is built from main's
 * recorded intent. Its controller is kept where the test must drive its lifecycle.
 */
package ai.rida.driver.main

import ai.rida.driver.R
import ai.rida.driver.ui.screen.jobofferdetails.JobOfferDetailActivity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ncorti.slidetoact.SlideToActView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The offer status rules: an offer another driver took (409 JobOfferUnavailable), and no connection, in the list and the offer's screen. */
class OfferStatusTest : MainAppTest() {

    /**
     * True when the offer's stored status is still 10, the value an untouched offer holds here. A
     * missing offer throws through the non-null assertion.
     */
    private fun pending(offerId: String) = server.getJobOffer(offerId)!!.get("job_offer_status_type_id").asInt == 10

    @Test
    fun takenOfferShowsTheServersReasonAndStaysOnOffer() {
        val main = openMain(tab = 2)
        val offers = main.view<RecyclerView>(R.id.jo_rv_offers)
        waitUntil { offers.offerIds() == listOf("offer-1", "offer-3") && offers.childCount == 2 }
        quiet()
        // The server answers an accept of offer-3 with this text, and the app must show it word
        // for word.
        val serverMessage = "This job offer is no longer available."

        // The row's bar accepts from the list, and the reason appears in the shared top message
        // view.
        offers.slide("offer-3")
        waitUntil { main.view<TextView>(R.id.ts_tv_message).text.toString() == serverMessage }
        // The refused offer stays in the list, in the same order, and is still pending on the
        // server.
        assertEquals(listOf("offer-1", "offer-3"), offers.offerIds())
        assertTrue(pending("offer-3"))

        offers.row("offer-3").performClick()
        // The controller is kept, not only the activity, so that pause and resume can be driven
        // below.
        val detailCtl = Robolectric.buildActivity(JobOfferDetailActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup()
        val detail = detailCtl.get()
        waitUntil { detail.view<SlideToActView>(R.id.jod_slide).isShown }
        detail.view<SlideToActView>(R.id.jod_slide).completeSlider()
        val alert = detail.view<View>(R.id.jod_alert)
        waitUntil { alert.findViewById<TextView>(R.id.al_tv_message).text.toString() == serverMessage && alert.findViewById<View>(R.id.al_tv_message).isShown }
        // The screen stays on the reason: a resume doesn't reload the offer over it.
        detailCtl.pause().resume()
        waitUntil { true }
        assertEquals(serverMessage, alert.findViewById<TextView>(R.id.al_tv_message).text.toString())
        assertTrue(pending("offer-3"))
    }

    @Test
    fun acceptWithoutConnectionResetsTheSlider() {
        val main = openMain(tab = 2)
        val offers = main.view<RecyclerView>(R.id.jo_rv_offers)
        waitUntil { offers.offerIds() == listOf("offer-1", "offer-3") && offers.childCount == 2 }
        quiet()
        offers.row("offer-3").performClick()
        val detail = Robolectric.buildActivity(JobOfferDetailActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
        // Waiting for offer-3's extra info makes sure the detail screen has loaded before the
        // connection goes.
        waitUntil { detail.view<TextView>(R.id.jod_tv_extra_info).text.toString() == "RD-1022" }
        offline {
            offers.slide("offer-1")
            // A failed accept shows the no-internet title in main's top message view.
            waitUntil { main.view<TextView>(R.id.ts_tv_title).text.toString() == main.getString(R.string.shv_txt_no_internet_title) }
            // The row's bar is polled until it is no longer completed, which shows it was reset
            // for another try.
            waitUntil { !offers.row("offer-1").findViewById<SlideToActView>(R.id.ijo_slide).isCompleted() }
            assertEquals(listOf("offer-1", "offer-3"), offers.offerIds())
            // Neither the list nor the server changed.
            assertTrue(pending("offer-1"))
            // The offer's own screen: its bar goes back too, and keeps its text.
            val bar = detail.view<SlideToActView>(R.id.jod_slide)
            bar.completeSlider()
            waitUntil { detail.view<TextView>(R.id.ts_tv_title).text.toString() == main.getString(R.string.shv_txt_no_internet_title) }
            waitUntil { !bar.isCompleted() }
            // The reset bar keeps its accept prompt, rather than being left blank or showing a
            // completed state.
            assertEquals("Slide to accept the offer", bar.text.toString())
        }
    }
}
