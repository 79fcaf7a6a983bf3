/*
 * Switches the job detail view between two tabs. Index 0 marks the model as showing the active
 * job, and index 1 marks it as not. In both cases, if a job is loaded, its task items are rebound
 * and the report and start visibility are refreshed.
 */
package jobdetails

import ai.rida.driver.ui.screen.jobdetails.JobDetailActivity

class TabSwitchHandler(private val activity: JobDetailActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        when (position) {
            0 -> {
                val viewModel = activity.viewModel
                viewModel.isActiveJob = true
                viewModel.jobDetails?.let {
                    viewModel.bindTaskItems(it)
                    viewModel.updateReportVisibility(it)
                    viewModel.updateStartVisibility(it)
                }
            }
            1 -> {
                val viewModel = activity.viewModel
                viewModel.isActiveJob = false
                viewModel.jobDetails?.let {
                    viewModel.bindTaskItems(it)
                    viewModel.updateReportVisibility(it)
                    viewModel.updateStartVisibility(it)
                }
            }
            else -> throw IllegalArgumentException("Tab index $position is does not exits")
        }
    }
}
