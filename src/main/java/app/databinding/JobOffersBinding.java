/*
 * Abstract base for a job-offers screen binding that holds references to the screen's button,
 * icon, refresh layout, two lists, toggle and tab group. The subclass constructor passes them in,
 * and the class declares four bindable variables: a screen view model, an embedded alert view
 * model and two MultiType adapters.
 */
package app.databinding;

import ai.rida.driver.ui.screen.joboffers.JobOffersViewModel;
import ai.rida.driver.ui.shareview.alert.embed.EmbedAlertViewModel;
import ai.rida.driver.ui.shareview.tabview.TabGroupWithBadgeView;
import ai.rida.driver.ui.shareview.toggle.LabelToggle;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drakeet.multitype.MultiTypeAdapter;

abstract public class JobOffersBinding extends ViewDataBinding {

    public JobOffersBinding(Object bindingComponent, View view, Button actionButton, ImageView iconImage, SwipeRefreshLayout swipeRefresh, RecyclerView offersList, RecyclerView historyList, LabelToggle labelToggle, TabGroupWithBadgeView tabGroup) {
        // The 5 is the count of observable-field slots that subclasses can register through
        // updateRegistration.
        super(bindingComponent, view, 5);
        // views
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.swipeRefresh = swipeRefresh;
        this.offersList = offersList;
        this.historyList = historyList;
        this.labelToggle = labelToggle;
        this.tabGroup = tabGroup;
    }

    // views
    final public Button actionButton;
    final public ImageView iconImage;
    final public SwipeRefreshLayout swipeRefresh;
    final public RecyclerView offersList;

    public final RecyclerView historyList;
    final public LabelToggle labelToggle;
    final public TabGroupWithBadgeView tabGroup;

    // models
    @androidx.databinding.Bindable
    public JobOffersViewModel jobOffersViewModel;

    @androidx.databinding.Bindable
    public EmbedAlertViewModel embedAlertViewModel;

    /**
     * Adapter-typed variables, so layouts can hand ready-built adapters to views instead of plain
     * data.
     */
    @androidx.databinding.Bindable
    public MultiTypeAdapter headerModel;

    @androidx.databinding.Bindable
    public MultiTypeAdapter footerModel;
}
