/*
 * Handles a job summary request result as a plain function. A success copies completion text,
 * completion percent and formatted earnings into HomeViewModel and sets the pending-offers badge,
 * an unauthorized result sends the user to login, and any other result is ignored.
 */
package app.viewmodel.providers

import ai.rida.driver.ui.screen.home.HomeViewModel
import android.view.View
import app.callbacks2.Result
import app.model.JobSummary

class HomeStateHandler(private val viewModel: HomeViewModel) : (Result<*>) -> Unit {
    override fun invoke(result: Result<*>) {
        when (result) {
            is Result.Success<*> -> {
                // Throws ClassCastException if a success carries anything other than a JobSummary.
                val summary = result.data as JobSummary
                viewModel.countText.set(summary.completionText)
                viewModel.completionPercent.set(summary.completionPercent)
                viewModel.placeholderText.set(summary.formattedEarning)

                val widget = viewModel.widgetModel
                // null hides the badge and leaves its count unchanged; 0 sets the count to "0" but
                // keeps the badge hidden; 3 sets "3" and shows it.
                when (val pendingCount = summary.pendingJobOffers) {
                    null -> {
                        widget.visibility.set(View.INVISIBLE)
                    }
                    else -> {
                        widget.count.set(pendingCount.toString())
                        if (pendingCount > 0) {
                            widget.visibility.set(View.VISIBLE)
                        } else {
                            widget.visibility.set(View.INVISIBLE)
                        }
                    }
                }

            }
            is Result.UnauthorizedError -> {
                viewModel.navigateToLoginOnTokenExpired()
            }
            else -> null
        }
    }

}

private val JobSummary.pendingJobOffers get() = totalPendingJobOffers
