/*
 * Abstract base for the my-jobs binding. It holds three bindable variables (a MultiTypeAdapter, an
 * embedded alert view model and the screen view model) and final references to views a subclass
 * locates and passes in. Those views are a retry button, an empty-state image and text, a job
 * filter, a swipe-refresh layout, two job lists, a toggle, a tab group and the tooltip icon.
 */
package app.databinding;

import ai.rida.driver.ui.screen.myjobs.MyJobViewModel;
import ai.rida.driver.ui.shareview.alert.embed.EmbedAlertViewModel;
import ai.rida.driver.ui.shareview.jobfilter.JobFilterLayout;
import ai.rida.driver.ui.shareview.tabview.TabGroupView;
import ai.rida.driver.ui.shareview.toggle.LabelToggle;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drakeet.multitype.MultiTypeAdapter;

public abstract class MyJobsBinding extends ViewDataBinding {

    /**
     * Although it is named observable, this field holds a MultiTypeAdapter; this class only stores
     * it.
     */
    @androidx.databinding.Bindable
    public MultiTypeAdapter observable;

    @androidx.databinding.Bindable
    public EmbedAlertViewModel alertViewModel;

    @androidx.databinding.Bindable
    public MyJobViewModel viewModel;

    public final Button retryButton;
    public final ImageView emptyImage;
    public final JobFilterLayout filterLayout;
    /**
     * jobList and pastJobList are separate references; this class does not set which one sits
     * inside swipeRefresh.
     */
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView jobList;
    public final RecyclerView pastJobList;
    public final LabelToggle toggle;
    public final TabGroupView tabGroup;
    public final TextView emptyText;
    /** The info icon that anchors the online/offline tooltip. */
    public final ImageView imgShowTooltip;

    public MyJobsBinding(Object component,
                         View view,
                         Button retryButton,
                         ImageView emptyImage,
                         JobFilterLayout filterLayout,
                         SwipeRefreshLayout swipeRefresh,
                         RecyclerView jobList,
                         RecyclerView pastJobList,
                         LabelToggle toggle,
                         TabGroupView tabGroup,
                         TextView emptyText,
                         ImageView imgShowTooltip) {
        // Reserves seven observable-field slots for a subclass to register through
        // updateRegistration.
        super(component, view, 7);
        this.retryButton = retryButton;
        this.emptyImage = emptyImage;
        this.filterLayout = filterLayout;
        this.swipeRefresh = swipeRefresh;
        this.jobList = jobList;
        this.pastJobList = pastJobList;
        this.toggle = toggle;
        this.tabGroup = tabGroup;
        this.emptyText = emptyText;
        this.imgShowTooltip = imgShowTooltip;
    }
}
