package places

import ai.rida.driver.R
import ai.rida.driver.ui.screen.workaddress.place.PlaceItemViewModel
import app.model.Place
import app.selection.ItemClickListener
import app.selection.SelectableListAdapter

/**
 * The places found for the work address search; tapping one hands its place to onPick.
 */
class PlacesPresenter(private val onPick: (Place) -> Unit) : SelectableListAdapter<PlaceItemViewModel>() {

    init {
        itemClickListener = ItemClickListener { position, _ -> onPick(getItemAt(position).place) }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_address
    }

    fun setItems(items: List<PlaceItemViewModel>) {
        submitList(items)
    }

    /** setItems, under the name the result handlers call. */
    fun p(items: List<PlaceItemViewModel>) = setItems(items)
}
