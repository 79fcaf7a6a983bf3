/*
 * Applies the outcome of a job summary request to the offers screen, and is called as a plain
 * function of Result. A success refreshes both tab badges and picks a tab. An unauthorized result
 * goes to the view model's handler. No-internet and every other outcome show the empty state with
 * an alert. The online flag is fixed at construction and, when present, decides the tab.
 */
package app.inject

import ai.rida.driver.ui.screen.joboffers.JobOffersViewModel
import ai.rida.driver.ui.shareview.alert.embed.EmbedAlertViewModel
import app.callbacks2.Result
import app.model.JobSummary

class JobOffersEventHandler(private val viewModel: JobOffersViewModel, private val online: Boolean?) :
    (Result<*>) -> Unit {

    override fun invoke(it: Result<*>) {
        when (it) {
            is Result.Success -> {
                // A success must carry a JobSummary, otherwise this cast throws
                // ClassCastException.
                val data = it.data as JobSummary

                // Missing counts are treated as zero for both the badges and the tab choice.
                val todayCount = data.todayPendingJobOffers ?: 0
                val tomorrowCount = data.tomorrowPendingJobOffers ?: 0
                viewModel.showEmptyState()
                viewModel.navigator.updateTabBadges(todayCount, tomorrowCount)

                // Decide which tab to show:
                if (online == null) {
                    // No preference → default to the tab that has offers
                    if (todayCount > 0) {
                        // initialLoad is kept equal to the chosen tab so the fragment restores
                        // that tab when its view is created; for example, today 0 and tomorrow 2
                        // picks the second tab.
                        viewModel.initialLoad = true
                        viewModel.navigator.selectTab(true)
                    } else if (tomorrowCount > 0) {
                        viewModel.initialLoad = false
                        viewModel.navigator.selectTab(false)
                    } else {
                        // Nothing in today or tomorrow — still open to Today
                        viewModel.initialLoad = true
                        viewModel.navigator.selectTab(true)
                    }
                } else {
                    // Preference exists → force it (online=true → Today, else → Tomorrow)
                    viewModel.initialLoad = online
                    viewModel.navigator.selectTab(online)
                }
            }

            is Result.UnauthorizedError -> {
                // No empty state or alert is shown for this case.
                viewModel.onUnauthorized()
            }

            is Result.NoInternetError -> {
                viewModel.showEmptyState()
                viewModel.embedAlert.showAlert(
                    EmbedAlertViewModel.EmbedAlertType.ALERT_NO_INTERNET_CONNECTION
                )
            }

            else -> {
                // Any other outcome, including unlisted Result subclasses, is reported as a server
                // error.
                viewModel.showEmptyState()
                viewModel.embedAlert.showAlert(
                    EmbedAlertViewModel.EmbedAlertType.ALERT_SERVER_ERROR
                )
            }
        }
    }
}

// The summary's pending offer counts of today and tomorrow.
private val JobSummary.todayPendingJobOffers get() = totalTodayPendingJobOffers
private val JobSummary.tomorrowPendingJobOffers get() = totalTomorrowPendingJobOffers

