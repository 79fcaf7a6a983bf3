/*
 * Runnable that moves a ViewPager2 to a page index fixed at construction, with no scroll
 * animation.
 */
package app.main;

import ai.rida.driver.ui.screen.main.MainActivity;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

public final class SetCurrentItemTask implements Runnable {
    public final ViewPager2 viewPager;
    public final int targetItem;

    public SetCurrentItemTask(ViewPager2 viewPager, int i) {
        this.viewPager = viewPager;
        this.targetItem = i;
    }

    @Override
    public final void run() {
        ViewPager2 viewPager2 = this.viewPager;
        int i = this.targetItem;
        // Fails fast on a null pager before any pager call is made.
        Intrinsics.checkNotNullParameter(viewPager2, "$this_run");
        // a fake drag is in progress on the pager
        if (viewPager2.isFakeDragging()) {
            throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
        }
        // Passing false skips smooth scrolling, so the page switches at once.
        viewPager2.setCurrentItem(i, false);
    }
}
