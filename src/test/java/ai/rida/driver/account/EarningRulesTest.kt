/*
 * Checks how the earnings tab groups delivered tasks into Monday-to-Sunday weeks, and how a day's
 * detail shows a deduction. `openEarnings` waits until the list has one row per distinct week
 * among the task dates. It returns the week labels in row order, paired with the day rows keyed by
 * the date each shows, in the order they were laid out. One test compares labels and day order
 * with dates computed from `today`. The other opens the day three days back and reads its job's
 * lines, amounts and colours.
 */
package ai.rida.driver.account

import ai.rida.driver.AppTest
import ai.rida.driver.R
import ai.rida.driver.ui.screen.earningdetails.EarningDetailsActivity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import java.time.DayOfWeek
import java.time.LocalDate

/** A tall screen, so that every week of the list is laid out. */
@Config(qualifiers = "w411dp-h2000dp")
class EarningRulesTest : AppTest() {
    /**
     * Read once per test instance, and shared by `openEarnings` and the expected values the tests
     * build.
     */
    private val today = LocalDate.now()

    /** The earnings tab's day rows, by the date they show, and the week labels. */
    private fun openEarnings(): Pair<List<String>, Map<String, View>> {
        val main = openMain(tab = 3)
        // Delivered tasks end today, yesterday, 3 and 9 days ago.
        val weeks = listOf(0L, 1, 3, 9).map { today.minusDays(it).with(DayOfWeek.MONDAY) }.distinct()
        // Example, on a Wednesday: today and yesterday map to this Monday. The Sunday 3 days back
        // maps to last Monday, since `with(MONDAY)` moves Sunday back six days. The Monday 9 days
        // back is last Monday too. `distinct` leaves 2 weeks, so the list must show 2 rows.
        waitUntil { main.findViewById<RecyclerView>(R.id.ear_rv_earnings)?.childCount == weeks.size }
        val list = main.view<RecyclerView>(R.id.ear_rv_earnings)
        // Only children currently laid out are read; the tall screen qualifier lets every week row
        // be one of them.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // Each week row nests its day rows in the first child of `ear_view_list_per_day`, so days
        // are flattened week by week in row order.
        val days = rows.flatMap { row ->
            val container = row.findViewById<ViewGroup>(R.id.ear_view_list_per_day).getChildAt(0) as ViewGroup
            (0 until container.childCount).map { container.getChildAt(it) }
        }
        // `associateBy` builds a `LinkedHashMap`, so the keys keep row order, which the day-order
        // assertion depends on. A repeated date would keep only its last row.
        return rows.map { it.text(R.id.iepw_tv_week) } to days.associateBy { it.text(R.id.iepd_tv_date) }
    }

    @Test
    fun weeksRunMondayToSundayNewestFirstWithTheirDaysInOrder() {
        val (weeks, days) = openEarnings()
        val mondays = listOf(0L, 1, 3, 9).map { today.minusDays(it).with(DayOfWeek.MONDAY) }.distinct()
        // Each label is the Monday's shown date, a dash, and the Sunday six days later.
        assertEquals(mondays.map { "${shownDate(it)} - ${shownDate(it.plusDays(6))}" }, weeks)
        // Within a week the days run oldest first, so across weeks: newest week, then its days in order.
        val expected = mondays.flatMap { monday -> listOf(9L, 3, 1, 0).map { today.minusDays(it) }.filter { it.with(DayOfWeek.MONDAY) == monday } }
        // Example, on a Wednesday: the newest week lists yesterday then today. The older week
        // lists 9 days ago (a Monday), then 3 days ago (a Sunday).
        assertEquals(expected.map { shownDate(it) }, days.keys.toList())
        // The day three days back totals 10.00: the 3.00 pick-up plus the 8.00 drop-off less 1.00.
        assertEquals("10.00S$", days.getValue(shownDate(today.minusDays(3))).text(R.id.iepd_tv_amount))
    }

    @Test
    fun aDaysDeductionIsRedAndItsFailedDeliveryEarnsNothing() {
        // 3 days ago, job RD-0990: pick-up 3.00, drop-off 8.00 less 1.00 for lateness; its failed drop-off earns nothing.
        val row = openEarnings().second.getValue(shownDate(today.minusDays(3)))
        row.performClick()
        // The details screen is built from the intent the row click issued, looked up on the row's
        // hosting activity.
        val details = Robolectric.buildActivity(EarningDetailsActivity::class.java, started(row.context as android.app.Activity, EarningDetailsActivity::class.java)).setup().get()
        waitUntil { details.findViewById<RecyclerView>(R.id.eard_rv_job).childCount == 1 }
        assertEquals("10.00S$", details.window.decorView.text(R.id.eard_tv_total_earning_value))
        val job = details.view<RecyclerView>(R.id.eard_rv_job).getChildAt(0)
        val tasks = job.findViewById<ViewGroup>(R.id.ear_view_list_task).getChildAt(0) as ViewGroup
        assertEquals(listOf("Pick-up", "Drop-off"), (0 until tasks.childCount).map { tasks.getChildAt(it).text(R.id.iet_tv_type) })
        // The drop-off is the second task; its first line is the earning, and its second is the
        // lateness deduction.
        val lines = (tasks.getChildAt(1).findViewById<ViewGroup>(R.id.ear_view_list_item).getChildAt(0) as ViewGroup)
        val late = lines.getChildAt(1)
        assertEquals(listOf("Late delivery", "-S$1.00", "Delivered 20 minutes late"),
            listOf(R.id.iel_tv_label, R.id.eard_item_earning, R.id.iel_tv_time).map { late.text(it) })
        // The deduction shows in `secondary_red`, while the ordinary earning line beside it keeps
        // `primary_color`.
        assertEquals(details.getColor(R.color.secondary_red), late.findViewById<TextView>(R.id.eard_item_earning).currentTextColor)
        assertEquals(details.getColor(R.color.primary_color), lines.getChildAt(0).findViewById<TextView>(R.id.eard_item_earning).currentTextColor)
    }
}
