/*
 * Builds the PIN entry view by inflating its layout into itself and looking up seven required
 * child views. It packs them, with the view itself, into binding. The confirm button starts
 * disabled, and PinButtonWatcher enables it once six characters are typed. The Done key on the
 * input is routed to ButtonEditorActionListener.
 */
package app.pincode

import ai.rida.driver.R
import ai.rida.driver.ui.shareview.error.ErrorTextLayout
import android.content.Context
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.view.View
import androidx.viewbinding.ViewBindings
import androidx.appcompat.widget.AppCompatButton
import app.pincode.PinCodeBinding as ViewModelFactoryProvider
import app.ui.binding.ButtonEditorActionListener
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class PinCodeDialog(context: Context) :
    FrameLayout(context, null, 0) {

    @JvmField
    var pin: String? = null

    /**
     * The PIN the typed text must match, under the name the job detail screen sets (same as pin).
     */
    var pinLength: String?
        get() = pin
        set(value) {
            pin = value
        }

    @JvmField
    val binding: ViewModelFactoryProvider

    companion object {
        const val defaultFlag = 0
    }

    init {
        // Passing this as root attaches the inflated layout as a child, which the
        // findChildViewById lookups below then search.
        LayoutInflater.from(context).inflate(R.layout.layout_dialog_input_pin_code, this)
        // Every child view of the layout is required.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        // An absent id yields null, and the throw reports the id's resource name. A view of
        // another class fails the cast instead.
        val layout = ViewBindings.findChildViewById<View>(this, R.id.cpw_input_pin_code_layout) as LinearLayout?
            ?: throw missingView(R.id.cpw_input_pin_code_layout)
        val btnConfirm = ViewBindings.findChildViewById<View>(this, R.id.ipc_confirm_btn) as AppCompatButton?
            ?: throw missingView(R.id.ipc_confirm_btn)
        val pinLayout = ViewBindings.findChildViewById<View>(this, R.id.ipc_edt_pin_code) as TextInputLayout?
            ?: throw missingView(R.id.ipc_edt_pin_code)
        val pinInput: TextView = ViewBindings.findChildViewById<View>(this, R.id.ipc_edt_pin_code_value) as TextInputEditText?
            ?: throw missingView(R.id.ipc_edt_pin_code_value)
        val errorLayout = ViewBindings.findChildViewById<View>(this, R.id.ipc_erv_pin_code) as ErrorTextLayout?
            ?: throw missingView(R.id.ipc_erv_pin_code)
        val messageView = ViewBindings.findChildViewById<View>(this, R.id.ipc_tv_message) as TextView?
            ?: throw missingView(R.id.ipc_tv_message)
        val titleView = ViewBindings.findChildViewById<View>(this, R.id.ipc_tv_title) as TextView?
            ?: throw missingView(R.id.ipc_tv_title)
        binding = ViewModelFactoryProvider(
            this,
            layout,
            btnConfirm,
            pinLayout,
            pinInput,
            errorLayout,
            messageView,
            titleView,
            0
        )
        // The button must start disabled because the watcher only acts after a text change, so an
        // untouched input leaves the button off.
        btnConfirm.setEnabled(false)
        pinInput.addTextChangedListener(PinButtonWatcher(this))
        // IME_ACTION_DONE shows a Done key whose action reaches the listener set on the next line.
        pinInput.imeOptions = EditorInfo.IME_ACTION_DONE
        pinInput.setOnEditorActionListener(ButtonEditorActionListener(this, 1))
    }
}
