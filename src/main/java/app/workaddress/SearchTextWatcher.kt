/*
 * Reacts to each edit of the work-address search field. The trimmed text switches the icon between
 * clear and search and calls clearSearch when blank. The text is then pushed to searchSubject
 * unless it equals the user's saved address2. Only afterTextChanged does any work.
 */
package app.workaddress

import ai.rida.driver.R
import ai.rida.driver.ui.screen.workaddress.WorkAddressActivity
import android.text.Editable
import android.text.TextWatcher
import app.databinding.WorkAddressBindingBase
import app.util.toAddress

class SearchTextWatcher (
    val binding: WorkAddressBindingBase,
    val activity: WorkAddressActivity
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Not using for now
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Not using for now
    }

    override fun afterTextChanged(editable: Editable?) {
        // Any?.toString() turns a null editable into the text "null", which is then treated as a
        // query.
        val query = editable.toString().trim()
        with(binding.workAddressViewModel) {
            if (this != null) {
                // True when the trimmed query has text, despite the name. Example: "  " trims to
                // "", giving false, the search icon, and clearSearch.
                val isTextOfEmpty = query.isNotEmpty()
                searchIconRes.set(if (isTextOfEmpty) R.drawable.ic_clear else R.drawable.ic_search)
                if (!isTextOfEmpty) {
                    clearSearch()
                }
            }
        }
        // Only search again when the text differs from the user's saved address
        val userAddress = activity.userManager.user.toAddress()?.address2
        // When the user has no saved address, userAddress is null, so every query, even an empty
        // one, is emitted.
        if (query != userAddress) {
            binding.workAddressViewModel?.searchSubject?.onNext(query)
        }
    }
}
