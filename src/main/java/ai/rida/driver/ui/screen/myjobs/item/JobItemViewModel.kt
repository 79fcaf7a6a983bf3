/*
 * Turns one Job into the display values of a job list row. The constructor fills every observable
 * field once, reading the job directly or through the formatting helpers and the resources
 * provider, and the layout binds to those fields. Nothing in the class sets them again, so a job
 * that changes needs a new instance before the row shows the change.
 */
package ai.rida.driver.ui.screen.myjobs.item

import ai.rida.driver.R
import ai.rida.driver.ui.base.recyclerview.BaseItemViewModel
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import formatting.countExtraStops
import formatting.formatStatus
import formatting.formatSubtitle
import formatting.formatTitle
import formatting.iconFor
import app.di.viewmodel.JobListActions
import logging.Logger
import model.Job
import providers.ResourcesProvider
import app.model.Task

class JobItemViewModel(
    val job: Job,
    private val resourcesProvider: ResourcesProvider,
    private val logKitManager: Logger,
    val jobItemHandler: JobListActions
) : BaseItemViewModel(false) {

    val title = ObservableField("")
    val subtitle = ObservableField("")
    val address = ObservableField("")
    val detail = ObservableField("")
    val noteText = ObservableField("")
    val iconRes = ObservableInt(R.drawable.bg_rounded_top_corner_accepted)
    val noteVisibility = ObservableInt(View.INVISIBLE)
    val stopsVisibility = ObservableInt(View.GONE)
    val extraStopsVisibility = ObservableInt(View.INVISIBLE)
    val routeVisibility = ObservableInt(View.INVISIBLE)
    val extraStopsText = ObservableField("")
    val statusText = ObservableField("")
    val codeText = ObservableField("")
    val codeRequiredText = ObservableField("")
    val codeVisibility = ObservableInt(View.GONE)
    val codeRequiredVisibility = ObservableInt(View.GONE)
    val actionVisibility = ObservableInt(View.VISIBLE)

    init {
        // Called before any field is read from the job's tasks.
        job.checkTasksNotEmpty()
        title.set(formatTitle(resourcesProvider, job))
        subtitle.set(formatSubtitle(logKitManager, resourcesProvider, job))
        iconRes.set(iconFor(job))
        address.set(job.firstTaskTitle)
        detail.set(job.lastTaskTitle)

        if (job.note.isNullOrEmpty()) {
            noteVisibility.set(View.GONE)
        } else {
            noteText.set(job.note)
            noteVisibility.set(View.VISIBLE)
        }

        // A count of 2 shows the row with the plural text for 2, while a count of 0 sets GONE, so
        // the INVISIBLE start value never survives init.
        if (job.countExtraStops() == 0) {
            extraStopsVisibility.set(View.GONE)
        } else {
            extraStopsVisibility.set(View.VISIBLE)
            extraStopsText.set(
                resourcesProvider.getQuantityString(
                    R.plurals.fjo_txt_x_extra_stop,
                    job.countExtraStops()
                )
            )
        }

        // The driver notice is only shown for status ids 10 and 30
        val driverNotice: String? = when (job.jobStatusTypeId) {
            10, 30 ->  job.getDriverNoticeText()
            else -> ""
        }
        // Any status other than 10 or 30 gives an empty notice, and so does a null or empty text,
        // so the code row stays GONE in both cases.
        if (driverNotice.isNullOrEmpty()) {
            codeVisibility.set(View.GONE)
        } else {
            codeText.set(driverNotice)
            codeVisibility.set(View.VISIBLE)
        }

        routeVisibility.set(if (job.isJobCompleted()) View.GONE else View.VISIBLE)

        // The stops row needs both an enabled action and an assigned job.
        stopsVisibility.set(
            if (job.isActionEnabled() && job.isAssigned()) View.VISIBLE
            else View.GONE
        )

        // Unlike the notice, this label appears only for status 30, and only when a task has the
        // flag.
        if (job.hasTaskWithFlag() && job.jobStatusTypeId == 30)
            codeRequiredVisibility.set(View.VISIBLE) else codeRequiredVisibility.set(View.GONE)

        actionVisibility.set(
            if (job.isCancelled() || job.isJobCompleted()) View.GONE else View.VISIBLE
        )

        // Filled even while the label is hidden, with the stopOrder of the first active task, e.g.
        // 3 for an active stop ordered 3, or 0 when no task is active or tasks is null.
        codeRequiredText.set(
            resourcesProvider.getString(
                R.string.mj_txt_x_code_required,
                job.tasks?.find { task -> task.isStopActive() }?.stopOrder ?: 0
            )
        )
        statusText.set(formatStatus(logKitManager, resourcesProvider, job))
    }
}

// The job and task members under the names the row uses. The job data has no note, so the row hides it.
private val Job.note: String? get() = null
private fun Job.getDriverNoticeText() = driverNoticeText
private fun Task.isStopActive() = isStopActive

