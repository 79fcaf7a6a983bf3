/*
 * A click listener with two modes picked by the selector. 0 runs a stored take-photos callback,
 * and any other value selects tab index 1 of a TabGroupWithBadgeView. The target must match the
 * mode, since onClick casts it without a check.
 */
package app.di.screen;

import ai.rida.driver.ui.shareview.tabview.TabGroupWithBadgeView;

import android.view.View;

public final class ImagePickerClickListener implements View.OnClickListener {
  public final int selector;
  public final Object target;

  @Override public final void onClick(final View v) {
    switch (this.selector) {
    case 0: {
      // A null callback throws under the name $takePhotosClicked.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.jvm.functions.Function0)target, "$takePhotosClicked");
      ((kotlin.jvm.functions.Function0)target).invoke();
      return;
    } default: {
      final TabGroupWithBadgeView tabGroupWithBadgeView = (TabGroupWithBadgeView) target;
      final int defaultTab = TabGroupWithBadgeView.DEFAULT_TAB;
      final String str2 = "this$0";
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tabGroupWithBadgeView, str2);
      final kotlin.jvm.functions.Function1 onTabSelectedListener =
              tabGroupWithBadgeView.onTabSelectedListener;
      // A null listener is skipped; otherwise it receives index 1 before setSelectedTab(1) is
      // called. The same order is used for tab 0 elsewhere.
      if (onTabSelectedListener != null) {
        onTabSelectedListener.invoke(1);
      }
      final int n = 1;
      tabGroupWithBadgeView.setSelectedTab(n);
    }
    }
  }

  public ImagePickerClickListener(final int selector, final Object target) {
    this.selector = selector;
    this.target = target;
  }
}
