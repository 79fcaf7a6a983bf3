package ai.rida.driver.ui.screen.workaddress

import app.model.Place

class WorkAddressPlaceSelectedFunction(
    private val viewModel: WorkAddressViewModel
) : (Place) -> Unit {
    /**
     * A place with a null id keeps the previous selection. The id (place_id) is what a save sends.
     */
    override fun invoke(place: Place) {
        viewModel.canSave.set(true)
        place.id?.let {
            viewModel.selectedAddress = it
        }
    }
}
