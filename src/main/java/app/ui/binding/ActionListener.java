/*
 * Handles editor actions for two screens, chosen by type. Type 0 treats the target as a
 * ChangePasswordActivity, and any other value as a LoginActivity. On action code 6, focus moves to
 * the next input field of that screen.
 */
package app.ui.binding;

import ai.rida.driver.ui.screen.changepassword.ChangePasswordActivity;
import ai.rida.driver.ui.screen.login.LoginActivity;

import android.view.KeyEvent;
import android.widget.TextView;

import app.base.BaseActivity;
import app.databinding.ChangePasswordBinding;
import app.databinding.DriverBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ActionListener implements TextView.OnEditorActionListener {
  public final int type;

  public final BaseActivity target;

  public ActionListener(BaseActivity baseActivity, int i) {
    this.type = i;
    this.target = baseActivity;
  }

  @Override
  public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
    // A target whose class does not match the type fails the cast with ClassCastException.
    switch (this.type) {
      case 0: {
        ChangePasswordActivity target = (ChangePasswordActivity) this.target;
        int i2 = ChangePasswordActivity.INITIAL_FLAG;
        Intrinsics.checkNotNullParameter(target, "this$0");
        if (i == 6) {
          ((ChangePasswordBinding) target.getBinder()).newPasswordInput.requestFocus();
        }
        // Returning false leaves the action unconsumed, so the text view's default handling still
        // runs after the focus change.
        return false;
      }
      default: {
        LoginActivity target2 = (LoginActivity) target;
        Intrinsics.checkNotNullParameter(target2, "this$0");
        if (i == 6) {
          ((DriverBaseBinding) target2.getBinder()).textInputEditText1.requestFocus();
        }
        return false;
      }
    }
  }
}
