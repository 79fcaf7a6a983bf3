/*
 * Enables the button held in binding.loadingProvider exactly when the input holds six characters,
 * and disables it otherwise. PinCodeDialog attaches it to its PIN input.
 */
package app.pincode

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatButton

class PinButtonWatcher(
    private val dialog: PinCodeDialog
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        (dialog.binding.loadingProvider as AppCompatButton).isEnabled = editable.toString().length == 6
    }

}
