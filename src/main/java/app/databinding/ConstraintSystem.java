package app.databinding;

import android.view.View;
import android.widget.Button;

import com.github.gcacace.signaturepad.views.SignaturePad;

/**
 * View binding of layout_dialog_signature_pad (SignaturePadDialog): the root and the views it looks up.
 */
public final class ConstraintSystem {
    public final View root;
    public final Button confirmButton;
    public final Button resetButton;
    public final SignaturePad signaturePad;
    /** The same views under the names the save listener and the screen read. */
    public final SignaturePad spSignaturePad;
    public final Button saveButton;

    public ConstraintSystem(View root, Button confirmButton, Button resetButton, SignaturePad signaturePad) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.resetButton = resetButton;
        this.signaturePad = signaturePad;
        this.spSignaturePad = signaturePad;
        this.saveButton = confirmButton;
    }
}
