/*
 * Click handler for the confirm action of a PIN code dialog. It compares the text typed into
 * binding.pinCodeInput with the dialog's pin. On a mismatch it shows the given error message in
 * binding.errorLayout; on a match it clears that message and runs the confirm callback.
 */
package app.pincode;

import ai.rida.driver.ui.shareview.error.ErrorTextLayout;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PinConfirmClickListener implements View.OnClickListener {
    public final PinCodeDialog screen;
    public final String errorMessage;
    public final Function0 onConfirm;

    public PinConfirmClickListener(PinCodeDialog screen, String errorMessage, Function0 onConfirm) {
        this.screen = screen;
        this.errorMessage = errorMessage;
        this.onConfirm = onConfirm;
    }

    @Override
    public final void onClick(View view) {
        PinCodeDialog dialog = this.screen;
        String errorMessage = this.errorMessage;
        Function0 onConfirm = this.onConfirm;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(errorMessage, "$error");
        Intrinsics.checkNotNullParameter(onConfirm, "$confirmPinCodeClicked");
        // String.valueOf turns the Editable into a String, so the check compares content and not
        // object identity.
        if (!Intrinsics.areEqual(String.valueOf(((TextInputEditText) dialog.binding.pinCodeInput).getText()), dialog.pin)) {
           ((ErrorTextLayout) dialog.binding.errorLayout).setText(errorMessage);
        } else {
            ((ErrorTextLayout) dialog.binding.errorLayout).setText("");
            // The error text is cleared first so that a message from an earlier wrong attempt does
            // not stay visible once the callback runs.
            onConfirm.invoke();
        }
    }
}
