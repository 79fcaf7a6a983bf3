/*
 * Base for the reroute screen binding. It holds five views (back and menu images, a RecyclerView,
 * a slide-to-act control and a title) set once by the subclass constructor. It also declares four
 * bindable view models (reroute, loading, toast and alert) that the subclass reads when it binds.
 */
package app.databinding;

import ai.rida.driver.ui.screen.reroute.RerouteViewModel;
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel;
import ai.rida.driver.ui.shareview.loading.LoadingViewModel;
import ai.rida.driver.ui.shareview.toast.ToastViewModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ncorti.slidetoact.SlideToActView;

public abstract class RerouteBindingBase extends ViewDataBinding {

    public final ImageView backButton;
    public final ImageView menuButton;
    public final RecyclerView list;
    public final SlideToActView slideToAct;
    public final TextView titleView;

    @Bindable
    public RerouteViewModel rerouteViewModel;

    @Bindable
    public LoadingViewModel loadingViewModel;

    @Bindable
    public ToastViewModel toastViewModel;

    @Bindable
    public AlertViewModel alertViewModel;

    public RerouteBindingBase(Object obj, View view,
                              ImageView imageView,
                              ImageView imageView2,
                              RecyclerView recyclerView,
                              SlideToActView slideToActView,
                              TextView textView) {

        // Reserves five observable slots for the subclass's registrations, so the slot ids it
        // passes to updateRegistration must stay below five.
        super(obj, view, 5);
        this.backButton = imageView;
        this.menuButton = imageView2;
        this.list = recyclerView;
        this.slideToAct = slideToActView;
        this.titleView = textView;
    }
}
