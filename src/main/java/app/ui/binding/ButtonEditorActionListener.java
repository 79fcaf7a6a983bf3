/*
 * Handles editor actions for two kinds of target, chosen by type. Type 0 submits the
 * change-password form, and any other value presses a PinCodeDialog's confirm button. Both react
 * only to action code 6.
 */
package app.ui.binding;

import ai.rida.driver.ui.screen.changepassword.ChangePasswordActivity;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.databinding.ChangePasswordBinding;
import kotlin.jvm.internal.Intrinsics;
import app.pincode.PinCodeDialog;

import util.Preconditions;

public final class ButtonEditorActionListener implements TextView.OnEditorActionListener {
  public final int type;

  public final KeyEvent.Callback target;

  public ButtonEditorActionListener(KeyEvent.Callback callback, int i) {
    this.type = i;
    this.target = callback;
  }

  @Override
  public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
    int i2 = this.type;
    boolean handled = false;
    KeyEvent.Callback callback = this.target;
    switch (i2) {
      case 0: {
        ChangePasswordActivity activity = (ChangePasswordActivity) callback;
        int i3 = ChangePasswordActivity.INITIAL_FLAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Submission comes first. Clearing focus from the current-password field and hiding the
        // keyboard follow it.
        if (i == 6) {
          activity.getViewModel().changePassword();
          ChangePasswordBinding binder = (ChangePasswordBinding) activity.getBinder();
          binder.currentPasswordInput.clearFocus();
          Preconditions.hideKeyboard(activity);
        }
        // Always false here, so the text view's default handling for the action still runs.
        return false;
      }
      default: {
        PinCodeDialog dialog = (PinCodeDialog) callback;
        int i4 = PinCodeDialog.defaultFlag;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // A disabled confirm button is not clicked, and the action is then reported as unhandled.
        // Only a real click returns true, which consumes the action.
        if (i == 6 && ((AppCompatButton) dialog.binding.confirmButton).isEnabled()) {
          ((AppCompatButton) dialog.binding.confirmButton).performClick();
          handled = true;
        }
        return handled;
      }
    }
  }
}
