/*
 * A shared click listener whose action the selector picks. 0 runs a stored cancel callback, 1
 * clears the signature pad of a ConstraintSystem binding, and any other value selects tab 0 of a
 * TabGroupWithBadgeView. The target must have the type its selector expects, because onClick casts
 * it without a check.
 */
package app.di.screen;

import ai.rida.driver.ui.shareview.tabview.TabGroupWithBadgeView;
import app.databinding.ConstraintSystem;
import app.pincode.SignaturePadDialog;

import android.view.View;

import com.github.gcacace.signaturepad.views.SignaturePad;

public final class DialogClickListener implements View.OnClickListener {
  public final int selector;
  /**
   * A Function0 for selector 0, a ConstraintSystem for 1, and a TabGroupWithBadgeView for any
   * other value.
   */
  public final Object target;

  @Override public final void onClick(final View v) {
    switch (this.selector) {
    case 0: {
      // A null target throws here under the name $cancelClicked before the callback runs.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.jvm.functions.Function0)target, "$cancelClicked");
      ((kotlin.jvm.functions.Function0)target).invoke();
      return;
    } case 1: {
      ConstraintSystem to_clear = (ConstraintSystem)target;
      final int selectedState = SignaturePadDialog.selectedState;
      final String str = "$this_with";
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(to_clear, str);
      // The signature pad dialog's binding: its pad is cleared.
      final SignaturePad signaturePad = (SignaturePad)to_clear.signaturePad;
      // The field is typed loosely on the binding, so the cast throws ClassCastException if it
      // holds anything but a SignaturePad.
      signaturePad.clear();
      return;
    } default: {
      final TabGroupWithBadgeView tabGroupWithBadgeView = (TabGroupWithBadgeView) target;
      final int defaultTab = TabGroupWithBadgeView.DEFAULT_TAB;
      final String str2 = "this$0";
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tabGroupWithBadgeView, str2);
      final kotlin.jvm.functions.Function1 onTabSelectedListener =
              tabGroupWithBadgeView.onTabSelectedListener;
      // The listener is optional; when it is null, only the selection call runs.
      if (onTabSelectedListener != null) {
        // The listener is told about index 0 before setSelectedTab(0) is called, so it runs ahead
        // of the view's own update.
        onTabSelectedListener.invoke(0);
      }
      final int n = 0;
      tabGroupWithBadgeView.setSelectedTab(n);
    }
    }
  }

  public DialogClickListener(final int selector, final Object target) {
    this.selector = selector;
    this.target = target;
  }
}
