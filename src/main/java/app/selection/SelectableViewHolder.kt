/*
 * A row holder that keeps its bound item and a click listener. It forwards clicks on the root view
 * to that listener with the adapter position, and it returns false from long clicks so they are
 * not consumed.
 */
package app.selection

import ai.rida.driver.ui.base.recyclerview.BaseItemViewModel
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class SelectableViewHolder<IVM : BaseItemViewModel>(var binding: ViewDataBinding) :
    RecyclerView.ViewHolder(
        binding.root
    ), View.OnClickListener, View.OnLongClickListener {
    var item: IVM? = null
    var listener: ItemClickListener? = null

    init {
        binding.root.setOnClickListener(this)
        binding.root.setOnLongClickListener(this)
    }

    override fun onClick(view: View) {
        // adapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being removed, and
        // it is passed on unchecked.
        listener?.onItemClick(adapterPosition, view)
    }

    override fun onLongClick(view: View): Boolean {
        return false
    }
}
