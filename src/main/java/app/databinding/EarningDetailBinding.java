/*
 * Abstract data-binding base for the earning detail layout. It stores six view references that a
 * subclass constructor passes up, plus three @Bindable view-model slots that the subclass fills in
 * setVariable and reads in executeBindings.
 */
package app.databinding;

import ai.rida.driver.ui.screen.earningdetails.EarningDetailViewModel;
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel;
import ai.rida.driver.ui.shareview.loading.LoadingViewModel;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EarningDetailBinding extends ViewDataBinding {
    @Bindable
    public EarningDetailViewModel mEarningDetailViewModel;

    @Bindable
    public LoadingViewModel mLoadingViewModel;

    @Bindable
    public AlertViewModel mAlertViewModel;

    public final Button actionButton;

    public final CardView summaryCard;

    public final RecyclerView jobsList;

    public final TextView earningText;

    public final ImageView infoIcon;

    public final TextView emptyText;

    /**
     * Views arrive already resolved from the layout and are stored in final fields, so each
     * reference stays fixed for the life of the binding.
     */
    public EarningDetailBinding(Object _bindingComponent, View _root,
        Button actionButton, CardView summaryCard, RecyclerView jobsList, TextView earningText,
        ImageView infoIcon, TextView emptyText) {
        // The 5 is the number of local observable slots the base class tracks. The subclass
        // registers its five observed fields under slot ids 0 to 4.
        super(_bindingComponent, _root, 5);
        this.actionButton = actionButton;
        this.summaryCard = summaryCard;
        this.jobsList = jobsList;
        this.earningText = earningText;
        this.infoIcon = infoIcon;
        this.emptyText = emptyText;
    }
}
