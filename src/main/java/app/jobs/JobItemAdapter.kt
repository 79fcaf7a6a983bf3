package app.jobs

import ai.rida.driver.R
import ai.rida.driver.ui.screen.myjobs.item.JobItemViewModel
import androidx.recyclerview.widget.DiffUtil
import app.selection.SelectableListAdapter

/**
 * Based on [SelectableListAdapter] JobItemAdapter helps to control list of
 * multiple selected jobs.
 *
 */

class JobItemAdapter : SelectableListAdapter<JobItemViewModel>(JobItemDiffCallback()) {

    override fun getLayoutId(): Int = R.layout.item_job

    // The row click listener and item lookup under the names My jobs uses.
    var clickListener
        get() = itemClickListener
        set(value) {
            itemClickListener = value
        }

    fun itemAt(position: Int) = getItemAt(position)

    class JobItemDiffCallback : DiffUtil.ItemCallback<JobItemViewModel>() {

        /**
         * Matches only when the whole view models are equal.
         */
        override fun areContentsTheSame(oldItem: JobItemViewModel, newItem: JobItemViewModel): Boolean {

            return newItem == oldItem
        }

        /**
         * Two view models match here when their jobs' ids are equal, even if other fields
         * differ.
         */
        override fun areItemsTheSame(oldItem: JobItemViewModel, newItem: JobItemViewModel): Boolean {

            return newItem.job.jobId == oldItem.job.jobId
        }
    }
}
