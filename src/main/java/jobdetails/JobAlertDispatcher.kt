/*
 * Routes a job-load result to the detail model. A success hides any alert and binds the job. An
 * unauthorized result sends the user to login. Not-found, no-internet and every other failure each
 * show a matching full-screen alert.
 */
package jobdetails

import ai.rida.driver.ui.screen.jobdetails.JobDetailViewModel
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel.AlertType
import app.callbacks2.Result
import app.model.Job

class JobAlertDispatcher(private val model: JobDetailViewModel) : (Result<*>) -> Unit {
    override fun invoke(res: Result<*>) {

        if (res is Result.Success) {
            model.alertViewModel.hide()
            // The cast throws if the success payload is not a Job.
            model.bindJobDetails(res.data as Job)
        } else if (res is Result.JobNotFound) {
            model.showAlert(AlertType.ALERT_JOB_NOT_FOUND, res.title, res.errorMessage)
        } else if (res is Result.UnauthorizedError) {
            model.navigateToLoginOnTokenExpired()
        } else if (res is Result.NoInternetError) {
            model.showAlert(AlertType.ALERT_NO_INTERNET_CONNECTION, null, null)
        } else {
            model.showAlert(AlertType.ALERT_SERVER_ERROR, null, null)
        }
    }
}
