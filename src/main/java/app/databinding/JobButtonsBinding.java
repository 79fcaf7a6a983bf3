/*
 * Abstract data binding base for a layout with four filter buttons; it only holds the Button
 * references that a concrete binding supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class JobButtonsBinding extends ViewDataBinding {

    @NonNull
    public final Button firstFilterButton;
    @NonNull
    public final Button secondFilterButton;
    @NonNull
    public final Button thirdFilterButton;
    @NonNull
    public final Button fourthFilterButton;

    public JobButtonsBinding(Object _bindingComponent, View _root, Button firstButton, Button secondButton, Button thirdButton, Button fourthButton) {
        // Passes 0 as the local field count, so this binding tracks no observable fields of its
        // own.
        super(_bindingComponent, _root, 0);
        this.firstFilterButton = firstButton;
        this.secondFilterButton = secondButton;
        this.thirdFilterButton = thirdButton;
        this.fourthFilterButton = fourthButton;
    }

}
