/*
 * Declares the views and the bindable model variables of a job-detail layout binding. The
 * constructor only stores the views it is given, in parameter order. Nothing here reads the models
 * or writes to the views, and the class is abstract, so its six @Bindable variables are set and
 * applied elsewhere.
 */
package app.databinding;

import ai.rida.driver.ui.screen.jobdetails.JobDetailViewModel;
import ai.rida.driver.ui.screen.jobdetails.failtodeliver.FailToDeliverView;
import ai.rida.driver.ui.screen.jobdetails.failtodeliver.FailToDeliverViewModel;
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel;
import ai.rida.driver.ui.shareview.loading.LoadingViewModel;
import ai.rida.driver.ui.shareview.tabview.TabGroupView;
import ai.rida.driver.ui.shareview.toast.ToastViewModel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ncorti.slidetoact.SlideToActView;

public abstract class JobDetailBinding extends ViewDataBinding {

    /**
     * The screen model sits alongside five further models for loading, a toast, two alerts and the
     * fail-to-deliver panel, and each one is a separate bindable variable.
     */
    @Bindable
    public JobDetailViewModel viewModel;
    @Bindable
    public LoadingViewModel loadingModel;
    @Bindable
    public ToastViewModel toastModel;
    @Bindable
    public AlertViewModel alertModel;
    /**
     * A second AlertViewModel variable, so two alerts can be bound independently of each other.
     */
    @Bindable
    public AlertViewModel secondAlertModel;
    @Bindable
    public FailToDeliverViewModel failToDeliverModel;

    public final FailToDeliverView failToDeliverView;
    public final ImageView imgCopy;
    public final ImageView imgDetails;
    public final ImageView imgScan;
    public final ImageView imgBack;
    public final RecyclerView recyclerView;
    public final SlideToActView slideToActView;
    public final FrameLayout contentFrame;
    public final TabGroupView tabGroupView;
    public final TextView tvReroute;
    public final TextView tvHeader;
    public final TextView tvSecondaryLabel;
    public final TextView tvFailToDeliver;
    public final TextView tvDocuments;

    /**
     * Views arrive by position: the four ImageViews become imgCopy, imgDetails, imgScan and
     * imgBack, and the five TextViews become tvReroute, tvHeader, tvSecondaryLabel,
     * tvFailToDeliver and tvDocuments, in that order. Arguments of the same type can be swapped
     * without a compile error, so callers must keep this order.
     */
    public JobDetailBinding(Object _bindingComponent, View _root,
                            FailToDeliverView failToDeliverView, ImageView firstImage, ImageView secondImage,
                            ImageView thirdImage, ImageView fourthImage, RecyclerView recyclerView, SlideToActView slideToActView,
                            FrameLayout frameLayout, TabGroupView tabGroupView, TextView firstText, TextView secondText,
                            TextView thirdText, TextView fourthText, TextView fifthText) {
        // 15 observable fields are tracked by this layout
        super(_bindingComponent, _root, 15);
        this.failToDeliverView = failToDeliverView;
        this.imgCopy = firstImage;
        this.imgDetails = secondImage;
        this.imgScan = thirdImage;
        this.imgBack = fourthImage;
        this.recyclerView = recyclerView;
        this.slideToActView = slideToActView;
        this.contentFrame = frameLayout;
        this.tabGroupView = tabGroupView;
        this.tvReroute = firstText;
        this.tvHeader = secondText;
        this.tvSecondaryLabel = thirdText;
        this.tvFailToDeliver = fourthText;
        this.tvDocuments = fifthText;
    }
}
