/*
 * Callbacks from a job offer row to its screen. showLoading, hideLoading and showResult forward to
 * the start, finish and status-change callbacks.
 */
package app.joboffer.ui

import ai.rida.driver.ui.screen.joboffers.jobofferitem.JobOfferItemViewModel
import app.model.JobOffer2
import app.model.TextTriple
import outcome.Outcome

interface JobOfferListener {
    fun onOfferActionStarted()
    fun onOfferActionFinished()
    fun onOfferSelected(triple: TextTriple?)
    fun onOfferStatusChanged(s: Outcome?, offerUUID: String, status: String?)
    fun onOfferUpdated(offerUUID: String, offerList: List<JobOffer2>)
    fun onOfferAccepted(itemId: String, jobOfferItemViewModel: JobOfferItemViewModel?)

    // The names the offer row uses.
    fun showLoading() = onOfferActionStarted()
    fun hideLoading() = onOfferActionFinished()
    /**
     * The title is passed as offerUUID and the message as status.
     */
    fun showResult(outcome: Outcome, title: String, message: String?) = onOfferStatusChanged(outcome, title, message)
}
