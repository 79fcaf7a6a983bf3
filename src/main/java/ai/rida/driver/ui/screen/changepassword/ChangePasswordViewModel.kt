package ai.rida.driver.ui.screen.changepassword

import ai.rida.driver.R
import ai.rida.driver.ui.base.ViewModelBinding
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel
import ai.rida.driver.ui.shareview.loading.LoadingViewModel
import ai.rida.driver.ui.shareview.toast.ToastViewModel

import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.r_2

import app.ui.binding.ChangePasswordNavigator

import io.reactivex.Observable
import io.reactivex.functions.Function3

import java.util.regex.Pattern

import l.ResourcesProvider

import app.core.ObservableValue

import app.callbacks2.RemoteRepository

import v6.AppUtils

import z.NavigationEventHandler

/**
 * Class Name : ChangePasswordViewModel
 * <br></br>
 * ViewModel class for handling Change Password business.
 */
class ChangePasswordViewModel(
    alert: AlertViewModel,
    loading: LoadingViewModel,
    toast: ToastViewModel,
    handler:NavigationEventHandler,
    private val resourcesProvider:ResourcesProvider,
    private val changePasswordUseCase: RemoteRepository,
    private val navigator: ChangePasswordNavigator,
) :
    ViewModelBinding(alert, loading, toast, handler) {
    val oldPassword= ObservableValue<String>("")
    val newPassword= ObservableValue<String>("")
    val confirmPassword= ObservableValue<String>("")
    val submitEnabled = r_2()
    val getErrorVisibility = ObservableInt(View.GONE)
    val getErrorMessage = ObservableField("")

    /**
     * combineLatest emits only after all three fields have emitted once. Error visibility is read
     * at each emission but not observed, so a change in visibility alone never clears the message.
     */
    init {
        val subscription = Observable.combineLatest(
            oldPassword.asFlow(),
            newPassword.asFlow(),
            confirmPassword.asFlow(),
            Function3<String, String, String, Boolean> { old, new, confirm ->
                old.isNotEmpty() && new.isNotEmpty() && confirm.isNotEmpty()
            }
        )
            .map { filled -> filled && getErrorVisibility.get() == View.GONE }
            .subscribe { canSubmit -> if (canSubmit) getErrorMessage.set("") }
        AppUtils.addTo(subscription, compositeDisposable)
    }

    /**
     * Checks run in order and the first failure sets the message. The new password needs a digit,
     * a lowercase letter, an uppercase letter, one of !@#$%^&*?, no whitespace and at least 8
     * characters. For example "Abcdef1!" passes, but "abcdef1!" fails because it has no uppercase
     * letter.
     */
    fun validateInputs() {
        if (oldPassword.value.toString().length < 8) {
            getErrorMessage.set(resourcesProvider.getString(R.string.cpw_old_pw_length))
            getErrorVisibility.set(View.VISIBLE)
        } else if (Pattern.compile(
                "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[a-zA-Z])(?=.*[!@#\$%^&*?])(?=\\S+\$).{8,}\$"
            )
                .matcher(newPassword.value.toString())
                .matches()
            == false
        ) {
            getErrorMessage.set(resourcesProvider.getString(R.string.cpw_pw_validation_error))
            getErrorVisibility.set(View.VISIBLE)
        } else if (newPassword.value.toString() != confirmPassword.value.toString()) {
            getErrorMessage.set(resourcesProvider.getString(R.string.cpw_txt_password_not_match))
            getErrorVisibility.set(View.VISIBLE)
        } else {
            getErrorMessage.set("")
            getErrorVisibility.set(View.GONE)
        }
    }

    /**
     * Only checks that the two new values match; the pattern in validateInputs is not applied
     * here. Null values count as empty.
     */
    fun changePassword() {
        val newValue = newPassword.value ?: ""
        if (newValue != (confirmPassword.value ?: "")) {
            // On a mismatch the error becomes visible but its message is not changed here.
            getErrorVisibility.set(View.VISIBLE)
        } else {
            getErrorVisibility.set(View.GONE)
            val subscription = changePasswordUseCase.changePassword(
                oldPassword.value ?: "",
                newValue
            )
                .doAfterNext { navigator.hideKeyboardAndClearFocus() }
                .doFinally { getErrorMessage.set("") }
                .subscribe { handle() }
            AppUtils.addTo(subscription, compositeDisposable)
        }
    }
}
