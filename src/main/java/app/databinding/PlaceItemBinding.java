/*
 * Abstract binding base for a place list item, holding the bindable view model and the address
 * text view; two observable-field slots are reserved for the subclass's registrations.
 */
package app.databinding;

import ai.rida.driver.ui.screen.workaddress.place.PlaceItemViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceItemBinding extends ViewDataBinding {

    @androidx.databinding.Bindable
    public PlaceItemViewModel viewModel;
    public final TextView addressText;

    public PlaceItemBinding(Object component, View view, TextView addressText) {
        super(component, view, 2);

        this.addressText = addressText;
    }

}
