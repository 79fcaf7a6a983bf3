/*
 * Holds the change-password screen's views and three bindable view models; the binding work itself
 * belongs to a concrete subclass. The constructor only stores the views it receives, so each view
 * field is set once and never reassigned.
 */
package app.databinding;

import ai.rida.driver.ui.screen.changepassword.ChangePasswordViewModel;
import ai.rida.driver.ui.shareview.loading.LoadingViewModel;
import ai.rida.driver.ui.shareview.toast.ToastViewModel;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ChangePasswordBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final Button submitButton;

  public final TextInputLayout currentPasswordLayout;

  public final TextInputEditText currentPasswordInput;

  public final TextInputLayout newPasswordLayout;

  public final TextInputEditText newPasswordInput;

  public final TextInputLayout confirmPasswordLayout;

  public final TextInputEditText confirmPasswordInput;

  public final TextView titleText;

  @androidx.databinding.Bindable
  public LoadingViewModel loadingViewModel;

  @androidx.databinding.Bindable
  public ToastViewModel toastViewModel;

  @androidx.databinding.Bindable
  public ChangePasswordViewModel changePasswordViewModel;

  public ChangePasswordBinding(Object _bindingComponent, View _root,
      ImageView imageView, Button submitButton, TextInputLayout currentPasswordLayout,
      TextInputEditText currentPasswordInput, TextInputLayout newPasswordLayout,
      TextInputEditText newPasswordInput, TextInputLayout confirmPasswordLayout,
      TextInputEditText confirmPasswordInput, TextView titleText) {
    // The 6 tells ViewDataBinding how many observable slots to reserve for the listeners a
    // subclass registers while binding.
    super(_bindingComponent, _root, 6);
    this.imageView = imageView;
    this.submitButton = submitButton;
    this.currentPasswordLayout = currentPasswordLayout;
    this.currentPasswordInput = currentPasswordInput;
    this.newPasswordLayout = newPasswordLayout;
    this.newPasswordInput = newPasswordInput;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.confirmPasswordInput = confirmPasswordInput;
    this.titleText = titleText;
  }
}
