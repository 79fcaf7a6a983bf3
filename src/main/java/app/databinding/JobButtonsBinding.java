package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the four buttons of its layout. It declares no variables and no observables.
 */
public abstract class JobButtonsBinding extends ViewDataBinding {

    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final Button thirdButton;
    @NonNull
    public final Button fourthButton;

    public JobButtonsBinding(Object _bindingComponent, View _root, Button firstButton, Button secondButton, Button thirdButton, Button fourthButton) {
        // Zero local observable slots, so no field change in this layout ever schedules a rebind.
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
    }

}
