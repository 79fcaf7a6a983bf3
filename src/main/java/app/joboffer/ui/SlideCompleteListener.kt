/*
 * Accepts the row's offer with argument 20 once the slide-to-act control reaches its end.
 */
package app.joboffer.ui

import app.inject.JobOfferUiModel
import com.ncorti.slidetoact.SlideToActView

class SlideCompleteListener(private val model: JobOfferUiModel) : SlideToActView.OnSlideCompleteListener {
    override fun onSlideComplete(view: SlideToActView) {
        model.itemViewModel.acceptOffer(20)
    }
}
