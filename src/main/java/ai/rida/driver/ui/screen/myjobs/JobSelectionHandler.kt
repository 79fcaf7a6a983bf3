/*
 * Handles a tap on a day chip of the job summary strip by moving the selection mark to the tapped
 * day, refreshing the strip, reloading that day's jobs under the current filter and syncing the
 * day tab.
 */
package ai.rida.driver.ui.screen.myjobs

import app.di.viewmodel.JobSummaryItemData

class JobSelectionHandler(val viewModel: MyJobViewModel) : (JobSummaryItemData) -> Unit {

    override fun invoke(it: JobSummaryItemData) {
        viewModel.apply {
            // The old day is found by its date, so tapping the chip that is already selected
            // clears the mark and then sets it again on the same item.
            selectedDate?.let { date ->
                jobs?.let { data ->
                    data.find { it.date == date }?.let { selected ->
                        selected.isSelected = false
                    }
                }
            }
            jobs?.let { data ->
                data.find { item -> item.date == it.date }?.let { selected ->
                    selected.isSelected = true
                }
            }
            jobs?.let { list ->
                scope.items = list
                scope.notifyDataSetChanged()
            }
            todaySelected = it.date == todayDate
            selectedDate = it.date
            selectedDate?.let { date -> loadJobsByStatus(jobFilter, date) }
            todaySelected = selectedDate == todayDate
            jobListView.selectCurrentTab()
            jobListView.setTomorrowSelected(!todaySelected)
        }
    }
}
