package ai.rida.driver.ui.screen.workaddress

import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.Result
import app.databinding.WorkAddressBindingBase
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.Observable

// The work address screen's views under the names its activity reads.
val WorkAddressBindingBase.swaRvAddress: RecyclerView
    get() = workAddressList

val WorkAddressBindingBase.addressLayout: TextInputLayout
    get() = textInputLayout

val WorkAddressBindingBase.swaEtSearch: TextInputEditText
    get() = editText

/** An expired session goes to the login screen. */
fun ai.rida.driver.ui.base.ViewModelBinding.handleUnauthorized() = navigateToLoginOnTokenExpired()

/**
 * Saves the work address of the place with this id, under the name the view model calls. A saved
 * address loads the user again before the result is handed on, so the session already holds the
 * address when the screen puts it in the search field, whose watcher then does not search it.
 */
fun app.callbacks2.RemoteRepository.updateWorkAddress(placeId: String) = setWorkAddress(placeId)
    .concatMap { saved -> if (saved is Result.Success) getUser().map { saved } else Observable.just(saved) }
