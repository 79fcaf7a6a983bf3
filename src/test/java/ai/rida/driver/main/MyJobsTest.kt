package ai.rida.driver.main

import ai.rida.driver.R
import ai.rida.driver.ui.screen.jobdetails.JobDetailActivity
import ai.rida.driver.ui.screen.myjobs.item.JobItemViewModel
import app.di.viewmodel.MyJobsFragment
import android.content.ClipboardManager
import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.jobs.JobItemAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job 8: My jobs by day and status filter, pull to refresh, a row opens the job. */
class MyJobsTest : MainAppTest() {

    private fun RecyclerView.jobIds() = (0 until adapter!!.itemCount).map { ((adapter as JobItemAdapter).itemAt(it) as JobItemViewModel).job.jobId }
    private fun RecyclerView.dayTexts() = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.jos_date).text.toString() }
    private fun RecyclerView.daysSelected() = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.jos_date).isSelected }

    /** A finger pulling the list down from its top. */
    private fun SwipeRefreshLayout.pullDown() {
        val t = SystemClock.uptimeMillis()
        val x = width / 2f
        dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10f, 0))
        for (i in 1..20) dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, 10f + i * 30, 0))
        dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x, 610f, 0))
    }

    @Test
    fun listsTheDaysJobsByFilterRefreshesAndOpensAJob() {
        val main = openMain(tab = 1)
        val jobs = main.view<RecyclerView>(R.id.mj_rv_jobs)
        val days = main.view<RecyclerView>(R.id.mj_rv_summary)
        waitUntil { jobs.adapter?.itemCount == 2 && days.childCount == 2 }
        quiet()
        assertEquals(listOf("job-1", "job-2"), jobs.jobIds())
        assertEquals(listOf("Today (2)", "Tomorrow (1)"), days.dayTexts())
        // The info icon shows the tooltip of the driver's online state.
        val fragment = main.supportFragmentManager.findFragmentByTag("f1") as MyJobsFragment
        fragment.requireView().findViewById<View>(R.id.img_show_tooltip).performClick()
        waitUntil { fragment.tooltipOnline.isShowing }

        main.view<View>(R.id.btn_filter_completed).performClick()
        waitUntil { jobs.adapter!!.itemCount == 0 && main.view<View>(R.id.mj_tv_empty).isShown }
        assertEquals(main.getString(R.string.mj_txt_no_data_completed), main.view<TextView>(R.id.mj_tv_empty).text.toString())
        // The Next day tab picks tomorrow as its chip does: no Completed, the list under All, and a filter loads tomorrow.
        val tabs = main.view<ViewGroup>(R.id.mj_tab_group)
        tabs.getChildAt(1).performClick()
        waitUntil { jobs.jobIds() == listOf("job-6") }
        quiet()
        assertEquals(listOf("job-6"), jobs.jobIds())
        assertEquals(listOf(false, true), days.daysSelected())
        assertFalse(main.view<View>(R.id.btn_filter_completed).isShown)
        main.view<View>(R.id.btn_filter_all).performClick()
        quiet()
        assertEquals(listOf("job-6"), jobs.jobIds())
        assertEquals(listOf(false, true), days.daysSelected())
        tabs.getChildAt(0).performClick()
        waitUntil { jobs.jobIds() == listOf("job-1", "job-2") && main.view<View>(R.id.btn_filter_completed).isShown }

        days.getChildAt(1).findViewById<View>(R.id.jos_date).performClick()
        waitUntil { jobs.jobIds() == listOf("job-6") }
        // The chip picks the tab of its day, and one chip stays marked.
        assertTrue(tabs.getChildAt(1).isSelected && !tabs.getChildAt(0).isSelected)
        assertEquals(listOf(false, true), days.daysSelected())

        // The dispatcher's side gives the driver offer-1's job for tomorrow; a pull reloads the days.
        assertEquals(200, api("PUT", "jobOffer/offer-1/status", """{"job_offer_status_type_id":20,"timestamp":"2026-01-01T00:00:00.000Z"}"""))
        tabs.getChildAt(1).performClick()
        val sw = main.view<SwipeRefreshLayout>(R.id.mj_swipe_refresh)
        sw.pullDown()
        assertTrue(sw.isRefreshing)
        // Robolectric draws no frames, so the spinner's settle animation never ends: do what its end does.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(sw) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitUntil { days.dayTexts() == listOf("Today (2)", "Tomorrow (2)") && !sw.isRefreshing }
        waitUntil { jobs.jobIds() == listOf("job-1", "job-2") }
        // The reload goes back to the first day, and the tab and the Completed filter follow it.
        assertTrue(tabs.getChildAt(0).isSelected && main.view<View>(R.id.btn_filter_completed).isShown)

        waitUntil { jobs.childCount > 0 }
        // Scrolled down, the extra button shows, also at the list's end; it takes the list back to its top and hides.
        jobs.scrollBy(0, 200)
        quiet()
        jobs.scrollBy(0, 2000)
        val top = main.view<View>(R.id.mj_btn_top)
        waitUntil { top.isShown && !jobs.canScrollVertically(1) }
        top.performClick()
        waitUntil { !top.isShown && !jobs.canScrollVertically(-1) }
        // The row has no note to show; its copy icon puts the job code on the clipboard.
        assertFalse(jobs.getChildAt(0).findViewById<View>(R.id.ij_tv_note).isShown)
        jobs.getChildAt(0).findViewById<View>(R.id.ij_iv_copy).performClick()
        assertEquals("RD-1001", (main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        jobs.getChildAt(0).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(JobDetailActivity::class.java.name, next.component!!.className)
        assertEquals("job-1", next.getBundleExtra("BUNDLE_EXTRA")!!.getString("job_id"))

        // Offer-1's job, accepted and not started, shows its extra stop.
        days.getChildAt(1).findViewById<View>(R.id.jos_date).performClick()
        waitUntil { "job-8" in jobs.jobIds() && jobs.childCount == jobs.adapter!!.itemCount }
        val stops = jobs.findViewHolderForAdapterPosition(jobs.jobIds().indexOf("job-8"))!!.itemView.findViewById<TextView>(R.id.ij_tv_stops)
        assertTrue(stops.isShown)
        assertEquals("+1 extra stop", stops.text.toString())
    }
}
