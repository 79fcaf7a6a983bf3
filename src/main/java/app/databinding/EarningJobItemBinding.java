/*
 * Abstract binding base for an earning job list item: it holds the bindable view model and the
 * name text view, and reserves three observable-field slots for a subclass's registrations.
 */
package app.databinding;

import ai.rida.driver.ui.screen.earningdetails.earningjob.EarningJobItemViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EarningJobItemBinding extends ViewDataBinding {

    @androidx.databinding.Bindable
    public EarningJobItemViewModel viewModel;
    public final TextView nameText;

    public EarningJobItemBinding(Object component, View view, TextView nameText) {
        super(component, view, 3);

        this.nameText = nameText;
    }

}
