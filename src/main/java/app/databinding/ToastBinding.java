/*
 * Abstract binding base for a toast view: it holds the bindable view model plus the icon, message,
 * title and root layout views, and reserves four observable-field slots for the subclass's
 * registrations.
 */
package app.databinding;

import ai.rida.driver.ui.shareview.toast.ToastViewModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToastBinding extends ViewDataBinding {

    @androidx.databinding.Bindable
    public ToastViewModel viewModel;
    public final ImageView iconView;
    public final TextView messageView;
    public final TextView titleView;
    public final ConstraintLayout rootLayout;

    /**
     * The parameters put the message view before the title view, so a subclass must pass them in
     * that order.
     */
    public ToastBinding(Object component, View view, ImageView iconView, TextView messageView, TextView titleView, ConstraintLayout rootLayout) {
        super(component, view, 4);

        this.iconView = iconView;

        this.titleView = titleView;
        this.messageView = messageView;

        this.rootLayout = rootLayout;
    }

}
