package ai.rida.driver.main

import ai.rida.driver.R
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ncorti.slidetoact.SlideToActView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Job 14, from the list: offers by date, accepted by sliding, rejected after confirming. */
class JobOffersTest : MainAppTest() {

    @Test
    fun acceptsAndRejectsOffersFromTheList() {
        val main = openMain(tab = 2)
        val offers = openSecondDateOffers(main)
        val dates = main.view<RecyclerView>(R.id.jo_rv_dates)
        offers.row("offer-2").findViewById<View>(R.id.ijo_iv_reject).performClick()
        waitUntil { main.supportFragmentManager.findFragmentByTag("BaseDialog") != null }
        main.confirmDialog()
        // The list reloads: the rejected offer's date is gone, the first date's offers show.
        waitUntil { offers.offerIds() == listOf("offer-1", "offer-3") && dates.childCount == 1 && offers.childCount == 2 }
        assertNull(server.getJobOffer("offer-2"))
        quiet()
        // Scrolled down, the button below the list shows; it takes the list back to its top and hides.
        offers.scrollBy(0, 200)
        val top = main.view<View>(R.id.jo_btn_action)
        waitUntil { top.isShown }
        top.performClick()
        waitUntil { !top.isShown && !offers.canScrollVertically(-1) }

        assertEquals("Slide to accept the offer", offers.row("offer-1").findViewById<SlideToActView>(R.id.ijo_slide).text.toString())
        offers.slide("offer-1")
        waitUntil { offers.offerIds() == listOf("offer-3") && main.view<View>(R.id.ts_tv_message).isShown }
        assertEquals(20, server.getJobOffer("offer-1")!!.get("job_offer_status_type_id").asInt)
        assertEquals("drv-100", server.getJob("job-8")!!.get("assigned_to_user_id").asString)
        assertEquals(main.getString(R.string.txt_accept_success_detail), main.view<TextView>(R.id.ts_tv_message).text.toString())
    }
}
