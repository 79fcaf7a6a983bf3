/*
 * Dialog button handler that dismisses the dialog, then accepts the offer on the item view model
 * with 30.
 */
package app.joboffer.ui

import ai.rida.driver.ui.screen.joboffers.jobofferitem.JobOfferItemViewModel
import app.dialog.DialogBuilder

class PositiveClickListener(private val model: JobOfferItemViewModel) : Function1<DialogBuilder, Unit> {
    override fun invoke(dialog: DialogBuilder) {
        dialog.dismiss()
        model.acceptOffer(30)

    }

}
