/*
 * Lists earning jobs in a selectable RecyclerView, inflating item_earning_job for each row.
 * Binding fills each row's task container with one JobItemView per task, and fills each of those
 * with one EarningItemAdapter view per earning item, colouring the amount text by sign. The diff
 * callback counts two rows as the same item, and as having the same content, only when their
 * earningJob values compare equal.
 */
package earnings

import ai.rida.driver.R
import ai.rida.driver.ui.screen.earningdetails.earningjob.EarningJobItemViewModel
import ai.rida.driver.ui.screen.earningdetails.earningjob.EarningListTaskView
import ai.rida.driver.ui.screen.earningdetails.earningline.EarningItemViewModel
import ai.rida.driver.ui.screen.earningdetails.earningline.EarningListItemView
import ai.rida.driver.ui.screen.earningdetails.earningtask.EarningTaskViewModel
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import app.databinding.LinearLayoutBindingBase
import app.databinding.SingleLayoutBindingBase
import app.selection.SelectableListAdapter
import app.selection.SelectableViewHolder
import app.widget.JobItemView
import telvaza.EarningItemAdapter

class EarningJobAdapter : SelectableListAdapter<EarningJobItemViewModel>(
    EarningJobDiffCallback()
) {

    override fun getLayoutId(): Int {
        return R.layout.item_earning_job
    }

    class EarningJobDiffCallback : DiffUtil.ItemCallback<EarningJobItemViewModel>() {

        override fun areItemsTheSame(
            oldItem: EarningJobItemViewModel,
            newItem: EarningJobItemViewModel
        ): Boolean {
            // Identity and contents use the same test, so any change to earningJob makes DiffUtil
            // treat the row as removed and inserted rather than changed.
            return oldItem.earningJob == newItem.earningJob
        }

        override fun areContentsTheSame(
            oldItem: EarningJobItemViewModel,
            newItem: EarningJobItemViewModel
        ): Boolean {
            return oldItem.earningJob == newItem.earningJob
        }
    }

    override fun onBindViewHolder(holder: SelectableViewHolder<EarningJobItemViewModel>, position: Int) {
        super.onBindViewHolder(holder, position)
        val ear_view_list_task = holder.binding.root.findViewById<EarningListTaskView>(R.id.ear_view_list_task)
        val tasks = getItemAt(position).earningJob.tasks
        // Rebuild the task rows from scratch on every bind.
        (ear_view_list_task.binder as SingleLayoutBindingBase).containerLayout.removeAllViews()
        // A null task list leaves the container empty after the clear above.
        tasks?.forEach {
            val itemView = JobItemView(ear_view_list_task.context, 1).apply {
                setViewModel(EarningTaskViewModel(it))
            }
            val earningItems = it.earningItems
            if (earningItems != null) {
                val earningItemView =  itemView.binder.root.findViewById<EarningListItemView>(R.id.ear_view_list_item)
                (earningItemView.binder as LinearLayoutBindingBase).layout.removeAllViews()
                earningItems.forEach {
                    val ear_item = EarningItemAdapter(earningItemView.context).apply {
                        setViewModel (EarningItemViewModel(it))
                    }
                    val eardItemEarning = ear_item.binder.root.findViewById<TextView>(R.id.eard_item_earning)
                    eardItemEarning.setTextColor(
                        if ((ear_item.mViewModel as EarningItemViewModel).item.amount?.isPositive() ?: false) {
                            eardItemEarning.context.getColor(R.color.primary_color)
                        } else {
                            eardItemEarning.context.getColor(R.color.secondary_red)
                        }
                    )


                    (earningItemView.binder as LinearLayoutBindingBase).layout.addView(
                        ear_item
                    )
                }
            }
            (ear_view_list_task.binder as SingleLayoutBindingBase).containerLayout.addView(
                itemView
            )


        }
    }
}
