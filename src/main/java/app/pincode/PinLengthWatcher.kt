/*
 * Enables the button in binding.loadingProvider once the typed text is as long as expectedLength.
 * Only the length is compared, so for "1234" any four characters qualify.
 */
package app.pincode

import ai.rida.driver.ui.shareview.error.ErrorTextLayout
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatButton

class PinLengthWatcher(
    private val expectedLength: String,
    private val dialog: PinCodeDialog
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        val pinLength = editable.toString().length
        // Any other length disables the button and empties the text of the ErrorTextLayout in
        // resourcesProvider.
        if (pinLength == expectedLength.length) {
            (dialog.binding.loadingProvider as AppCompatButton).isEnabled = true
        } else {
            (dialog.binding.loadingProvider as AppCompatButton).isEnabled = false
            (dialog.binding.resourcesProvider as ErrorTextLayout).setText("")
        }
    }
}
