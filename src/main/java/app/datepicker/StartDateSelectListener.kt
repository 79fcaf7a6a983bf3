/*
 * Stores a newly picked start date on the layout and passes the layout's from and to values to the
 * callback.
 */
package app.datepicker

import ai.rida.driver.ui.shareview.DateRangePickerLayout
import java.util.Calendar

class StartDateSelectListener(
    private val layout: DateRangePickerLayout,
    private val callback: (String?, String?) -> Unit,
) : (Calendar) -> Unit {
    override fun invoke(selectedCalendar: Calendar) {
        // Calendar equality skips a re-pick of the current date, so no callback fires.
        if (selectedCalendar != layout.fromDate) {
            layout.fromDate = selectedCalendar
            callback.invoke(layout.fromValue, layout.toValue)
        }
    }
}
