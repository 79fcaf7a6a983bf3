package app.pincode

import android.view.View
import android.widget.TextView

/**
 * View binding of layout_dialog_input_pin_code (PinCodeDialog): the views the dialog, its watchers
 * and its listeners read, some under two names. The last argument is unused.
 */
class PinCodeBinding(
    @JvmField val root: View,
    @JvmField val pinCodeContainer: View,
    @JvmField val confirmButton: TextView,
    @JvmField val pinCodeLayout: View,
    @JvmField val pinCodeInput: TextView,
    @JvmField val errorLayout: View,
    @JvmField val message: TextView,
    @JvmField val pinCodeTitle: TextView,
    kind: Int
) {
    val loadingProvider: TextView get() = confirmButton
    val resourcesProvider: View get() = errorLayout
    val ipcEdtPinCodeValue: TextView get() = pinCodeInput
}
