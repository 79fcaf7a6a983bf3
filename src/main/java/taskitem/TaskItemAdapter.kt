/*
 * Shows tasks in a selectable list and, after each row is laid out, checks whether its note text
 * was cut off, setting the row item's extraVisibility to match. DiffUtil matches rows by task id
 * and redraws a row when its view model is no longer equal to the old one.
 */
package taskitem

import ai.rida.driver.R
import ai.rida.driver.ui.screen.jobdetails.taskitem.TaskItemViewModel
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import app.selection.SelectableListAdapter
import app.selection.SelectableViewHolder
import ui.binding.OneShotLayoutListener

class TaskItemAdapter : SelectableListAdapter<TaskItemViewModel>(TaskItemDiffCallback()) {

    override fun getLayoutId(): Int = R.layout.item_task

    override fun onBindViewHolder(holder: SelectableViewHolder<TaskItemViewModel>, position: Int) {
        super.onBindViewHolder(holder, position)
        val textView = holder.binding.root.findViewById<TextView>(R.id.jd_tv_note)
        val ellipsisCheck = EllipsisCheck(textView, holder)
        // Ellipsis is known only once the TextView has a layout, so the check is attached to the
        // layout pass rather than run during bind.
        textView.viewTreeObserver?.addOnGlobalLayoutListener(OneShotLayoutListener(textView, ellipsisCheck))
    }

    // Shows the extra view only when the last line of the note is ellipsized
    private class EllipsisCheck(val textView: TextView,
            val holder: SelectableViewHolder<TaskItemViewModel>) : () -> Unit {
        override fun invoke() {
            // Before its first layout the TextView has no layout, so the check does nothing.
            val layout = textView.layout ?: return
            val lineCount = layout.lineCount
            if (lineCount > 0) {
                // Only the last shown line can carry the ellipsis; for example, two shown lines
                // with 6 characters elided from line index 1 give VISIBLE, while zero elided gives
                // GONE.
                if (layout.getEllipsisCount(lineCount - 1) > 0) {
                    holder.item?.extraVisibility?.set(View.VISIBLE)
                } else {
                    holder.item?.extraVisibility?.set(View.GONE)
                }
            }
        }
    }

    class TaskItemDiffCallback : DiffUtil.ItemCallback<TaskItemViewModel>() {
        override fun areItemsTheSame(oldItem: TaskItemViewModel, newItem: TaskItemViewModel
        ): Boolean {
            return oldItem.task.getId() == newItem.task.getId()
        }

        override fun areContentsTheSame(oldItem: TaskItemViewModel,
                                            newItem: TaskItemViewModel): Boolean {
            return oldItem == newItem
        }
    }
}
