package ai.rida.driver.ui.screen.changepassword

import ai.rida.driver.ui.base.ViewModelBinding
import app.databinding.ChangePasswordBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.disposables.CompositeDisposable

// The change password screen's views under the names its activity reads.
val ChangePasswordBinding.cpwOldPasswordValue: TextInputEditText
    get() = currentPasswordInput

val ChangePasswordBinding.cpwNewPasswordValue: TextInputEditText
    get() = newPasswordInput

val ChangePasswordBinding.cpwConfirmPasswordValue: TextInputEditText
    get() = confirmPasswordInput

val ChangePasswordBinding.oldPasswordEditTextLayout: TextInputLayout
    get() = currentPasswordLayout

val ChangePasswordBinding.newPasswodnEditTextLayout: TextInputLayout
    get() = newPasswordLayout

val ChangePasswordBinding.cPasswodnEditTextLayout: TextInputLayout
    get() = confirmPasswordLayout

/** The view model's disposables, under the name the change password view model uses. */
val ViewModelBinding.compositeDisposable: CompositeDisposable
    get() = disposables
