/*
 * Opens the job detail screen for a tapped row. The row's view model is read from the list by
 * position, and only a job with a non-empty id navigates, sliding in from bottom to top.
 */
package app.di.viewmodel

import ai.rida.driver.ui.screen.jobdetails.JobDetailActivity
import ai.rida.driver.ui.screen.myjobs.MyJobViewModel
import ai.rida.driver.ui.screen.myjobs.item.JobItemViewModel
import android.view.View
import app.core.TransitionType
import app.selection.ItemClickListener as OnItemClickListener

class JobItemClickHandler(
    private val viewModel: MyJobViewModel
) : OnItemClickListener {
    override fun onItemClick(position: Int, view: View) {
        // Throws ClassCastException if the item at that position is not a JobItemViewModel.
        val item: JobItemViewModel = viewModel.jobListLiveData.itemAt(position) as JobItemViewModel
        if (!item.job.jobId.isNullOrEmpty()) {
            viewModel.navigateTo(
                JobDetailActivity::class.java,
                JobDetailActivity.Args.createArgs(item.job.jobId!!),
                false,
                false,
                TransitionType.FROM_BOTTOM_TO_TOP
            )
        }
    }
}
