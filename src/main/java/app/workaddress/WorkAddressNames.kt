package app.workaddress

import ai.rida.driver.ui.base.ViewModelBinding
import androidx.databinding.ObservableField
import outcome.Outcome

// Calls of the work address result handlers under the names they use.

/** An expired session goes to the login screen. */
fun ViewModelBinding.handleUnauthorized() = navigateToLoginOnTokenExpired()

fun ViewModelBinding.showMessage(type: Outcome, title: String?, message: String?) = showToast(type, title, message)

/** The field's current value. */
val <T> ObservableField<T>.value: T?
    get() = get()

/** The address text, under the name the search watcher reads. */
val app.model.Address.address2: String?
    get() = address
