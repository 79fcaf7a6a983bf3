package app.di.screen;

import ai.rida.driver.ui.shareview.tabview.TabGroupWithBadgeView;
import app.databinding.JobSummaryBinding;
import app.pincode.SignaturePadDialog;

import android.view.View;

import com.github.gcacace.signaturepad.views.SignaturePad;

/**
 * The target's type depends on selector: 0 needs an oc.a_2 callback, 1 a JobSummaryBinding, and
 * any other value a TabGroupWithBadgeView. A mismatch throws ClassCastException on click.
 */
public final class DialogClickListener implements View.OnClickListener {
  public final int selector;
  public final Object target;

  @Override public final void onClick(final View v) {
    switch (this.selector) {
    case 0: {
      pc.j_2.f((oc.a_2)target, "$cancelClicked");
      ((oc.a_2)target).invoke();
      return;
    } case 1: {
      JobSummaryBinding to_clear = (JobSummaryBinding)target;
      final int selectedState = SignaturePadDialog.selectedState;
      final String str = "$this_with";
      pc.j_2.f(to_clear, str);
      // The binding's dateView must hold a SignaturePad, or this cast fails.
      final SignaturePad signaturePad = (SignaturePad)to_clear.dateView;
      signaturePad.c();
      signaturePad.b = Boolean.TRUE;
      return;
    } default: {
      final TabGroupWithBadgeView tabGroupWithBadgeView = (TabGroupWithBadgeView) target;
      final int defaultTab = TabGroupWithBadgeView.DEFAULT_TAB;
      final String str2 = "this$0";
      pc.j_2.f(tabGroupWithBadgeView, str2);
      final oc.l_2 onTabSelectedListener =
              tabGroupWithBadgeView.onTabSelectedListener;
      // The listener hears of tab 0 before the view changes. A null listener is skipped, but tab 0
      // is still selected.
      if (onTabSelectedListener != null) {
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
