/*
 * Base that holds the three bound views and the bindable ReasonItemViewModel that
 * ReasonItemBinding reads. The count 4 passed to ViewDataBinding sizes the observable slots, which
 * matches slots 0 to 3 registered by the subclass.
 */
package app.databinding;

import ai.rida.driver.ui.screen.jobdetails.failtodeliver.reasonitem.ReasonItemViewModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ReasonItemBindingBase extends ViewDataBinding {

    public final TextInputEditText reasonEditText;
    public final ImageView reasonImageView;
    public final TextView reasonTextView;

    @Bindable
    public ReasonItemViewModel reasonViewModel;

    public ReasonItemBindingBase(Object bindingComponent, View root
        , TextInputEditText reasonEditText, ImageView reasonImageView, 
        TextView reasonTextView) {
        // The three view arguments are stored as given, so the subclass must pass them in the
        // order it maps them.
        super(bindingComponent, root, 4);
        this.reasonEditText = reasonEditText;
        this.reasonImageView = reasonImageView;
        this.reasonTextView = reasonTextView;
    }
}
