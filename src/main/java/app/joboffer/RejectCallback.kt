package app.joboffer

import ai.rida.driver.ui.screen.jobofferdetails.JobOfferDetailViewModel
import app.dialog.DialogBuilder

/**
 * Positive button of the offer detail's reject dialog: closes the dialog, then rejects the offer
 * with status 30.
 */
class RejectCallback(private val model: JobOfferDetailViewModel) : Function1<DialogBuilder, Unit> {
    override fun invoke(dialog: DialogBuilder) {
        dialog.dismiss()
        model.updateStatus(30)
    }
}
