package formatting

import app.logging.Logger
import app.model.Job
import app.resources.ResourcesProvider
import app.text.getExtraStopCount
import app.text.getJobAmountText
import app.text.getJobFare
import app.text.getJobStatusBackground
import app.text.getTitleText

/*
 * The texts of a My jobs row: the same as a History row (app.text), under the names the row uses.
 */

fun formatTitle(resourcesProvider: ResourcesProvider, job: Job): String = getTitleText(resourcesProvider, job)

fun formatSubtitle(logKitManager: Logger, resourcesProvider: ResourcesProvider, job: Job): String =
    getJobAmountText(logKitManager, resourcesProvider, job)

fun iconFor(job: Job): Int = getJobStatusBackground(job)

fun formatStatus(logKitManager: Logger, resourcesProvider: ResourcesProvider, job: Job): String =
    getJobFare(logKitManager, resourcesProvider, job)

fun Job.countExtraStops(): Int = getExtraStopCount(this)
