/*
 * Base for the work address screen binding. It holds twelve view references and three bindable
 * view models for toast, work address and loading. ViewDataBinding is given 10 observable slots
 * for a subclass to register. The fields are final and set once by the constructor from positional
 * arguments.
 */
package app.databinding;

import ai.rida.driver.ui.screen.workaddress.WorkAddressViewModel;
import ai.rida.driver.ui.shareview.loading.LoadingViewModel;
import ai.rida.driver.ui.shareview.toast.ToastViewModel;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class WorkAddressBindingBase extends ViewDataBinding {

    public final Button confirmButton;
    public final ConstraintLayout contentLayout;
    public final ImageView clearIcon;
    public final TextInputEditText editText;
    public final TextView labelText;
    public final ImageView searchIcon;
    public final TextView emptyText;
    public final MaterialTextView titleText;
    public final TextInputLayout textInputLayout;
    public final TextView subtitleText;
    public final RecyclerView workAddressList;

    @Bindable
    public ToastViewModel toastViewModel;
    @Bindable
    public WorkAddressViewModel workAddressViewModel;
    @Bindable
    public LoadingViewModel loadingViewModel;

    /**
     * The mapping is by position and the names differ: nagivationTitleTextView goes to titleText,
     * actionButton to confirmButton, deleteImageView to clearIcon, imageView to searchIcon,
     * emptyView to labelText, titleView to subtitleText and messageView to emptyText.
     */
    public WorkAddressBindingBase(Object bindingComponent, View root
        , MaterialTextView nagivationTitleTextView,
        Button actionButton, TextInputEditText editText,
        ImageView deleteImageView, ImageView imageView,
        RecyclerView workAddressList, TextInputLayout textInputLayout,
        TextView emptyView, TextView titleView, TextView messageView,
        CardView cardContainer, ConstraintLayout contentLayout) {
        super(bindingComponent, root, 10);
        this.titleText = nagivationTitleTextView;
        this.confirmButton = actionButton;
        this.editText = editText;
        this.clearIcon = deleteImageView;
        this.searchIcon = imageView;
        this.workAddressList = workAddressList;
        this.textInputLayout = textInputLayout;
        this.labelText = emptyView;
        this.subtitleText = titleView;
        this.emptyText = messageView;
        this.cardContainer = cardContainer;
        this.contentLayout = contentLayout;
    }

    /**
     * Java lets the constructor assign a final field wherever it is declared, so this field is set
     * above even though it appears after the constructor.
     */
    public final CardView cardContainer;
    
}
