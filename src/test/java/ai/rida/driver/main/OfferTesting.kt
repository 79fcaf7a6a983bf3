package ai.rida.driver.main

import ai.rida.driver.R
import ai.rida.driver.ui.screen.main.MainActivity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.inject.JobOfferUiModel
import com.drakeet.multitype.MultiTypeAdapter
import com.ncorti.slidetoact.SlideToActView

/** The offers list as the driver sees it: the offer ids of its rows, a row, its slider and reject button. */
internal fun RecyclerView.offerIds() = (adapter as MultiTypeAdapter).items.map { (it as JobOfferUiModel).itemViewModel.jobOffer.id }

internal fun RecyclerView.row(offerId: String): View =
    (0 until childCount).map { getChildAt(it) }.first { it.findViewById<TextView>(R.id.ijo_tv_title).text.contains(offerId) }

internal fun RecyclerView.slide(offerId: String) = row(offerId).findViewById<SlideToActView>(R.id.ijo_slide).completeSlider()

/** Opens the offers tab and picks its second date, whose one offer is offer-2; returns the offers list. */
internal fun MainAppTest.openSecondDateOffers(main: MainActivity): RecyclerView {
    val offers = main.view<RecyclerView>(R.id.jo_rv_offers)
    val dates = main.view<RecyclerView>(R.id.jo_rv_dates)
    waitUntil { offers.offerIds() == listOf("offer-1", "offer-3") && dates.childCount == 2 }
    quiet()
    dates.getChildAt(1).findViewById<View>(R.id.jos_date).performClick()
    waitUntil { offers.offerIds() == listOf("offer-2") && offers.childCount == 1 }
    return offers
}

/** Confirms the dialog the reject button opened. */
internal fun FragmentActivity.confirmDialog() {
    val dialog = supportFragmentManager.findFragmentByTag("BaseDialog") as DialogFragment
    dialog.dialog!!.findViewById<View>(R.id.gm_alert_dialog_positive_btn).performClick()
}
