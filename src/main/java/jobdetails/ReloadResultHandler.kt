/*
 * Handles a manual reload of the job. A success binds the returned job and shows a success toast.
 * An unauthorized result sends the user to login. Every other result only dismisses the open
 * dialog and shows no error message.
 */
package jobdetails

import ai.rida.driver.R
import ai.rida.driver.ui.screen.jobdetails.JobDetailViewModel
import app.callbacks2.Result
import app.model.Job
import outcome.Outcome

class ReloadResultHandler(private val model: JobDetailViewModel) : (Result<*>) -> Unit {
    override fun invoke(res: Result<*>) {
        if (res is Result.Success) {
            // The cast throws if the success payload is not a Job.
            model.bindJobDetails(res.data as Job)
            val title = model.resourcesProvider.getString(R.string.jd_reload_success_title)
            val sms = model.resourcesProvider.getString(R.string.jd_reload_success_sms)
            model.showToast(Outcome.SUCCESS, title, sms)
        } else if (res is Result.UnauthorizedError) {
            model.navigateToLoginOnTokenExpired()
        } else {
            model.navigator.dismissDialog()
        }
    }
}
