/*
 * Stores the chosen filter and reloads jobs with it for the selected date, falling back to
 * todayDate when none is set.
 */
package app.di.viewmodel

import android.view.View

class MyJobsPageChangeHandler(private val fragment: MyJobsFragment) : (Int) -> Unit {
    override fun invoke(state: Int) {
        fragment.viewModel.extraVisibility.f(View.GONE)
        fragment.viewModel.jobFilter = state
        fragment.viewModel.loadJobsByStatus(state, fragment.viewModel.selectedDate ?: fragment.viewModel.todayDate)
    }
}
