/*
 * Abstract data-binding base for the fail-to-deliver screen. It holds the action button, the item
 * list and a bindable view model, and a subclass supplies the views through the constructor.
 */
package app.databinding;

import ai.rida.driver.ui.screen.jobdetails.failtodeliver.FailToDeliverViewModel;

import android.view.View;
import android.widget.Button;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FailToDeliverBinding extends ViewDataBinding {
    public final Button actionButton;
    public final RecyclerView itemList;

    @Bindable
    public FailToDeliverViewModel viewModel;

    public FailToDeliverBinding(Object obj, View root, Button actionButton, RecyclerView itemList) {
        // 3 is the number of observable slots the base class tracks for this layout.
        super(obj, root, 3);
        this.actionButton = actionButton;
        this.itemList = itemList;
    }
}
