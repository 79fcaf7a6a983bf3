/*
 * Holds references to the earnings screen's total and list-title text views, its RecyclerView and
 * an empty-state text view, plus bindable slots for an earnings view model and an embedded alert
 * view model. Being abstract, it leaves the actual binding logic to a subclass.
 */
package app.databinding;

import ai.rida.driver.ui.screen.earning.EarningsViewModel;
import ai.rida.driver.ui.shareview.alert.embed.EmbedAlertViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EarningsBinding extends ViewDataBinding {
    public final TextView totalView;
    public final RecyclerView earningsList;
    public final TextView listTitleView;
    @Bindable
    public EarningsViewModel earningsViewModel;
    @Bindable
    public EmbedAlertViewModel embedAlertViewModel;
    public final TextView emptyTextView;

    public EarningsBinding(Object bindingComponent, View root, TextView totalView, RecyclerView earningsList, TextView listTitleView, TextView emptyTextView) {
        // The 3 makes ViewDataBinding reserve three observable-field registration slots for this
        // binding.
        super(bindingComponent, root, 3);
        this.totalView = totalView;
        this.earningsList = earningsList;
        this.listTitleView = listTitleView;
        this.emptyTextView = emptyTextView;
    }
}
