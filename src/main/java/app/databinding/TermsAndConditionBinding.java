/*
 * Abstract binding base for a terms-and-conditions layout. It stores two buttons and a message
 * view passed up by a subclass constructor, plus one bindable view-model slot.
 */
package app.databinding;

import ai.rida.driver.ui.shareview.terms.TermsAndConditionViewModel;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TermsAndConditionBinding extends ViewDataBinding {
    public final Button primaryButton;

    public final Button secondaryButton;

    public final TextView messageText;

    @Bindable
    public TermsAndConditionViewModel viewModel;

    public TermsAndConditionBinding(Object _bindingComponent, View _root,
        Button primaryButton, Button secondaryButton, TextView messageText) {
        // The 1 is the number of local observable slots the base class tracks.
        super(_bindingComponent, _root, 1);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.messageText = messageText;
    }
}
