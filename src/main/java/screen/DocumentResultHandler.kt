package screen

import ai.rida.driver.ui.screen.jobdetails.JobDetailActivity
import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * The code scanner opened from the job detail screen finished with OK (all codes scanned), so
 * the job is loaded again.
 */
class DocumentResultHandler(
    private val kind: Int,
    private val activity: JobDetailActivity
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            activity.reloadJobDetails()
        }
    }
}
