/*
 * Holds typed references to the views of one job list item, together with the view model they
 * display, on top of the data binding base class. The constructor takes the binding component, the
 * root view and each child view. It hands the first two to the superclass and stores every child
 * view in a public final field, so callers can reach a view without looking it up. The view model
 * field starts unset and is filled in later.
 */
package app.databinding;

import ai.rida.driver.ui.screen.myjobs.item.JobItemViewModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Being abstract, it is only instantiated through a concrete subclass.
 */
public abstract class JobItemBinding extends ViewDataBinding {

    /**
     * Each view field is final, so it is fixed for the lifetime of the binding.
     */
    public final View bottomDivider;
    public final AppCompatImageView actionIcon;
    public final AppCompatTextView itemText;
    public final ImageView badgeIcon;
    public final LinearLayout containerLayout;
    public final TextView dateText;
    public final ImageView endIcon;
    public final ImageView startIcon;
    public final View itemRoot;
    public final TextView labelText;
    public final ImageView statusIcon;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView distanceText;
    public final TextView addressText;
    public final TextView timeText;
    public final TextView detailText;
    public final TextView priceText;
    @Bindable
    public JobItemViewModel mViewModel;

    public JobItemBinding(Object _bindingComponent, View _root, View itemRoot, ImageView startIcon, ImageView endIcon, AppCompatImageView actionIcon, ImageView statusIcon, LinearLayout containerLayout, ImageView badgeIcon, TextView titleText, TextView subtitleText, TextView dateText, TextView priceText, TextView distanceText, TextView addressText, TextView timeText, TextView detailText, AppCompatTextView actionText, TextView labelText, View bottomDivider) {
        // The 17 fills the base class's count of local observable fields that it tracks.
        super(_bindingComponent, _root, 17);
        this.bottomDivider = bottomDivider;
        this.actionIcon = actionIcon;
        // The field named itemText stores the view passed in as actionText.
        this.itemText = actionText;
        this.badgeIcon = badgeIcon;
        this.containerLayout = containerLayout;
        this.dateText = dateText;
        this.endIcon = endIcon;
        this.startIcon = startIcon;
        this.itemRoot = itemRoot;
        this.labelText = labelText;
        this.statusIcon = statusIcon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.distanceText = distanceText;
        this.addressText = addressText;
        this.timeText = timeText;
        this.detailText = detailText;
        this.priceText = priceText;
    }
}
