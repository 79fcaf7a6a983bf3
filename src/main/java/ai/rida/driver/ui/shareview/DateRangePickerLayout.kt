/*
 * Provides a from/to date control. Construction inflates the layout, binds its five required
 * children and sets the range to the seven days up to now. setOnDateFilterChanged writes that
 * range into both labels as dd-MM-yyyy and attaches click listeners to both fields. fromValue and
 * toValue read the labels back through dateConverter as yyyy-MM-dd, so they report the label text
 * rather than fromDate and toDate.
 */
package ai.rida.driver.ui.shareview

import ai.rida.driver.R
import ai.rida.driver.ui.screen.history.DateFilterLayout
import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.google.android.material.textview.MaterialTextView
import databinding.DateRangePickerLayoutBinding
import app.core.DateTimeAdapter
import app.core.DateTimeFormatMode
import datepicker.DatePickerListener
import app.dialog.ActionClickListener
import app.dialog.FilterClickListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import viewutil.ViewFinder

class DateRangePickerLayout(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, DEFAULT_VALUE) {
    @JvmField
    val binding: DateRangePickerLayoutBinding

    init {
        // Inflation must come first, since the lookups below search this view's children.
        LayoutInflater.from(context).inflate(R.layout.view_date_range_picker_layout, this)
        // Each required child is looked up in turn; the first one missing is reported by its id
        var missingId = R.id.date_from_layout
        var found: DateRangePickerLayoutBinding? = null
        val fromLayout = ViewFinder.findChildViewById(R.id.date_from_layout, this) as DateFilterLayout?
        if (fromLayout != null) {
            missingId = R.id.date_to_layout
            val toLayout = ViewFinder.findChildViewById(R.id.date_to_layout, this) as DateFilterLayout?
            if (toLayout != null) {
                missingId = R.id.guideline
                val guideline = ViewFinder.findChildViewById(R.id.guideline, this) as Guideline?
                if (guideline != null) {
                    missingId = R.id.tv_from
                    val fromText = ViewFinder.findChildViewById(R.id.tv_from, this) as MaterialTextView?
                    if (fromText != null) {
                        missingId = R.id.tv_to
                        val toText = ViewFinder.findChildViewById(R.id.tv_to, this) as MaterialTextView?
                        if (toText != null) {
                            found = DateRangePickerLayoutBinding(
                                this,
                                fromLayout,
                                toLayout,
                                guideline,
                                fromText,
                                toText
                            )
                        }
                    }
                }
            }
        }
        // If any lookup failed, found is still null and construction fails, naming the last id
        // stored in missingId, which is the child that was not found.
        binding = found ?: throw NullPointerException(
            "Missing required view with ID: " + resources.getResourceName(missingId)
        )
    }

    /**
     * Start of the range; the init block below sets it to seven days before construction time,
     * keeping the current time of day.
     */
    @JvmField
    var fromDate: Calendar
    @JvmField
    var toDate: Calendar

    init {
        fromDate = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, -7)
        }
        toDate = Calendar.getInstance()
    }

    /**
     * Turns a label back into yyyy-MM-dd by parsing LABEL_PATTERN and formatting the fixed
     * pattern, both in the device's default zone, so day, month and year are only reordered.
     */
    val dateConverter = DateTimeAdapter<String, String>().also {
        it.parsePattern = LABEL_PATTERN
        it.parseZone = TimeZone.getDefault()
        it.parseMode = DateTimeFormatMode.CUSTOM
        it.formatPattern = "yyyy-MM-dd"
        it.formatZone = TimeZone.getDefault()
        it.formatMode = DateTimeFormatMode.CUSTOM
    }

    /**
     * Builds the dialog opened at the day held in date but does not show it, so the caller must
     * call show(). Calendar.MONTH is zero-based, as DatePickerDialog expects, so it passes through
     * unchanged.
     */
    fun showDatePicker(
        date: Calendar,
        dateFilterLayout: DateFilterLayout,
        onDateSet: (Calendar) -> Unit,
        maxDate: Long? = null,
        minDate: Long? = null
    ): DatePickerDialog {
        val year = date.get(Calendar.YEAR)
        val month = date.get(Calendar.MONTH)
        val day = date.get(Calendar.DAY_OF_MONTH)

        val dpd = DatePickerDialog(
            context,
            DatePickerListener(dateFilterLayout, onDateSet),
            year,
            month,
            day
        )

        // Bounds are epoch milliseconds and are applied only when given, so a null leaves the
        // picker's own default on that side.
        minDate?.let { dpd.datePicker.minDate = it }

        maxDate?.let { dpd.datePicker.maxDate = it }

        return dpd
    }

    /**
     * Re-read from the label text on every access, so before setOnDateFilterChanged fills the
     * labels it reflects whatever text the layout starts with.
     */
    val fromValue: String?
        get() = dateConverter.parse(
            (binding.dateFromLayout as DateFilterLayout).label.text.toString()
        )

    val toValue: String?
        get() = dateConverter.parse(
            (binding.dateToLayout as DateFilterLayout).label.text.toString()
        )

    /**
     * Shows the current range in the two date labels and opens a date picker on a tap on either;
     * a changed date reports the new range (yyyy-MM-dd) to [listener].
     */
    fun setOnDateFilterChanged(listener: (String?, String?) -> Unit) {
        // Locale.US keeps the label digits ASCII whatever the device locale.
        val labelFormat = SimpleDateFormat(LABEL_PATTERN, Locale.US)
        (binding.dateFromLayout as DateFilterLayout).label.text = labelFormat.format(fromDate.time)
        (binding.dateToLayout as DateFilterLayout).label.text = labelFormat.format(toDate.time)
        binding.dateFromLayout.setOnClickListener(ActionClickListener(4, this, listener))
        binding.dateToLayout.setOnClickListener(FilterClickListener(3, this, listener))
    }

    companion object {
        /**
         * Passed as the defStyleAttr argument; 0 means no default style attribute is looked up.
         */
        const val DEFAULT_VALUE: Int = 0

        /** The form of the date labels, which dateConverter reads back. */
        const val LABEL_PATTERN = "dd-MM-yyyy"
    }
}
