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
    public final TextView emptyView;
    @Bindable
    public EarningsViewModel earningsViewModel;
    @Bindable
    public EmbedAlertViewModel embedAlertViewModel;
    public final TextView subtitleView;

    public EarningsBinding(Object bindingComponent, View root, TextView totalView, RecyclerView earningsList, TextView emptyView, TextView subtitleView) {
        super(bindingComponent, root, 3);
        this.totalView = totalView;
        this.earningsList = earningsList;
        this.emptyView = emptyView;
        this.subtitleView = subtitleView;
    }
}
