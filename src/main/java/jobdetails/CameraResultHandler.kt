package jobdetails

import ai.rida.driver.ui.screen.jobdetails.JobDetailActivity
import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Kind 0: the proof-of-delivery photo the camera took is uploaded to the slot fetched before.
 * Kind 1: a screen opened for a result (reroute) finished with OK, so the job is loaded again.
 */
class CameraResultHandler(
    private val activity: JobDetailActivity,
    private val kind: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // No photo taken: the slider goes back, so the driver can slide for the camera again.
        if (result.resultCode != Activity.RESULT_OK) return if (kind == 0) activity.clearSelection() else Unit
        when (kind) {
            0 -> activity.saveCapturedImage(result)?.let {
                activity.viewModel.fileUploadHandler.upload(it, false)
            }
            else -> activity.reloadJobDetails()
        }
    }
}
