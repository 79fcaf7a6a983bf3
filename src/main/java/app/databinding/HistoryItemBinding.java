/*
 * Abstract binding for one history list row. It keeps final references to the row's icon, title,
 * subtitle, date, amount, detail and status views and a divider, plus a bindable slot for the
 * row's view model.
 */
package app.databinding;

import ai.rida.driver.ui.screen.history.item.HistoryItemViewModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class HistoryItemBinding extends ViewDataBinding {
    public final ImageView iconView;
    @Bindable
    public HistoryItemViewModel historyItemViewModel;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView dateView;
    public final TextView amountView;
    public final TextView detailView;
    public final TextView statusView;
    public final View dividerView;

    public HistoryItemBinding(Object bindingComponent, View root, ImageView iconView, TextView titleView, TextView subtitleView, TextView dateView, TextView amountView, TextView detailView, TextView statusView, View dividerView) {
        // Reserves eight observable-field registration slots in ViewDataBinding, so any subclass
        // calling updateRegistration must keep its slot indices between 0 and 7.
        super(bindingComponent, root, 8);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.amountView = amountView;
        this.detailView = detailView;
        this.statusView = statusView;
        this.dividerView = dividerView;
    }
}
