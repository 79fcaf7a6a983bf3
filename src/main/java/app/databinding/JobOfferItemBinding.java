/*
 * Declares the abstract base binding for a job offer list item. Its constructor takes thirteen
 * views and stores them in public final fields, and it holds one @Bindable JobOfferItemViewModel
 * for a subclass to set and read. The fields are assigned only here, so a subclass must pass the
 * views in the parameter order shown.
 */
package app.databinding;

import ai.rida.driver.ui.screen.joboffers.jobofferitem.JobOfferItemViewModel;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class JobOfferItemBinding extends ViewDataBinding {
    public JobOfferItemBinding(Object _bindingComponent, android.view.View _root
        , android.widget.ImageView iconAvatar, android.widget.ImageView rightIcon, android.widget.ImageView startIcon, android.widget.ImageView endIcon
        , android.widget.TextView txtName, android.widget.TextView txtDateTime, android.widget.LinearLayout root, com.ncorti.slidetoact.SlideToActView slAction
        , android.widget.TextView txtTripAmount, android.widget.TextView txtTripDistance, android.widget.TextView txtTripDuration, android.widget.TextView txtEstimatedRate
        , android.widget.TextView txtEstimatedDistance) {
        // The 12 tells ViewDataBinding how many observable slots a subclass may register through
        // updateRegistration.
        super(_bindingComponent, _root, 12);
        // Several parameters are stored under other names: iconAvatar becomes leftIcon, txtName
        // titleText, txtDateTime subtitleText, txtEstimatedDistance addressText, and the
        // LinearLayout parameter root becomes actionContainer. That parameter is distinct from
        // _root, the layout root passed to the superclass.
        this.leftIcon = iconAvatar;
        this.rightIcon = rightIcon;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.titleText = txtName;
        this.subtitleText = txtDateTime;
        this.actionContainer = root;
        this.slideToAct = slAction;
        this.priceText = txtTripAmount;
        this.distanceText = txtTripDistance;
        this.timeText = txtTripDuration;
        this.payText = txtEstimatedRate;
        this.addressText = txtEstimatedDistance;
    }
    @Bindable
    public JobOfferItemViewModel jobOfferItemViewModel;

    public final android.widget.ImageView leftIcon;
    public final android.widget.ImageView rightIcon;
    public final android.widget.ImageView startIcon;
    public final android.widget.ImageView endIcon;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.LinearLayout actionContainer;
    public final com.ncorti.slidetoact.SlideToActView slideToAct;
    public final android.widget.TextView priceText;
    public final android.widget.TextView distanceText;
    public final android.widget.TextView timeText;
    public final android.widget.TextView payText;
    public final android.widget.TextView addressText;
    public static final int DEFAULT_ID = 0;

}
