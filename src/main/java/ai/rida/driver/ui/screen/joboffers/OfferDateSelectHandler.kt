/*
 * Moves the date selection to a tapped item: clears the old flag, marks the match in dateItems,
 * republishes datesState, then loads that date's offers.
 */
package ai.rida.driver.ui.screen.joboffers

import dates.ItemModel

class OfferDateSelectHandler(private val viewModel: JobOffersViewModel) : (ItemModel) -> Unit {

    override fun invoke(item: ItemModel) {
        //clear old date selection
        viewModel.selectedDate?.let { oldSelectedValue ->
            viewModel.dateItems?.find { it.value == oldSelectedValue }?.selected = false
        }
        viewModel.dateItems?.find { it.value == item.value }?.selected = true
        viewModel.dateItems?.let {
            viewModel.datesState.value = it
            viewModel.datesState.notifyChange()
        }

        //set new date selection
        viewModel.selectedDate = viewModel.dateItems?.find { it.value == item.value }?.value
        viewModel.selectedDate?.let { viewModel.loadOffersByDate(it) }
    }

}
