package dates

import app.di.viewmodel.JobSummaryAdapter
import app.di.viewmodel.JobSummaryItemData

/** The job offers' date chips are the day chips of My jobs. */
typealias ItemModel = JobSummaryItemData

typealias ItemHandler = JobSummaryAdapter
