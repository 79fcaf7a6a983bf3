/*
 * Declares, for the home tab's binding, the views it writes and the five layout variables it
 * reads: four WidgetViewModel instances and one HomeViewModel. It is abstract and leaves
 * ViewDataBinding's abstract methods, such as executeBindings and setVariable, to a concrete
 * subclass. This class only stores what that subclass's constructor passes in.
 */
package app.databinding;

import ai.rida.driver.ui.screen.home.HomeViewModel;
import ai.rida.driver.ui.shareview.toggle.LabelToggle;
import ai.rida.driver.ui.shareview.widget.WidgetViewModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base of fragment_home: the home tab with its online state, counts, avatar, four widgets
 * and the job-state toggle.
 */
public abstract class HomeScreenBinding extends ViewDataBinding {

    @Bindable
    public WidgetViewModel ratingViewModel;
    @Bindable
    public WidgetViewModel tripsViewModel;
    @Bindable
    public WidgetViewModel completionViewModel;
    @Bindable
    public WidgetViewModel earningsViewModel;
    @Bindable
    public HomeViewModel homeViewModel;
    /**
     * The view references are final and fixed once by the constructor, while the variables above
     * can be replaced at any time.
     */
    public final TextView summaryText;
    public final ImageView onlineLabel;
    public final ImageView offlineLabel;
    public final ImageView avatarImage;
    public final ImageView onlineIcon;
    public final ImageView boostContainer;
    public final ImageView profileLayout;
    public final LabelToggle jobStateSwitcher;
    public final ProgressBar progressBar;
    public final CardView onlineSubtitle;
    public final CardView subscriptionView;
    public final TextView onlineStatusView;
    public final TextView placeholderView;
    public final TextView greetingText;
    public final TextView onlineIndicator;
    public final TextView offlineIcon;
    public final TextView countTextView;
    public final TextView offlineCountTextView;
    public final TextView cancelButton;
    public final TextView cancelLabel;
    /** The info icon that anchors the online/offline tooltip (view 5, also profileLayout). */
    public final ImageView imgShowTooltip;

    /**
     * Parameters are stored by position. There are ten TextView and seven ImageView parameters, so
     * swapping two of the same type still compiles but wires the wrong view to the wrong field.
     */
    public HomeScreenBinding(Object bindingComponent, View root, TextView summaryText, ImageView onlineLabel,
            ImageView offlineLabel, ImageView avatarImage, ImageView onlineIcon, ImageView boostContainer,
            ImageView profileLayout, LabelToggle jobStateSwitcher, ProgressBar progressBar, CardView onlineSubtitle,
            CardView subscriptionView, TextView onlineStatusView, TextView placeholderView, TextView greetingText,
            TextView onlineIndicator, TextView offlineIcon, TextView countTextView, TextView offlineCountTextView,
            TextView cancelButton, TextView cancelLabel, ImageView imgShowTooltip) {
        // The home view model's 11 observable fields take local field ids 0 to 10.
        super(bindingComponent, root, 11);
        // Each view is stored as given with no null check, so a missing view surfaces only when
        // its field is used.
        this.summaryText = summaryText;
        this.onlineLabel = onlineLabel;
        this.offlineLabel = offlineLabel;
        this.avatarImage = avatarImage;
        this.onlineIcon = onlineIcon;
        this.boostContainer = boostContainer;
        this.profileLayout = profileLayout;
        this.jobStateSwitcher = jobStateSwitcher;
        this.progressBar = progressBar;
        this.onlineSubtitle = onlineSubtitle;
        this.subscriptionView = subscriptionView;
        this.onlineStatusView = onlineStatusView;
        this.placeholderView = placeholderView;
        this.greetingText = greetingText;
        this.onlineIndicator = onlineIndicator;
        this.offlineIcon = offlineIcon;
        this.countTextView = countTextView;
        this.offlineCountTextView = offlineCountTextView;
        this.cancelButton = cancelButton;
        this.cancelLabel = cancelLabel;
        this.imgShowTooltip = imgShowTooltip;
    }
}
