/*
 * Watches the job list's scroll to drive extraVisibility. At the top it passes View.GONE;
 * scrolling down with room left passes View.VISIBLE; other moves change nothing.
 */
package app.di.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class JobListScrollListener(private val fragment: MyJobsFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if(!recyclerView.canScrollVertically(-1)) {
            fragment.viewModel.extraVisibility.f(View.GONE)
        } else if (recyclerView.canScrollVertically(1) && dy > 0) {
            fragment.viewModel.extraVisibility.f(View.VISIBLE)
        } else if (recyclerView.canScrollVertically(1)){
            // do nothing
        }
    }
}
