/*
 * Hides the date list whenever the offer list is at its top, and shows it while the user scrolls
 * down with more content below. Other positions leave it unchanged.
 */
package app.inject

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.di.viewmodel.f

class ScrollVisibilityListener(private val screen: JobOffersFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        if (!view.canScrollVertically(-1)) {
            screen.viewModel.dateListVisibility.f(View.GONE)
        } else {
            if (view.canScrollVertically(1) && dy > 0) {
                screen.viewModel.dateListVisibility.f(View.VISIBLE)
            } else if (!view.canScrollVertically(1)) {
            }
        }
    }
}
