/*
 * Binds the reroute screen to a RerouteViewModel plus toast, loading and alert view models.
 * setVariable stores each one and sets its bit, onFieldChange sets bits for five observed fields,
 * and executeBindings pushes dirty values into texts, visibilities, the route list adapter, the
 * slide control and the shared child views. Two ClickListener instances carry ids that route back
 * into onClick, which calls the reroute view model. Dirty bits are changed under the binding's
 * lock and consumed as a snapshot in each executeBindings pass.
 */
package app.databinding;

import ai.rida.driver.R;
import ai.rida.driver.ui.screen.reroute.RerouteViewModel;
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertView;
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel;
import ai.rida.driver.ui.shareview.loading.LoadingView;
import ai.rida.driver.ui.shareview.loading.LoadingViewModel;
import ai.rida.driver.ui.shareview.toast.ToastView;
import ai.rida.driver.ui.shareview.toast.ToastViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ncorti.slidetoact.SlideToActView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.core.TransitionType;
import routes.RouteListAdapter;
import ui.binding.BindingAdapters;

public final class RerouteScreenBinding extends RerouteBindingBase implements ClickListener.ClickHandler {

    /**
     * Slots 11 to 14 are views that have ids but no binding expression. mapBindings places them at
     * these indices.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // bits 0-4: observable fields of the reroute view model, 0x20-0x100: variables, 0x200: initial binding
    public long mDirtyFlags = -1L;

    public final ToastView toastView;

    public final TextView textView;

    public final View view;

    public final LoadingView loadingView;

    public final AlertView alertView;

    public final ClickListener backClickListener;

    public final ClickListener menuClickListener;

    static {
        sViewsWithIds.put(R.id.imv_info, 11);
        sViewsWithIds.put(R.id.tv_route_info, 12);
        sViewsWithIds.put(R.id.view_bottom, 13);
        sViewsWithIds.put(R.id.swipe_view, 14);
    }

    public RerouteScreenBinding(DataBindingComponent bindingComponent, View root) {
        // Collects fifteen views from root into an array indexed by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private RerouteScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives slots 2, 1, 4, 7 and 3 in this order.
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[4]
            , (SlideToActView) bindings[7]
            , (TextView) bindings[3]
            );
        ImageView infoImageView = (ImageView) bindings[11];
        FrameLayout swipeLayout = (FrameLayout) bindings[14];
        TextView routeInfoView = (TextView) bindings[12];
        View bottomSpace = (View) bindings[13];
        this.backButton.setTag(null);
        this.menuButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.toastView = (ToastView) bindings[10];
        this.toastView.setTag(null);
        this.textView = (TextView) bindings[5];
        this.textView.setTag(null);
        this.view = (View) bindings[6];
        this.view.setTag(null);
        this.loadingView = (LoadingView) bindings[8];
        this.loadingView.setTag(null);
        this.alertView = (AlertView) bindings[9];
        this.alertView.setTag(null);
        this.list.setTag(null);
        this.slideToAct.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // These ids are what onClick switches on: 2 for back and 1 for menu.
        this.backClickListener = new ClickListener(this, 2);
        this.menuClickListener = new ClickListener(this, 1);
        synchronized (this) {
            // Only the initial bit 0x200 is set. It is part of every mask below, so the first pass
            // binds everything, including the click listeners.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow updateRegistration: 0 is loadingVisibility, 1 is titleText, 2 is errorText,
        // 3 is routeListVisibility and 4 is slideText. Only fieldId 0 sets a bit.
        switch (localFieldId) {
        case 0 : {
            ObservableInt loadingVisibility = (ObservableInt) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x01L;
                }
                return true;
            }
            return false;
        }
        case 1 : {
            ObservableField titleText = (ObservableField) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x02L;
                }
                return true;
            }
            return false;
        }
        case 2 : {
            ObservableField errorText = (ObservableField) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x04L;
                }
                return true;
            }
            return false;
        }
        case 3 : {
            ObservableInt bottomVisibility = (ObservableInt) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x08L;
                }
                return true;
            }
            return false;
        }
        case 4 : {
            ObservableField slideText = (ObservableField) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
            }
            return false;
        }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives mid-pass sets a bit for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ToastViewModel toastViewModel = this.toastViewModel;
        LoadingViewModel loadingViewModel = this.loadingViewModel;
        AlertViewModel alertViewModel = this.alertViewModel;
        RerouteViewModel rerouteViewModel = this.rerouteViewModel;
        int loadingVisibilityGet = 0;
        String titleTextGet = null;
        String errorTextGet = null;
        int bottomVisibilityGet = 0;
        RouteListAdapter routeAdapter = null;
        String slideTextGet = null;

        // 0x31f joins the five field bits with 0x100 (rerouteViewModel) and 0x200 (initial). The
        // bits 0x20, 0x40 and 0x80 need no reading here, because those view models are passed
        // straight to their views below.
        if ((dirtyFlags & 0x31fL) != 0L) {
            if ((dirtyFlags & 0x301L) != 0L) {
                ObservableInt loadingVisibility = null;
                if (rerouteViewModel != null) {
                    loadingVisibility = rerouteViewModel.loadingVisibility;
                }
                updateRegistration(0, loadingVisibility);
                if (loadingVisibility != null) {
                    loadingVisibilityGet = loadingVisibility.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                ObservableField titleText = null;
                if (rerouteViewModel != null) {
                    titleText = rerouteViewModel.titleText;
                }
                updateRegistration(1, titleText);
                if (titleText != null) {
                    titleTextGet = (String) titleText.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0L) {
                ObservableField errorText = null;
                if (rerouteViewModel != null) {
                    errorText = rerouteViewModel.errorText;
                }
                updateRegistration(2, errorText);
                if (errorText != null) {
                    errorTextGet = (String) errorText.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                ObservableInt bottomVisibility = null;
                if (rerouteViewModel != null) {
                    bottomVisibility = rerouteViewModel.routeListVisibility;
                }
                updateRegistration(3, bottomVisibility);
                if (bottomVisibility != null) {
                    bottomVisibilityGet = bottomVisibility.get();
                }
            }
            // routeAdapter is a plain field with no registration. The list therefore gets a new
            // adapter only when rerouteViewModel is set again or on a full rebind, and a null
            // model sets a null adapter.
            if ((dirtyFlags & 0x300L) != 0L && rerouteViewModel != null) {
                routeAdapter = rerouteViewModel.routeAdapter;
            }
            if ((dirtyFlags & 0x310L) != 0L) {
                ObservableField slideText = null;
                if (rerouteViewModel != null) {
                    slideText = rerouteViewModel.slideText;
                }
                updateRegistration(4, slideText);
                if (slideText != null) {
                    slideTextGet = (String) slideText.get();
                }
            }
        }
        // Listeners are attached only on the initial bit, because onClick reads rerouteViewModel
        // at click time.
        if ((dirtyFlags & 0x200L) != 0L) {
            this.backButton.setOnClickListener(this.backClickListener);
            this.menuButton.setOnClickListener(this.menuClickListener);
        }
        if ((dirtyFlags & 0x220L) != 0L) {
            this.toastView.setViewModel(toastViewModel);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            // textView shows errorText, while its visibility follows loadingVisibility. For
            // example, a loadingVisibility change sets 0x01, so only the 0x301 block runs and the
            // text is left as it was.
            TextViewBindingAdapter.setText(this.textView, errorTextGet);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            this.textView.setVisibility(loadingVisibilityGet);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            this.view.setVisibility(bottomVisibilityGet);
        }
        if ((dirtyFlags & 0x240L) != 0L) {
            this.loadingView.setViewModel(loadingViewModel);
        }
        if ((dirtyFlags & 0x280L) != 0L) {
            this.alertView.setViewModel(alertViewModel);
        }
        if ((dirtyFlags & 0x300L) != 0L) {
            this.list.setAdapter(routeAdapter);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            // A null model or null slideText passes null to resetSwipeView.
            BindingAdapters.resetSwipeView(this.slideToAct, slideTextGet);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, titleTextGet);
        }
    }

    @Override
    public final void onClick(int callbackId, View view) {
        // callbackId 1 comes from menuClickListener and 2 from backClickListener. Other ids do
        // nothing, and a null view model turns both clicks into no-ops.
        if (callbackId != 1) {
            if (callbackId == 2) {
                RerouteViewModel rerouteViewModel = this.rerouteViewModel;
                if (rerouteViewModel != null) {
                    rerouteViewModel.onBackClicked();
                }
            }
        } else {
            RerouteViewModel rerouteViewModel = this.rerouteViewModel;
            if (rerouteViewModel != null) {
                rerouteViewModel.navigateTo(null, null, false, true, null);
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 14, 8, 1 and 15 map to the toast, loading, alert and reroute view models, with dirty
        // bits 0x20, 0x40, 0x80 and 0x100. Any other id returns false.
        if (14 == variableId) {
            this.toastViewModel = (ToastViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(14);
            requestRebind();
        }
        else if (8 == variableId) {
            this.loadingViewModel = (LoadingViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        else if (1 == variableId) {
            this.alertViewModel = (AlertViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else if (15 == variableId) {
            this.rerouteViewModel = (RerouteViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the initial bit is needed, because it appears in every mask and so forces every
            // read and every view write.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, whether it comes from a field change, a variable, or the
            // initial bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
