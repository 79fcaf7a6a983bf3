package ai.rida.driver.ui.screen.workaddress

import app.model.Place

class WorkAddressPlaceSelectedFunction(
    private val viewModel: WorkAddressViewModel
) : (Place) -> Unit {
    /**
     * A place with a null address keeps the previous selection.
     */
    override fun invoke(place: Place) {
        viewModel.busy.set(true)
        place.address?.let {
            viewModel.selectedAddress = it
        }
    }
}
