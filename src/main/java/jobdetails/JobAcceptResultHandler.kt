/*
 * Handles the response to an accept request on the job detail model. The loading indicator is
 * always hidden first. A success then passes the job on with code 30. A failure shows an error
 * toast and stamps the last-updated text with the current time.
 */
package jobdetails

import ai.rida.driver.R
import ai.rida.driver.ui.screen.jobdetails.JobDetailViewModel
import app.callbacks2.Result
import app.model.Job
import outcome.Outcome
import java.sql.Timestamp

class JobAcceptResultHandler(private val model: JobDetailViewModel) : (Result<*>) -> Unit {
    override fun invoke(res: Result<*>) {
        model.hideLoading2()
        // Only NoInternetError gets its own wording. Every other non-success case, Loading
        // included, falls into the server error toast.
        when (res) {
            is Result.Success -> JobDetailViewModel.handleTaskResponse(
                model,
                30,
                res.data as Job?
            )

            is Result.NoInternetError -> {
                model.showToast(
                    type = Outcome.ERROR,
                    title = model.resourcesProvider.getString(R.string.shv_txt_no_internet_title),
                    message = model.resourcesProvider.getString(R.string.shv_txt_no_internet_sms)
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
