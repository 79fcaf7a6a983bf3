/*
 * Opens JobOfferDetailActivity for a tapped offer, passing its JobOffer under "job_offer" from the
 * navigator's host fragment with a bottom-to-top transition.
 */
package ai.rida.driver.ui.screen.joboffers

import ai.rida.driver.ui.screen.jobofferdetails.JobOfferDetailActivity
import androidx.core.os.bundleOf
import app.inject.JobOfferUiModel
import app.core.TransitionType

class OfferClickHandler(private val viewModel: JobOffersViewModel): (JobOfferUiModel) -> Unit {

    override fun invoke(uiModel: JobOfferUiModel) {
        val jobOffer = uiModel.itemViewModel.jobOffer
        viewModel.launchForResult(
            JobOfferDetailActivity::class.java,
            viewModel.navigator.getHostFragment(),
            bundleOf(Pair("job_offer", jobOffer)),
            TransitionType.FROM_BOTTOM_TO_TOP)
    }

}
