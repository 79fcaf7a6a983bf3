package app.di2

import ai.rida.driver.ui.screen.jobofferdetails.JobOfferDetailActivity

/**
 * The job offer detail screen's module: hands the activity to its providers.
 */
class ActivityModule(
    @JvmField
    val activity: JobOfferDetailActivity
)
