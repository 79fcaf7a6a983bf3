/*
 * Builds the signature view by inflating its layout into itself and keeping three required child
 * views in binding. The confirm button's enabled state follows signed, which the pad's callbacks
 * set. Starting or finishing a stroke enables the button, and clearing the pad disables it. Clicks
 * on the reset button go to DialogClickListener together with binding.
 */
package app.pincode

import ai.rida.driver.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.databinding.ObservableInt
import androidx.viewbinding.ViewBindings
import app.databinding.ConstraintSystem
import app.di.screen.DialogClickListener
import com.github.gcacace.signaturepad.views.SignaturePad

class SignaturePadDialog(context: Context) :
    FrameLayout(context, null, 0), SignaturePad.OnSignedListener {

    @JvmField
    var signed = false
    @JvmField
    val binding: ConstraintSystem
    /**
     * This starts as View.GONE and is exposed through viewVisibility. No code in this class
     * changes it.
     */
    private val visibility: ObservableInt

    val viewVisibility: ObservableInt get() = visibility

    companion object {
        const val defaultState = 0
        const val selectedState = 1
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_dialog_signature_pad, this)
        // Every child view of the layout is required.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val confirmButton = ViewBindings.findChildViewById<View>(this, R.id.sp_btn_confirm) as Button?
            ?: throw missingView(R.id.sp_btn_confirm)
        val resetButton = ViewBindings.findChildViewById<View>(this, R.id.sp_btn_reset) as Button?
            ?: throw missingView(R.id.sp_btn_reset)
        val signaturePad = ViewBindings.findChildViewById<View>(this, R.id.sp_signature_pad) as SignaturePad?
            ?: throw missingView(R.id.sp_signature_pad)
        binding = ConstraintSystem(
            this,
            confirmButton,
            resetButton,
            signaturePad
        )
        visibility = ObservableInt(View.GONE)
        (binding.confirmButton as Button).isEnabled = signed
        (binding.signaturePad as SignaturePad).setOnSignedListener(this)
        (binding.resetButton as Button).setOnClickListener(DialogClickListener(1, binding))
    }

    /**
     * This fires when a stroke begins, so confirm is enabled before onSigned arrives.
     */
    override fun onStartSigning() {
        signed = true
        (binding.confirmButton as Button).isEnabled = true
    }

    /**
     * Called when the pad is cleared, which leaves no signature to confirm.
     */
    override fun onClear() {
        signed = false
        (binding.confirmButton as Button).isEnabled = false
    }

    override fun onSigned() {
        signed = true
        (binding.confirmButton as Button).isEnabled = true
    }
}
