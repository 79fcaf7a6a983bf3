package util

import app.logging.Logger
import app.model.Job

/**
 * The job detail subtitle: the local time by which the job is to be completed.
 */
fun formatCustomerName(job: Job, logger: Logger): String =
    Preconditions.valueOrLog(job.deliveryScheduledCompletedTime.orEmpty(), logger)
