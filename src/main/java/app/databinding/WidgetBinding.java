/*
 * Abstract binding base for a widget view holding the bindable view model, an icon image and a
 * badge text; four observable-field slots are reserved for a subclass's registrations.
 */
package app.databinding;

import ai.rida.driver.ui.shareview.widget.WidgetViewModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WidgetBinding extends ViewDataBinding {

    @androidx.databinding.Bindable
    public WidgetViewModel viewModel;
    public final ImageView icon;
    public final TextView badge;

    public WidgetBinding(Object component, View view, ImageView iconView, TextView badgeView) {
        super(component, view, 4);

        this.icon = iconView;
        this.badge = badgeView;
    }

}
