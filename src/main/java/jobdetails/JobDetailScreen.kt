package jobdetails

import app.base.AppComponentProvider

/**
 * Marker for the job detail screen; adds no members beyond AppComponentProvider.
 */
interface JobDetailScreen : AppComponentProvider
