package app.accessibility;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The dropdown text field whose end icon TouchExplorationListener updates: its layout and that
 * icon. Material's own dropdown end-icon delegate, which holds both, is package-private.
 */
public final class TouchExplorationCallback {
  public final TextInputLayout textInputLayout;
  public final CheckableImageButton endIconView;

  public TouchExplorationCallback(TextInputLayout textInputLayout, CheckableImageButton endIconView) {
    this.textInputLayout = textInputLayout;
    this.endIconView = endIconView;
  }
}
