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

/**
 * Abstract, so executeBindings and setVariable come from a subclass; this class only holds the
 * view references and the six bound variables.
 */
public abstract class JobDetailBinding extends ViewDataBinding {

    @Bindable
    public JobDetailViewModel jobDetailModel;
    @Bindable
    public LoadingViewModel loadingViewModel;
    @Bindable
    public ToastViewModel toastModel;
    @Bindable
    public AlertViewModel alertModel;
    /**
     * A separate AlertViewModel slot, independent of alertModel, so the layout can bind two
     * different alert models.
     */
    @Bindable
    public AlertViewModel secondAlertModel;
    @Bindable
    public FailToDeliverViewModel failToDeliverModel;

    public final FailToDeliverView failToDeliverView;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ImageView fourthImage;
    public final RecyclerView recyclerView;
    public final SlideToActView slideToActView;
    public final FrameLayout frameLayout;
    public final TabGroupView tabGroupView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;

    /**
     * Views must be passed in exactly this parameter order. Each one is stored as given, with no
     * null check, and the final fields keep it for the life of the binding.
     */
    public JobDetailBinding(Object _bindingComponent, View _root,
                            FailToDeliverView failToDeliverView, ImageView firstImage, ImageView secondImage,
                            ImageView thirdImage, ImageView fourthImage, RecyclerView recyclerView, SlideToActView slideToActView,
                            FrameLayout frameLayout, TabGroupView tabGroupView, TextView firstText, TextView secondText,
                            TextView thirdText, TextView fourthText, TextView fifthText) {
        // 15 observable fields are tracked by this layout
        super(15, _root, _bindingComponent);
        this.failToDeliverView = failToDeliverView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.recyclerView = recyclerView;
        this.slideToActView = slideToActView;
        this.frameLayout = frameLayout;
        this.tabGroupView = tabGroupView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }
}
