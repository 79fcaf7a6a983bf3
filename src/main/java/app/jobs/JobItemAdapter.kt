package app.jobs

import ai.rida.driver.R
import ai.rida.driver.ui.screen.myjobs.item.JobItemViewModel
import androidx.recyclerview.widget.q_2
import app.selection.SelectableListAdapter

/**
 * Based on [SelectableListAdapter] JobItemAdapter helps to control list of
 * multiple selected jobs.
 *
 */

class JobItemAdapter : SelectableListAdapter<JobItemViewModel>(JobItemDiffCallback()) {

    override val layoutId: Int = R.layout.item_job

    class JobItemDiffCallback : q_2.e_2<JobItemViewModel>() {

        /**
         * Matches only when the whole view models are equal.
         */
        override fun a(oldItem: JobItemViewModel, newItem: JobItemViewModel): Boolean {

            return newItem == oldItem
        }

        /**
         * Two view models match here when their jobs' k() values are equal, even if other fields
         * differ.
         */
        override fun b(oldItem: JobItemViewModel, newItem: JobItemViewModel): Boolean {

            return newItem.job.k() == oldItem.job.k()
        }
    }
}
