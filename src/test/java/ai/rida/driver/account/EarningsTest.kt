/*
 * Walks from the earnings tab's newest week into the detail screen for today. It checks the week's
 * label and total, then the last day row of that week. It then clicks that row and builds
 * `EarningDetailsActivity` from the intent the click issued. Finally it reads the day's date,
 * totals and job count, and the single job's task and earning line texts.
 */
package ai.rida.driver.account

import ai.rida.driver.AppTest
import ai.rida.driver.R
import ai.rida.driver.ui.screen.earningdetails.EarningDetailsActivity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import java.time.DayOfWeek
import java.time.LocalDate

class EarningsTest : AppTest() {
    @Test
    fun weeksAndDaysOpenTheDayWithItsJobsTasksAndLines() {
        val main = openMain(tab = 3)
        waitUntil { (main.findViewById<RecyclerView>(R.id.ear_rv_earnings)?.childCount ?: 0) > 0 }

        // The newest week runs Monday to Sunday around today; its last day is today (job RD-1002's pick-up, 3.00).
        val today = LocalDate.now()
        val monday = today.with(DayOfWeek.MONDAY)
        val week = main.view<RecyclerView>(R.id.ear_rv_earnings).getChildAt(0)
        assertEquals("${shownDate(monday)} - ${shownDate(monday.plusDays(6))}", week.text(R.id.iepw_tv_week))
        // Other days count only when they fall in this week: yesterday's 15 and the 10 from three
        // days back. Example: on a Thursday both count, giving 3 + 15 + 10 = 28. On a Monday
        // neither does, leaving 3.
        val weekTotal = 3 + (if (!today.minusDays(1).isBefore(monday)) 15 else 0) + (if (!today.minusDays(3).isBefore(monday)) 10 else 0)
        assertEquals("$weekTotal.00S$", week.text(R.id.iepw_tv_total))
        val days = week.findViewById<ViewGroup>(R.id.ear_view_list_per_day).getChildAt(0) as ViewGroup
        // Days run oldest first within a week, so today is the week's last day row.
        val todayRow = days.getChildAt(days.childCount - 1)
        assertEquals(listOf(shownDate(today), "1 job", "3.00S$"),
            listOf(todayRow.text(R.id.iepd_tv_date), todayRow.text(R.id.iepd_tv_count), todayRow.text(R.id.iepd_tv_amount)))

        todayRow.performClick()
        // Built from the intent the row click issued, since Robolectric does not launch it on its
        // own.
        val details = Robolectric.buildActivity(EarningDetailsActivity::class.java, started(main, EarningDetailsActivity::class.java)).setup().get()
        waitUntil { (details.findViewById<RecyclerView>(R.id.eard_rv_job).childCount) > 0 }
        // The last value is the day's job count, one job.
        assertEquals(listOf(shownDate(today), "3.00S$", "1"), listOf(R.id.eard_tv_date, R.id.eard_tv_total_earning_value,
            R.id.eard_tv_total_job_value).map { details.window.decorView.text(it) })
        val job = details.view<RecyclerView>(R.id.eard_rv_job).getChildAt(0)
        assertEquals(listOf("RD-1002", "3.00S$", "Pick-up", "21 Toh Guan Road East, Singapore 608609", "Pick-up fee", "+S$3.00"),
            listOf(R.id.iej_tv_name, R.id.iej_tv_subtitle, R.id.iet_tv_type, R.id.iet_tv_title, R.id.iel_tv_label,
                R.id.eard_item_earning).map { job.text(it) })
    }
}
