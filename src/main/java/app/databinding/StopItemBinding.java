package app.databinding;

import ai.rida.driver.ui.screen.jobofferdetails.stopitem.StopItemViewModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base of item_stop: one stop row of a job offer, bound to a StopItemViewModel.
 */
public abstract class StopItemBinding extends ViewDataBinding {

    @Bindable
    public StopItemViewModel mViewModel;
    public final ImageView actionImage;
    public final ImageView markerImage;
    public final TextView addressText;
    public final TextView titleText;
    public final View topLineView;

    public StopItemBinding(Object bindingComponent, View root, ImageView actionImage, ImageView markerImage, TextView addressText, TextView titleText, View topLineView) {
        // Five observable fields of the view model take local field ids 0 to 4.
        super(bindingComponent, root, 5);
        this.actionImage = actionImage;
        this.markerImage = markerImage;
        this.addressText = addressText;
        this.titleText = titleText;
        this.topLineView = topLineView;
    }
}
