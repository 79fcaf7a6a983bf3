/*
 * A ListAdapter base for lists of selectable item view models. Subclasses supply one layout, and
 * every row binds its item into it. Clicks flip an item's state flag, and a callback set on each
 * item at bind time keeps selectedItems up to date. That callback adds or removes the item, evicts
 * the oldest when maxSelectionCount is exceeded, and reports through onSelectionChanged.
 */
package app.selection

import ai.rida.driver.ui.base.recyclerview.BaseItemViewModel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ai.rida.driver.ui.base.BaseViewModel

abstract class SelectableListAdapter<IVM : BaseItemViewModel>(
    diffUtilCallback: DiffUtil.ItemCallback<IVM>
) : ListAdapter<IVM, SelectableViewHolder<IVM>>(diffUtilCallback)
{
    var itemClickListener: ItemClickListener? = null
    /**
     * Kept in selection order, oldest first, so index 0 is what gets evicted.
     */
    var selectedItems: ArrayList<IVM> = ArrayList()
    /**
     * With the default of 1, a second selection evicts the first.
     */
    var maxSelectionCount = 1
    var multiSelect = true
    var loadingState = ObservableBoolean(false)

    /**
     * The default diff callback never matches items, so every list update treats all rows as
     * replaced.
     */
    constructor() : this(DefaultDiffCallback())

    abstract fun getLayoutId(): Int

    open fun onItemDeselected(item: IVM) {

    }

    open fun onSelectionChanged(selectedItems: ArrayList<IVM>) {

    }

    /**
     * Every row shares the one layout from getLayoutId.
     */
    final override fun getItemViewType(position: Int): Int {
        return 0
    }

    final override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): SelectableViewHolder<IVM> {
        val inflater = LayoutInflater.from(viewGroup.context)
        // Not attached to the parent, because RecyclerView adds the row view itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), viewGroup, false, null)
        return SelectableViewHolder(binding)
    }

    open fun isMultiSelect(): Boolean {
        return multiSelect
    }

    fun getItemAt(position: Int): IVM {
        return getItem(position)
    }

    override fun onBindViewHolder(
        holder: SelectableViewHolder<IVM>, position: Int)
    {
        val item = getItemAt(position)
        val previousItem = holder.item
        // The holder's former item has its disposables cleared before the holder takes the new
        // item.
        if (previousItem is BaseViewModel) {
            previousItem.clearDisposables()
        }

        holder.item = item
        holder.binding.setVariable(15, item)
        holder.binding.executePendingBindings()
        // Replaced on each bind. With a maximum of 2 and [A, B] selected, selecting C gives [A, B,
        // C]; A is then removed and its state set false.
        item.callback = { isSelected: Boolean ->
            if (isSelected) {
                selectedItems.add(item)
                // Drop the oldest selection once the limit is exceeded
                if (selectedItems.size > maxSelectionCount) {
                    val oldItem = selectedItems.removeAt(0)
                    oldItem.state.set(false)
                }
            } else {
                // onItemDeselected runs even if the item was not in the list.
                selectedItems.remove(item)
                onItemDeselected(item)
            }
            onSelectionChanged(selectedItems)
        }

        holder.listener = ItemClickListener { index: Int, v: View ->
            if (selectedItems.size == 0 && selectedItems.contains(item)) {
                return@ItemClickListener
            }
            // A null state skips the toggle, but itemClickListener is still notified.
            val shouldSelect = item.state.get()
            if (shouldSelect != null) {
                val selected: Boolean = shouldSelect
                // In single-select mode, clicking an already selected item returns early. It stays
                // selected and itemClickListener is not told.
                if (!isMultiSelect() && selected) {
                    return@ItemClickListener
                }
                item.state.set(!selected)
                onSelectionChanged(selectedItems)
            }
            if (itemClickListener != null) {
                itemClickListener!!.onItemClick(index, v)
            }
        }
    }

    /**
     * Both checks always return false.
     */
    class DefaultDiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
            return false
        }

        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
            return false
        }
    }
}
