package app.text

import ai.rida.driver.R
import app.logging.Logger
import app.model.Job
import app.resources.ResourcesProvider
import utils.DateUtils

/*
 * Texts of a job row (history) and of an earning job card. Job status ids: 10 and 30 accepted,
 * 80 completed, 90/100/110 cancelled by the driver/customer/admin.
 */

/** The job's status label; "" for a status without one. */
fun getTitleText(resourcesProvider: ResourcesProvider, job: Job): String = when (job.jobStatusTypeId) {
    10, 30 -> resourcesProvider.getString(R.string.mj_txt_accepted)
    80 -> resourcesProvider.getString(R.string.mj_txt_completed)
    90 -> resourcesProvider.getString(R.string.mj_txt_driver_cancelled)
    100 -> resourcesProvider.getString(R.string.mj_txt_customer_cancelled)
    110 -> resourcesProvider.getString(R.string.mj_txt_admin_cancelled)
    else -> ""
}

/** The job's delivery date (yyyy-MM-dd) as dd MMM yyyy; "" when missing or unreadable. */
fun getJobAmountText(logKitManager: Logger, resourcesProvider: ResourcesProvider, job: Job): String =
    DateUtils.formatDate(job.deliveryDate.orEmpty(), logKitManager)

/** Background of the row's status strip, coloured by status. */
fun getJobStatusBackground(job: Job): Int = when (job.jobStatusTypeId) {
    10, 30 -> R.drawable.bg_rounded_top_corner_accepted
    80 -> R.drawable.bg_rounded_top_corner_completed
    90, 100, 110 -> R.drawable.bg_rounded_top_corner_cancelled
    else -> R.drawable.bg_rounded_top_corner_inactive
}

/** Stops between the first and the last one. */
fun getExtraStopCount(job: Job): Int = maxOf(job.taskCount - 2, 0)

/** The job's estimated earning with its currency symbol; "" when missing. */
fun getJobFare(logKitManager: Logger, resourcesProvider: ResourcesProvider, job: Job): String =
    job.totalEstimatedEarningValue.orEmpty()

/** A server time (ISO, UTC) as the local clock time, e.g. "02:30 pm"; "" when unreadable. */
fun String.convertTime(logKitManager: Logger): String {
    if (isEmpty()) return ""
    return try {
        toLocalTime("hh:mm aaa")
    } catch (e: Exception) {
        logKitManager.logException(e)
        ""
    }
}
