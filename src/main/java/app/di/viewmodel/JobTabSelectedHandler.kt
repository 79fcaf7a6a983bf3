/*
 * Passes View.GONE to extraVisibility, then maps a tab index to the today or next-day list; only 0
 * and 1 are accepted, and any other index throws.
 */
package app.di.viewmodel

import android.view.View

class JobTabSelectedHandler(private val fragment: MyJobsFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        fragment.viewModel.extraVisibility.f(View.GONE)
        when (position) {
            MyJobsFragment.TAB_TODAY -> fragment.viewModel.onTodaySelected(true)
            1 -> fragment.viewModel.onTodaySelected(false)
            else -> throw IllegalArgumentException("Tab index $position is does not exits")
        }
    }
}
