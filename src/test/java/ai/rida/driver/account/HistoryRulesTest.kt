package ai.rida.driver.account

import ai.rida.driver.AppTest
import ai.rida.driver.R
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/** A tall screen, so that every row of the list is laid out. */
@Config(qualifiers = "w411dp-h2000dp")
class HistoryRulesTest : AppTest() {
    private fun day(millis: Long) = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate()

    @Test
    fun theEndDayIsIncludedAndEachPickerIsBoundedByTheOtherDate() {
        server.setFeature("enable_offer", false)
        val main = openMain(tab = 2)
        val list = { main.findViewById<RecyclerView>(R.id.his_rv_history) }
        val today = LocalDate.now()
        waitUntil { list()?.adapter?.itemCount == 5 }

        // The end date can't pass today nor go before the start date (7 days ago).
        main.view<View>(R.id.date_to_layout).performClick()
        val to = ShadowDialog.getLatestDialog() as DatePickerDialog
        assertEquals(listOf(today.minusDays(7), today), listOf(day(to.datePicker.minDate), day(to.datePicker.maxDate)))
        val yesterday = today.minusDays(1)
        to.updateDate(yesterday.year, yesterday.monthValue - 1, yesterday.dayOfMonth)
        to.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Today's two jobs leave; yesterday's, the end day, stays.
        waitUntil { list().adapter!!.itemCount == 3 && list().childCount == 3 }
        assertEquals(listOf(1L, 3, 2).map { shownDate(today.minusDays(it)) }, (0 until 3).map { list().getChildAt(it).text(R.id.ih_tv_amount) })

        // The start date can't pass the end date.
        main.view<View>(R.id.date_from_layout).performClick()
        val from = ShadowDialog.getLatestDialog() as DatePickerDialog
        assertEquals(yesterday, day(from.datePicker.maxDate))
    }
}
