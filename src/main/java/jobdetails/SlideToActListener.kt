/*
 * Advances the first ongoing task when the slide gesture completes. The task's state flags are
 * checked in order, and the first true one decides the action. That action is a status update with
 * code 20, 25 or 30. For a started delivery it is instead a pin dialog, a signature dialog or an
 * immediate file upload.
 */
package jobdetails

import ai.rida.driver.ui.screen.jobdetails.JobDetailActivity
import com.ncorti.slidetoact.SlideToActView

class SlideToActListener(
    private val activity: JobDetailActivity
) : SlideToActView.OnSlideCompleteListener {

    override fun onSlideComplete(view: SlideToActView) {
        val viewModel = activity.viewModel
        val job = viewModel.jobDetails
        // Without a loaded job, an ongoing task and a non-empty task id, the slide does nothing.
        val task = job?.firstOngoingTask ?: return

        val taskId = task.getId()
        if (taskId.isNullOrEmpty()) return

        when {
            task.isDeliveryScanRequired -> {
                viewModel.updateJobStatus(taskId, 20, null, null)
            }
            task.isDeliveryPaused -> {
                viewModel.updateJobStatus(taskId, 25, null, null)
            }
            task.isDeliveryStarted -> {
                // A started delivery with no stop also does nothing.
                val stop = task.getStop() ?: return
                val hasPinCode = stop.hasPinCode()
                when {
                    hasPinCode -> viewModel.navigator.showDeactivatedDialog(stop.pinCode ?: "", taskId)
                    stop.podSignatureRequired == true -> viewModel.navigator.showJobDialog(taskId)
                    else -> viewModel.fileUploadManager.startFileUpload(taskId, false, false, null)
                }
            }
            task.isDeliveryInProgress -> {
                viewModel.updateJobStatus(taskId, 30, null, null)
            }
        }
    }
}
