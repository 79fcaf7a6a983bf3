package listeners

import ai.rida.driver.ui.shareview.jobfilter.JobFilterLayout
import android.view.View

/**
 * Selects the filter [index] of the job-filter bar and reports it, as a tap on that button.
 */
class JobFilterClickListener(
    private val layout: JobFilterLayout,
    private val listener: (Int) -> Unit,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        layout.selectedJobFilter = index
        layout.resetSelection(listener)
    }
}
