/*
 * Stores a newly picked end date on the layout and passes the layout's from and to values to the
 * callback.
 */
package app.datepicker

import ai.rida.driver.ui.shareview.DateRangePickerLayout
import java.util.Calendar

class EndDateSelectListener(
    private val layout: DateRangePickerLayout,
    private val callback: (String?, String?) -> Unit,
) : (Calendar) -> Unit {
    override fun invoke(selectedCalendar: Calendar) {
        // Calendar equality skips a re-pick of the current date, so no callback fires.
        if (selectedCalendar != layout.toDate) {
            layout.toDate = selectedCalendar
            callback.invoke(layout.fromValue, layout.toValue)
        }
    }
}
