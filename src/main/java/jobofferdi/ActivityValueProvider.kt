package jobofferdi

import ai.rida.driver.ui.screen.jobofferdetails.JobOfferDetailActivity
import app.di2.ActivityModule
import javax.inject.Provider

/**
 * Kind 0 yields the activity for its permission requester, kind 1 the activity as its
 * JobOfferDetailHandler.
 */
class ActivityValueProvider(private val module: ActivityModule, private val kind: Int) : Provider<JobOfferDetailActivity> {
    override fun get(): JobOfferDetailActivity = module.activity
}
