package format

import app.logging.Logger
import app.model.Job
import app.text.convertTime
import app.text.getExtraStopCount
import app.text.toLocalTime

/**
 * The texts of a job offer row: task time, extra stops and the time the job is to be completed by.
 */
object JobFormatter {

    /** A server time (ISO, UTC) as the local clock time, e.g. "02:30 pm". */
    fun formatTaskTime(time: String, logKitManager: Logger): String = time.convertTime(logKitManager)

    /** Stops between the first and the last one; 0 without a job. */
    fun extraStopCount(job: Job?): Int = if (job == null) 0 else getExtraStopCount(job)

    /** The local date the job is to be completed by, e.g. "05 Mar"; "" when missing or unreadable. */
    fun formatCompletedDate(job: Job, logKitManager: Logger): String {
        val time = job.deliveryScheduledCompletedTime
        if (time.isNullOrEmpty()) return ""
        return try {
            time.toLocalTime("dd MMM")
        } catch (e: Exception) {
            logKitManager.logException(e)
            ""
        }
    }

    /** The local time the job is to be completed by, e.g. "02:30 pm". */
    fun formatCompletedTime(job: Job, logKitManager: Logger): String =
        (job.deliveryScheduledCompletedTime ?: "").convertTime(logKitManager)
}
