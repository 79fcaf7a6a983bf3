/*
 * Routes a click on a span of text to an accessibility action: onClick puts the span's virtual
 * view id in a Bundle and asks the stored node info to perform the stored action with it.
 */
package app.accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityClickableSpan extends ClickableSpan {
  public final AccessibilityNodeInfoCompat accessibilityHelper;
  public final int action;
  public final int virtualViewId;

  public AccessibilityClickableSpan(int i, AccessibilityNodeInfoCompat accessibilityNodeHelper, int i2) {
    this.virtualViewId = i;
    this.accessibilityHelper = accessibilityNodeHelper;
    this.action = i2;
  }

  @Override
  public final void onClick(View view) {
    Bundle bundle = new Bundle();
    // The action's arguments carry the virtual view id under this key, and the action gets no
    // other id.
    bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.virtualViewId);
    this.accessibilityHelper.performAction(this.action, bundle);
  }
}
