/*
 * Abstract binding for an embedded alert that keeps its root ConstraintLayout and message
 * TextView, plus a bindable slot for the alert view model, and reserves three observable-field
 * slots. Subclasses supply the binding logic.
 */
package app.databinding;

import ai.rida.driver.ui.shareview.alert.embed.EmbedAlertViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class EmbedAlertBinding extends ViewDataBinding {
    @Bindable
    public EmbedAlertViewModel embedAlertViewModel;
    public final ConstraintLayout rootLayout;
    public final TextView messageView;

    public EmbedAlertBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, TextView messageView) {
        super(bindingComponent, root, 3);
        this.rootLayout = rootLayout;
        this.messageView = messageView;
    }
}
