/*
 * Handles editor actions for two screens, chosen by type. On action code 6, type 0 moves a
 * ChangePasswordActivity's focus to the current-password field, and any other value starts login
 * through the LoginActivity's view model.
 */
package app.ui.binding;

import ai.rida.driver.ui.screen.changepassword.ChangePasswordActivity;
import ai.rida.driver.ui.screen.login.LoginActivity;
import ai.rida.driver.ui.screen.login.LoginViewModel;

import android.view.KeyEvent;
import android.widget.TextView;

import app.base.BaseActivity;
import app.databinding.ChangePasswordBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordOrLoginEditorListener implements TextView.OnEditorActionListener {
  public final int type;
  public final BaseActivity target;

  public ChangePasswordOrLoginEditorListener(BaseActivity baseActivity, int i) {
    this.type = i;
    this.target = baseActivity;
  }

  @Override
  public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
    int i2 = this.type;
    BaseActivity baseActivity = this.target;
    switch (i2) {
      case 0: {
        ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) baseActivity;
        int i3 = ChangePasswordActivity.INITIAL_FLAG;
        Intrinsics.checkNotNullParameter(changePasswordActivity, "this$0");
        // Other action codes are ignored, and focus stays where it is.
        if (i == 6) {
          ChangePasswordBinding changePasswordBinding = (ChangePasswordBinding) changePasswordActivity.getBinder();
          changePasswordBinding.currentPasswordInput.requestFocus();
        }
        return false;
      }
      default: {
        LoginActivity loginActivity = (LoginActivity) baseActivity;
        Intrinsics.checkNotNullParameter(loginActivity, "this$0");
        if (i == 6) {
          LoginViewModel loginViewModel = loginActivity.getViewModel();
          // A view model that is still null raises Kotlin's uninitialized-property exception
          // naming viewModel, so login is never called on a missing model.
          if (loginViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
          }
          loginViewModel.login();
        }
        // Every path returns false, so the action is never consumed here and the text view's
        // default handling follows.
        return false;
      }
    }
  }
}
