/*
 * Lists the callbacks the job detail screen offers to its model: toasts, badges, loading state,
 * photos, permission and settings launchers, several dialogs, reloading, signature requests and
 * clipboard copying.
 */
package jobdetails

import androidx.activity.result.ActivityResultLauncher
import java.util.ArrayList
import location.JobLocation

interface JobDetailViewActions {
    fun showToast(message: String?)
    fun updateBadge(message: Int, key: Int)
    fun setLoading(isLoading: Boolean)
    fun setPhotos(photos: ArrayList<JobLocation>)
    fun getPermissionLauncher(): ActivityResultLauncher<*>
    fun getSettingsLauncher(): ActivityResultLauncher<*>
    fun showJobDialog(title: String?)
    fun dismissDialog()
    fun showDeactivatedDialog(title: String, message: String?)
    fun showAlertDialog(title: String?, message: String?)
    fun reloadJobDetails()
    fun requestSignature(taskId: String)
    fun showInfoDialog(message: String?)
    fun copyToClipboard(text: String)
}
