/*
 * Sets whether the end icon button of a text input layout is important for accessibility each time
 * touch exploration is switched on or off. The listener wraps one callback object and reads its
 * textInputLayout and endIconView fields on every change. Equality and hash code delegate to that
 * callback, so a fresh listener built around the same callback matches an earlier one, for example
 * when looking it up in a collection.
 */
package app.accessibility;

import android.text.method.KeyListener;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
  public final TouchExplorationCallback endIconDelegate;

  public TouchExplorationListener(TouchExplorationCallback delegate) {
    this.endIconDelegate = delegate;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof TouchExplorationListener)) {
      return false;
    }
    TouchExplorationListener touchExplorationListener = (TouchExplorationListener) object;
    TouchExplorationCallback callback = this.endIconDelegate;
    TouchExplorationCallback otherCallback = touchExplorationListener.endIconDelegate;
    return callback.equals(otherCallback);
  }

  @Override
  public final int hashCode() {
    return this.endIconDelegate.hashCode();
  }

  @Override
  public final void onTouchExplorationStateChanged(boolean enabled) {
    TouchExplorationCallback delegate = this.endIconDelegate;
    TextInputLayout textInputLayout = delegate.textInputLayout;
    // With no layout, or no edit text, the method does nothing; the edit text is read as an
    // AutoCompleteTextView.
    TextView editText = textInputLayout == null ? null : (AutoCompleteTextView) textInputLayout.getEditText();
    if (editText != null) {
      KeyListener keyListener = editText.getKeyListener();
      // An edit text that has a key listener is left alone, so only a field without one changes
      // the icon's accessibility.
      if (keyListener != null) {
        return;
      }
      CheckableImageButton checkableImageButton = delegate.endIconView;
      // 1 while touch exploration is off, 2 while it is on
      int i = 1;
      if (enabled) {
        i = 2;
      }
      // Left out: an unused read of ViewCompat's private animator map (ViewHelper.animatorMap)
      ViewCompat.setImportantForAccessibility(checkableImageButton, i);
    }
  }
}
