/*
 * Abstract base for the code-scanner binding. It holds a bindable view model and final references
 * to the camera preview, the title, status, hint and result texts, and the flash button, which a
 * subclass passes in after locating them.
 */
package app.databinding;

import ai.rida.driver.ui.screen.codescanner.CodeScannerViewModel;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CodeScannerBinding extends ViewDataBinding {

    @androidx.databinding.Bindable
    public CodeScannerViewModel viewModel;

    public final SurfaceView cameraPreview;
    public final TextView titleText;
    public final TextView statusText;
    public final TextView hintText;
    public final ImageView flashButton;
    public final TextView resultText;

    public CodeScannerBinding(Object component,
                              View view,
                              SurfaceView cameraPreview,
                              TextView titleText,
                              TextView statusText,
                              TextView hintText,
                              ImageView flashButton,
                              TextView resultText) {
        // Reserves four observable-field slots for a subclass to register through
        // updateRegistration.
        super(component, view, 4);
        this.cameraPreview = cameraPreview;
        this.titleText = titleText;
        this.statusText = statusText;
        this.hintText = hintText;
        this.flashButton = flashButton;
        this.resultText = resultText;
    }
}
