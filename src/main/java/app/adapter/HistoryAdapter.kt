package app.adapter

import ai.rida.driver.R
import ai.rida.driver.ui.screen.history.item.HistoryItemViewModel
import app.selection.SelectableListAdapter

/**
 * Rows of the history list; a tap goes to the inherited itemClickListener.
 */
class HistoryAdapter : SelectableListAdapter<HistoryItemViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.item_history
    }

    /** The row at position; public so the view model can read the tapped row. */
    public override fun getItem(position: Int): HistoryItemViewModel = super.getItem(position)
}
