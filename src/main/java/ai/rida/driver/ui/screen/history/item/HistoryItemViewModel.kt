/*
 * Fills the observable fields of one history row from a Job once, at construction. It uses shared
 * text helpers for the title, amount, fare, status background and extra-stop count. The fields are
 * never updated afterwards, so a changed job needs a new instance.
 */
package ai.rida.driver.ui.screen.history.item

import ai.rida.driver.R
import ai.rida.driver.ui.base.recyclerview.BaseItemViewModel
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.logging.Logger
import app.model.Job
import app.resources.ResourcesProvider
import app.text.getExtraStopCount
import app.text.getJobAmountText
import app.text.getJobFare
import app.text.getJobStatusBackground
import app.text.getTitleText

class HistoryItemViewModel(
    val logKitManager: Logger,
    val resourcesProvider: ResourcesProvider,
    val job: Job
) : BaseItemViewModel(false) {

    @JvmField
    val title = ObservableField("")
    @JvmField
    val amount = ObservableField("")
    @JvmField
    val date = ObservableField("")
    @JvmField
    val status = ObservableField("")
    @JvmField
    val statusBackground = ObservableInt(R.drawable.bg_rounded_top_corner_accepted)
    /**
     * INVISIBLE is only the initial value; init always replaces it with GONE or VISIBLE.
     */
    @JvmField
    val extraStopsVisibility = ObservableInt(View.INVISIBLE)
    @JvmField
    val extraStopsText = ObservableField("")
    @JvmField
    val fare = ObservableField("")

    init {
        // The task check runs before any field is derived from the job's tasks.
        job.checkTasksNotEmpty()
        title.set(getTitleText(resourcesProvider, job))
        amount.set(getJobAmountText(logKitManager, resourcesProvider, job))
        statusBackground.set(getJobStatusBackground(job))
        // The date field takes the first task's title, and the status field takes the last task's
        // title.
        date.set(job.firstTaskTitle)
        status.set(job.lastTaskTitle)
        // Zero extra stops hides the badge. With 2, for example, the badge shows and the plural
        // string is picked for a count of 2.
        if (getExtraStopCount(job) == 0) {
            extraStopsVisibility.set(View.GONE)
        } else {
            extraStopsVisibility.set(View.VISIBLE)
            extraStopsText.set(resourcesProvider.getQuantityString(R.plurals.fjo_txt_x_extra_stop, getExtraStopCount(job)))
        }
        fare.set(getJobFare(logKitManager, resourcesProvider, job))
    }
}
