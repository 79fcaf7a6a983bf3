/*
 * Runs the job offer detail screen against the test server. Main opens on its offers tab, and a
 * row tap asks main to start JobOfferDetailActivity for a result. Robolectric starts nothing
 * itself, so each test builds that activity from the intent main recorded. An accept stores the
 * new status, and the alert's button finishes the screen. Its result is then handed back to main
 * by hand, and main moves its pager. A reject goes through a confirm dialog and removes the offer
 * from the server.
 */
package ai.rida.driver.main

import ai.rida.driver.R
import ai.rida.driver.ui.screen.jobofferdetails.JobOfferDetailActivity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ncorti.slidetoact.SlideToActView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job 14, from the offer's own screen: accept leads to My jobs through the offers tab; reject closes it. */
class OfferDetailTest : MainAppTest() {

    @Test
    fun acceptedOfferLeadsToMyJobs() {
        // Tab 2 is the offers tab. The list loads asynchronously, so every check waits rather than
        // reading once.
        val main = openMain(tab = 2)
        val offers = main.view<RecyclerView>(R.id.jo_rv_offers)
        // Both the ids and childCount are checked because row() searches only laid-out children,
        // which can lag behind the adapter's items.
        waitUntil { offers.offerIds() == listOf("offer-1", "offer-3") && offers.childCount == 2 }
        // Offer-3's job has no notice text: its title shows none rather than "null".
        offers.row("offer-3").performClick()
        // Taking the recorded intent here consumes it, so the next nextStartedActivityForResult
        // call returns offer-1's request rather than this one.
        val plain = Robolectric.buildActivity(JobOfferDetailActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
        waitUntil { plain.view<TextView>(R.id.jod_tv_title).text.toString() == "Job offer " }
        offers.row("offer-1").performClick()
        // The request is kept because its intent is needed again to route the detail's result back
        // to main.
        val request = shadowOf(main).nextStartedActivityForResult
        val detail = Robolectric.buildActivity(JobOfferDetailActivity::class.java, request.intent).setup().get()
        waitUntil { detail.view<TextView>(R.id.jod_tv_title).text.toString() == "Job offer Bulky items: bring a trolley" }

        assertEquals("Slide to accept the offer", detail.view<SlideToActView>(R.id.jod_slide).text.toString())
        detail.view<SlideToActView>(R.id.jod_slide).completeSlider()
        val alert = detail.view<View>(R.id.jod_alert)
        waitUntil { alert.findViewById<View>(R.id.al_btn_primary).isShown }
        // By the time the alert's button shows, the server holds status 20 for the accepted offer.
        assertEquals(20, server.getJobOffer("offer-1")!!.get("job_offer_status_type_id").asInt)
        assertEquals(main.getString(R.string.txt_view_my_jobs), alert.findViewById<TextView>(R.id.al_btn_primary).text.toString())
        alert.findViewById<View>(R.id.al_btn_primary).performClick()
        waitUntil { detail.isFinishing }

        // The finished detail's result code and intent are passed to main by hand. Main answers by
        // moving its pager to item 1.
        shadowOf(main).receiveResult(request.intent, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        waitUntil { main.view<ViewPager2>(R.id.mn_view_pager).currentItem == 1 }
    }

    @Test
    fun rejectedOfferIsGoneFromTheServer() {
        val main = openMain(tab = 2)
        val offers = openSecondDateOffers(main)
        offers.row("offer-2").performClick()
        val detail = Robolectric.buildActivity(JobOfferDetailActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
        waitUntil { detail.view<View>(R.id.jod_tv_reject).isShown }

        detail.view<View>(R.id.jod_tv_reject).performClick()
        // The reject link opens a dialog tagged BaseDialog. confirmDialog casts the fragment found
        // under that tag, so it must be attached first.
        waitUntil { detail.supportFragmentManager.findFragmentByTag("BaseDialog") != null }
        detail.confirmDialog()
        waitUntil { detail.isFinishing }
        // A reject deletes the offer on the server, so the lookup returns null rather than a
        // changed status.
        assertNull(server.getJobOffer("offer-2"))
    }
}
