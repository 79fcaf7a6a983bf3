package ai.rida.driver.account

import ai.rida.driver.AppTest
import ai.rida.driver.R
import ai.rida.driver.ui.screen.jobdetails.JobDetailActivity
import android.app.DatePickerDialog
import app.adapter.HistoryAdapter
import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** A tall screen, so that every row of the list is laid out. */
@Config(qualifiers = "w411dp-h2000dp")
class HistoryTest : AppTest() {
    @Test
    fun pastJobsFollowTheDateRangeAndFilterAndOpenTheirDetail() {
        // Without job offers the third tab is History.
        server.setFeature("enable_offer", false)
        val main = openMain(tab = 2)
        val list = { main.findViewById<RecyclerView>(R.id.his_rv_history) }
        // The last seven days: job-1, job-2 (today), job-3 (yesterday), job-7 (cancelled, 2 days ago), job-4 (3 days ago).
        waitUntil { list()?.adapter?.itemCount == 5 }

        main.view<View>(R.id.btn_filter_completed).performClick()
        waitUntil { list().adapter!!.itemCount == 2 }

        // From ten days ago, job-5 (9 days ago, RD-0977) comes in.
        main.view<View>(R.id.date_from_layout).performClick()
        val from = LocalDate.now().minusDays(10)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(from.year, from.monthValue - 1, from.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { list().adapter!!.itemCount == 3 && list().childCount == 3 }
        val rows = (0 until 3).map { list().getChildAt(it) }
        assertEquals(listOf("15.00S$", "18.00S$", "15.00S$"), rows.map { it.text(R.id.ih_tv_fare) })
        val oldest = rows.single { it.text(R.id.ih_tv_status) == "80 Marine Parade Road, Singapore 449269" }
        assertEquals(shownDate(LocalDate.now().minusDays(9)), oldest.text(R.id.ih_tv_amount))

        oldest.performClick()
        assertTrue(started(main, JobDetailActivity::class.java).extras.toString().contains("job_id=job-5"))

        // Back on the tab, the list is loaded again.
        (list().adapter as HistoryAdapter).submitList(emptyList())
        waitUntil { list().adapter!!.itemCount == 0 }
        val pager = main.view<ViewPager2>(R.id.mn_view_pager)
        pager.setCurrentItem(1, false)
        waitUntil { list()?.isShown != true }
        pager.setCurrentItem(2, false)
        waitUntil { list()?.adapter?.itemCount == 3 }
    }
}
