package ai.rida.driver.ui.screen.workaddress

import androidx.recyclerview.widget.RecyclerView
import app.databinding.WorkAddressBindingBase
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

// The work address screen's views under the names its activity reads.
val WorkAddressBindingBase.swaRvAddress: RecyclerView
    get() = workAddressList

val WorkAddressBindingBase.addressLayout: TextInputLayout
    get() = textInputLayout

val WorkAddressBindingBase.swaEtSearch: TextInputEditText
    get() = editText

/** An expired session goes to the login screen. */
fun ai.rida.driver.ui.base.ViewModelBinding.handleUnauthorized() = navigateToLoginOnTokenExpired()

/** Saves the work address of the place with this id, under the name the view model calls. */
fun app.callbacks2.RemoteRepository.updateWorkAddress(placeId: String) = setWorkAddress(placeId)
