/*
 * Holds the three password inputs of the change password screen and decides when they are valid
 * and when they can be submitted. A combineLatest over the three values re-runs validateInputs on
 * each change after the first. It then sends whether submitting is allowed to a ViewModelConsumer.
 * validateInputs writes one error message and its visibility, and the first failing check wins.
 * changePassword sends the old and new password to the RemoteRepository, with loading shown for
 * the request's life. Both subscriptions are kept in compositeDisposable.
 */
package ai.rida.driver.ui.screen.changepassword

import ai.rida.driver.R
import ai.rida.driver.ui.base.ViewModelBinding
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel
import ai.rida.driver.ui.shareview.loading.LoadingViewModel
import ai.rida.driver.ui.shareview.toast.ToastViewModel

import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableBoolean

import app.ui.binding.ChangePasswordNavigator
import app.ui.binding.ViewModelConsumer
import common.applySchedulers
import outcome.Outcome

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
    @JvmField
    val resourcesProvider:ResourcesProvider,
    private val changePasswordUseCase: RemoteRepository,
    @JvmField
    val navigator: ChangePasswordNavigator,
) :
    ViewModelBinding(alert, loading, toast, handler) {
    /**
     * The three inputs start as empty strings, which makes up the combine's first emission.
     */
    @JvmField
    val oldPassword= ObservableValue<String>("")
    @JvmField
    val newPassword= ObservableValue<String>("")
    @JvmField
    val confirmPassword= ObservableValue<String>("")
    @JvmField
    val submitEnabled = ObservableBoolean()
    /**
     * Starts GONE; the combine allows submitting only while this is GONE after validateInputs has
     * run.
     */
    @JvmField
    val getErrorVisibility = ObservableInt(View.GONE)
    @JvmField
    val getErrorMessage = ObservableField("")

    init {
        // combineLatest emits only once all three sources have emitted, then on any change.
        // Example: old "abc" with non-empty new and confirm gives filled = true, but
        // validateInputs sets VISIBLE because 3 < 8, so the map sends false.
        val subscription = Observable.combineLatest(
            oldPassword.asFlow(),
            newPassword.asFlow(),
            confirmPassword.asFlow(),
            Function3<String, String, String, Boolean> { old, new, confirm ->
                old.isNotEmpty() && new.isNotEmpty() && confirm.isNotEmpty()
            }
        )
            // The first emission is the three empty starting values: nothing is checked before
            // the user types. Each later one checks the inputs, which now hold the new text.
            .skip(1)
            .doOnNext { validateInputs() }
            .map { filled -> filled && getErrorVisibility.get() == View.GONE }
            .doOnNext { canSubmit -> if (canSubmit) getErrorMessage.set("") }
            .subscribe(ViewModelConsumer(this, 1))
        // Kept in compositeDisposable together with the request subscriptions.
        AppUtils.addTo(subscription, compositeDisposable)
    }

    /**
     * Checks run in order: the old password must have at least 8 characters. The new one needs a
     * digit, a lower and an upper case letter, one of !@#$%^&*?, no whitespace and 8 or more
     * characters. Confirm must equal new. Example: old "password1", new "Abcdef1!", confirm
     * "Abcdef1" passes the first two checks and shows the not-match message.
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
     * Only new and confirm equality is checked here, with null read as "". On a mismatch the error
     * is made visible with whatever message validateInputs last set.
     */
    fun changePassword() {
        val newValue = newPassword.value ?: ""
        if (newValue != (confirmPassword.value ?: "")) {
            getErrorVisibility.set(View.VISIBLE)
        } else {
            getErrorVisibility.set(View.GONE)
            // doAfterNext hides the keyboard after each result has reached the consumer. doFinally
            // runs on completion, error or disposal. Of the two, the one nearer subscribe runs
            // first, so loading is hidden before the message is cleared.
            val subscription = changePasswordUseCase.changePassword(
                oldPassword.value ?: "",
                newValue
            )
                .applySchedulers()
                .doOnSubscribe { showLoading2() }
                .doAfterNext { navigator.hideKeyboardAndClearFocus() }
                .doFinally { getErrorMessage.set("") }
                .doFinally { hideLoading2() }
                .subscribe(ViewModelConsumer(this, 0))
            AppUtils.addTo(subscription, compositeDisposable)
        }
    }

    /** A toast of the given outcome (ViewModelBinding.showToast), as the result handler calls it. */
    fun showOutcome(type: Outcome, title: String?, message: String?) = showToast(type, title, message)

    // The same fields under the names the change password binding reads.
    val currentPassword: ObservableValue<String>
        get() = oldPassword

    /**
     * These aliases return the same objects, so a change through either name is seen under both.
     */
    val errorVisibility: ObservableInt
        get() = getErrorVisibility

    val errorMessage: ObservableField<String>
        get() = getErrorMessage
}
