/*
 * Shows four job filter buttons and keeps the chosen filter as an int from 0 to 3 in
 * selectedJobFilter. The button that matches that value is selected and bolded. A caller must
 * first pass a callback to setOnFilterSelectedListener, which styles the current filter, wires a
 * click listener to each button and reports the current value at once. setSelectedFilter simulates
 * a click, so it reaches the callback only through those wired listeners. resetSelection puts the
 * medium font back on every button before restyling the current one.
 */
package ai.rida.driver.ui.shareview.jobfilter

import ai.rida.driver.R
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import app.base.BaseCustomView
import app.dialog.FilterClickListener
import app.dialog.ViewClickListener
import app.databinding.JobButtonsBinding
import listeners.JobFilterClickListener

class JobFilterLayout(context: Context, attrs: AttributeSet?) : BaseCustomView<JobButtonsBinding, JobFilterViewModel>(context, attrs, 0) {

    /**
     * Starts at DEFAULT_FILTER (0) and is exposed as a plain Java field; this class only reads it.
     */
    @JvmField
    var selectedJobFilter: Int = DEFAULT_FILTER
    init {
        inflateBinding(R.layout.view_job_filter)
    }

    companion object {
        const val DEFAULT_FILTER = 0
    }

    fun setOnFilterSelectedListener(listener: (Int) -> Unit) {
        applySelectedStyle()

        //Assign onclick listeners
        binder.firstFilterButton.setOnClickListener(JobFilterClickListener(this, listener, 0))

        binder.secondFilterButton.setOnClickListener(FilterClickListener(this, listener))

        binder.thirdFilterButton.setOnClickListener(ViewClickListener(this, listener))

        // The 3 here and the 0 on the first button match the values applySelectedStyle maps to the
        // fourth and first buttons.
        binder.fourthFilterButton.setOnClickListener(JobFilterClickListener(this, listener, 3))

        // Reports the starting filter right away, so the caller gets a value without waiting for a
        // click.
        listener.invoke(selectedJobFilter)
    }

    // Marks the button of the current filter as selected and shows it in the bold font
    internal fun applySelectedStyle() {
        val typeface = Typeface.createFromAsset(context.assets, "font/poppins_bold.ttf")
        // Only sets the chosen button, so earlier selections stay until resetSelection clears
        // them; a value outside 0..3 matches no branch and nothing is styled.
        when (selectedJobFilter) {
            0 -> {
                binder.firstFilterButton.isSelected = true
                binder.firstFilterButton.typeface = typeface
            }
            1 -> {
                binder.secondFilterButton.isSelected = true
                binder.secondFilterButton.typeface = typeface
            }
            2 -> {
                binder.thirdFilterButton.isSelected = true
                binder.thirdFilterButton.typeface = typeface
            }
            3 -> {
                binder.fourthFilterButton.isSelected = true
                binder.fourthFilterButton.typeface = typeface
            }

        }
    }

    /**
     * Clears all four buttons first because applySelectedStyle never unselects, then restyles and
     * reports the current filter; with selectedJobFilter 2, only the third button ends up bold and
     * the listener receives 2.
     */
    fun resetSelection(listener: (Int) -> Unit) {
        binder.firstFilterButton.isSelected = false
        binder.secondFilterButton.isSelected = false
        binder.thirdFilterButton.isSelected = false
        binder.fourthFilterButton.isSelected = false

        val typeface = Typeface.createFromAsset(context.assets, "font/poppins_medium.ttf")
        binder.firstFilterButton.typeface = typeface
        binder.secondFilterButton.typeface = typeface
        binder.thirdFilterButton.typeface = typeface
        binder.fourthFilterButton.typeface = typeface

        applySelectedStyle()
        listener.invoke(selectedJobFilter)
    }

    /**
     * Uses performClick so that the listeners wired in setOnFilterSelectedListener run; this
     * method does not change selectedJobFilter itself, and types outside 0..3 are ignored.
     */
    fun setSelectedFilter(type: Int) {
        when (type) {
            0 -> {
                binder.firstFilterButton.performClick()
            }
            1 -> {
                binder.secondFilterButton.performClick()
            }
            2 -> {
                binder.thirdFilterButton.performClick()
            }
            3 -> {
                binder.fourthFilterButton.performClick()
            }
        }
    }
}
