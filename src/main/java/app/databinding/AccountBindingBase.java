/*
 * Abstract data-binding base for a layout whose ten views are handed in once at construction and
 * kept as final fields. Three public bindable fields hold the account, loading and toast view
 * models for the concrete binding to read when it binds.
 */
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
    /**
     * Like accountViewModel, this is a plain public field; assigning it directly does not by
     * itself schedule a rebind.
     */
    @Bindable
    public LoadingViewModel loadingViewModel;
    @Bindable
    public ToastViewModel toastViewModel;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView changePasswordImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView avatarStatusText;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView joinedText;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView logOutText;
    @NonNull
    public final TextView versionText;

    /**
     * Takes the binding component and root for ViewDataBinding, followed by every view in the
     * parameter order the concrete binding must pass them.
     */
    public AccountBindingBase(Object _bindingComponent, View _root, ImageView backImage, ImageView changePasswordImage, TextView nameText, TextView avatarStatusText, ImageView avatarImage, TextView phoneText, TextView joinedText, TextView emailText, TextView logOutText, TextView versionText) {
        // The concrete binding can register at most 2 observable slots through updateRegistration.
        // Slot indices must stay below 2.
        super(_bindingComponent, _root, 2);
        // Each view is stored exactly as passed in, after super has taken the root and the slot
        // count.
        this.backImage = backImage;
        this.changePasswordImage = changePasswordImage;
        this.nameText = nameText;
        this.avatarStatusText = avatarStatusText;
        this.avatarImage = avatarImage;
        this.phoneText = phoneText;
        this.joinedText = joinedText;
        this.emailText = emailText;
        this.logOutText = logOutText;
        this.versionText = versionText;
    }

}
