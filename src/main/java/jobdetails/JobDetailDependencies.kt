package jobdetails

/**
 * The job detail screen's dependency key.
 */
typealias JobDetailDependencies = JobDetailScreen

/**
 * The job detail screen's module: the screen and its fail-to-deliver view.
 */
typealias JobDetailModule = FailToDeliverHolder
