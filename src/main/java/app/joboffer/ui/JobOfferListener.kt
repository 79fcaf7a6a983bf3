package app.joboffer.ui

import ai.rida.driver.ui.screen.joboffers.jobofferitem.JobOfferItemViewModel
import app.model.JobOffer2
import app.model.TextTriple
import outcome.Outcome

/**
 * Callbacks from the job offer screen; onOfferAccepted passes the row's view model along with its
 * id.
 */
interface JobOfferListener {
    fun onRefresh()
    fun onLoadMore()
    fun onOfferSelected(triple: TextTriple)
    fun onOfferStatusChanged(s: Outcome, offerUUID: String, status: String)
    fun onOfferUpdated(offerUUID: String, offerList: List<JobOffer2>)
    fun onOfferAccepted(itemId: String, jobOfferItemViewModel: JobOfferItemViewModel)
}
