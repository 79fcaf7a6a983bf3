package app.databinding;

import ai.rida.driver.ui.screen.account.AccountViewModel;
import ai.rida.driver.ui.shareview.loading.LoadingViewModel;
import ai.rida.driver.ui.shareview.toast.ToastViewModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One layout driven by three separate bindable variables: the account, loading and toast view
 * models.
 */
public abstract class AccountBindingBase extends ViewDataBinding {


    // variables
    @Bindable
    public AccountViewModel accountViewModel;
    @Bindable
    public LoadingViewModel loadingViewModel;
    @Bindable
    public ToastViewModel toastViewModel;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ImageView changePasswordImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView labelText;

    public AccountBindingBase(Object _bindingComponent, View _root, ImageView logoImage, ImageView changePasswordImage, TextView titleText, TextView subtitleText, ImageView iconImage, TextView messageText, TextView amountText, TextView dateText, TextView statusText, TextView labelText) {
        // The concrete binding can register at most 2 observable slots through updateRegistration.
        // Slot indices must stay below 2.
        super(_bindingComponent, _root, 2);
        this.logoImage = logoImage;
        this.changePasswordImage = changePasswordImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.labelText = labelText;
    }

}
