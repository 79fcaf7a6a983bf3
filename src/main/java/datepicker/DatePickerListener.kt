package datepicker

import ai.rida.driver.ui.screen.history.DateFilterLayout
import ai.rida.driver.ui.shareview.DateRangePickerLayout
import android.app.DatePickerDialog
import android.widget.DatePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Shows the picked date on the filter's label in the form DateRangePickerLayout reads back, and
 * hands the date on.
 */
class DatePickerListener(
    private val dateFilterLayout: DateFilterLayout,
    private val onDateSet: (Calendar) -> Unit
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, dayOfMonth)
        dateFilterLayout.label.text = SimpleDateFormat(DateRangePickerLayout.LABEL_PATTERN, Locale.US).format(calendar.time)
        onDateSet(calendar)
    }
}
