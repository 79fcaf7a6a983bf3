/*
 * Handles the response to a cancel request on the job detail model. The loading indicator is
 * always hidden first. A success forwards the returned job, which may be null. A failure shows an
 * error toast and sets the last-updated text to the current time.
 */
package jobdetails

import ai.rida.driver.R
import ai.rida.driver.ui.screen.jobdetails.JobDetailViewModel
import app.callbacks2.Result
import app.model.Job
import outcome.Outcome
import java.sql.Timestamp

class JobCancelResultHandler(private val model: JobDetailViewModel) : (Result<*>) -> Unit {
    override fun invoke(res: Result<*>) {
        model.hideLoading2()
        // Success uses code 40 here, where the accept handler uses 30. Only NoInternetError has
        // its own toast; everything else counts as a server error.
        when (res) {
            is Result.Success -> JobDetailViewModel.handleTaskResponse(
                model,
                40,
                res.data as Job?
            )

            is Result.NoInternetError -> {
                model.showToast(
                    Outcome.ERROR,
                    model.resourcesProvider.getString(R.string.shv_txt_no_internet_title),
                    model.resourcesProvider.getString(R.string.shv_txt_no_internet_sms)
                )
                model.lastUpdatedText.set(Timestamp(System.currentTimeMillis()).toString())
            }

            else -> {
                model.showToast(
                    type = Outcome.ERROR,
                    title = model.resourcesProvider.getString(R.string.jd_txt_server_error_title),
                    message = model.resourcesProvider.getString(R.string.jd_txt_server_error_sms)
                )
                model.lastUpdatedText.set(Timestamp(System.currentTimeMillis()).toString())
            }
        }
    }
}
