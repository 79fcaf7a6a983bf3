/*
 * Reactive consumer that feeds results back into a ChangePasswordViewModel. Type 0 maps a
 * change-password Result to an outcome message, navigation and field resets. Any other type takes
 * a Boolean and stores it in the view model's submitEnabled flag.
 */
package app.ui.binding;

import ai.rida.driver.R;
import ai.rida.driver.ui.screen.changepassword.ChangePasswordViewModel;

import androidx.databinding.ObservableBoolean;

import app.callbacks2.Result;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

import outcome.Outcome;

public final class ViewModelConsumer implements Consumer {
  public final int type;

  public final ChangePasswordViewModel viewModel;

  public ViewModelConsumer(ChangePasswordViewModel changePasswordViewModel, int i) {
    this.type = i;
    this.viewModel = changePasswordViewModel;
  }

  @Override
  public final void accept(Object obj) {
    switch (this.type) {
      case 0: {
        ChangePasswordViewModel model = this.viewModel;
        Result result = (Result) obj;
        // ERROR is the outcome for every branch except Success, so it is looked up once here.
        Outcome outcome = Outcome.ERROR;
        Intrinsics.checkNotNullParameter(model, "this$0");
        if (result instanceof Result.Success) {
          String string = model.resourcesProvider.getString(R.string.successful);
          String string2 = model.resourcesProvider.getString(R.string.cpw_success_message);
          // On success the outcome shows first. Then the screen navigates back and all three
          // password fields are cleared to empty strings.
          model.showOutcome(Outcome.SUCCESS, string, string2);
          model.navigator.navigateBack();
          model.oldPassword.set("");
          model.newPassword.set("");
          model.confirmPassword.set("");
        } else if (result instanceof Result.NoInternetError) {
          String string3 = model.resourcesProvider.getString(R.string.no_internet_title);
          String string4 = model.resourcesProvider.getString(R.string.no_internet_sms);
          model.showOutcome(outcome, string3, string4);
        } else if (result instanceof Result.UnauthorizedError) {
          model.navigateToLoginOnTokenExpired();
        } else if (result instanceof Result.PasswordTooWeak) {
          Result.PasswordTooWeak passwordTooWeak = (Result.PasswordTooWeak) result;
          model.showOutcome(outcome, passwordTooWeak.getTitle(), passwordTooWeak.getErrorMessage());
        } else if (result instanceof Result.WrongOldPassword) {
          model.navigator.navigateBack();
          model.oldPassword.set("");
          Result.WrongOldPassword wrongOldPassword = (Result.WrongOldPassword) result;
          model.showOutcome(outcome, wrongOldPassword.getTitle(), wrongOldPassword.getErrorMessage());
        } else {
          // Any other result falls to the generic server-error strings, including null, since
          // instanceof fails for it.
          String string5 = model.resourcesProvider.getString(R.string.server_error_title);
          String string6 = model.resourcesProvider.getString(R.string.server_error_sms);
          model.showOutcome(outcome, string5, string6);
        }
        return;
      }
      default:
        ChangePasswordViewModel model = this.viewModel;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(model, "this$0");
        ObservableBoolean submitEnabled = model.submitEnabled;
        // A null Boolean throws here instead of being unboxed into the flag.
        Intrinsics.checkNotNullExpressionValue(bool, "enable");
        submitEnabled.set(bool);
        return;
    }
  }
}
