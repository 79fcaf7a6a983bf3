/*
 * Binds the main screen's layout by pushing five view models into their child views and the pager
 * adapter into the ViewPager2. setVariable stores a value, marks its bit in dirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears the bits under the instance lock,
 * then updates only the children whose mask matches. dirtyFlags is the state shared by the
 * setters, invalidateAll, hasPendingBindings and the binding pass.
 */
package app.databinding;

import ai.rida.driver.R;
import ai.rida.driver.ui.screen.main.MainViewModel;
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertView;
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel;
import ai.rida.driver.ui.shareview.loading.LoadingView;
import ai.rida.driver.ui.shareview.loading.LoadingViewModel;
import ai.rida.driver.ui.shareview.terms.TermsAndConditionView;
import ai.rida.driver.ui.shareview.terms.TermsAndConditionViewModel;
import ai.rida.driver.ui.shareview.toast.ToastView;
import ai.rida.driver.ui.shareview.toast.ToastViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.main.MainPagerAdapter;

import com.google.android.material.tabs.TabLayout;

/**
 * Dirty bits: 0x1 is loading, 0x2 alert, 0x4 the pager adapter, 0x10 terms, 0x20 toast, 0x40 the
 * second alert, and 0x80 the initial bind.
 */
public final class ActivityMainBindingImpl extends MainBindingBase {

    /**
     * Maps view ids to slots in the array that mapBindings returns; here it holds only the tab
     * layout, at slot 7.
     */
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.tab_layout, 7);
    }

    /**
     * Starts at -1, with all bits set, until the constructor replaces it with 0x80.
     */
    public long dirtyFlags = -1;

    public final ToastView toastView;
    public final AlertView alertView;
    public final TermsAndConditionView termsView;
    public final AlertView secondAlertView;
    public final LoadingView loadingView;

    public ActivityMainBindingImpl(DataBindingComponent comp, View view) {
        // Length 8 covers slots 0 to 7. Slot 7 is the tab layout taken from viewIdIndexes.
        this(comp, view, ViewDataBinding.mapBindings(comp, view, 8, null, ActivityMainBindingImpl.viewIdIndexes));
    }

    private ActivityMainBindingImpl(DataBindingComponent comp, View view, Object[] bindings) {

        // Slots 7 and 1 go to the base class as the tab layout and the pager; the other children
        // are cast from slots 0 and 2 to 6.
        super(comp, view, (TabLayout) bindings[7], (ViewPager2) bindings[1]);

        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        layout.setTag(null);

        toastView = (ToastView) bindings[2];
        toastView.setTag(null);

        alertView = (AlertView) bindings[3];
        alertView.setTag(null);

        termsView = (TermsAndConditionView) bindings[4];
        termsView.setTag(null);

        secondAlertView = (AlertView) bindings[5];
        secondAlertView.setTag(null);

        loadingView = (LoadingView) bindings[6];
        loadingView.setTag(null);

        // viewPager is the field the base class set from slot 1.
        viewPager.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // 0x80 is in every mask in executeBindings, so the first pass sets every child view
            // model and the pager adapter, even ones that are still null.
            dirtyFlags = 128;
        }

        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {

        // Stays true for every handled id and is set to false only in the final else.
        boolean result = true;
        // Unknown ids return false. Each stored variable sets only its own bit.
        if (8 == variableId) {

            loadingViewModel = (LoadingViewModel) viewModel;

            synchronized (this) {
                // dirtyFlags is guarded by this instance's lock, as in executeBindings, so a bit
                // set here is not lost to a concurrent snapshot-and-clear.
                dirtyFlags |= 1;
            }

            // Tells observers of this binding that variable 8 changed; requestRebind then
            // schedules the pass.
            notifyPropertyChanged(8);
            requestRebind();

        } else if (1 == variableId) {

            alertViewModel = (AlertViewModel) viewModel;

            synchronized (this) {
                dirtyFlags |= 2;
            }

            notifyPropertyChanged(1);
            requestRebind();

        } else if (9 == variableId) {

            mainPagerAdapter = (MainPagerAdapter) viewModel;

            synchronized (this) {
                dirtyFlags |= 4;
            }

            notifyPropertyChanged(9);
            requestRebind();

        } else if (15 == variableId) {

            final MainViewModel mainViewModel = (MainViewModel) viewModel;

        } else if (13 == variableId) {

            termsViewModel = (TermsAndConditionViewModel) viewModel;

            synchronized (this) {
                dirtyFlags |= 16;
            }

            notifyPropertyChanged(13);
            requestRebind();

        } else if (14 == variableId) {

            toastViewModel = (ToastViewModel) viewModel;

            synchronized (this) {
                dirtyFlags |= 32;
            }

            notifyPropertyChanged(14);
            requestRebind();

        } else if (10 == variableId) {

            secondAlertViewModel = (AlertViewModel) viewModel;

            synchronized (this) {
                dirtyFlags |= 64;
            }

            notifyPropertyChanged(10);
            requestRebind();

        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;

        synchronized (this) {

            // Snapshot and clear under the lock so that a change made during binding sets bits for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The fields are copied to locals once, so each view is set from the values read after the
        // snapshot.
        LoadingViewModel loadingViewModel = this.loadingViewModel;
        AlertViewModel alertViewModel = this.alertViewModel;
        MainPagerAdapter mainPagerAdapter = this.mainPagerAdapter;
        TermsAndConditionViewModel termsViewModel = this.termsViewModel;
        ToastViewModel toastViewModel = this.toastViewModel;
        AlertViewModel secondAlertViewModel = this.secondAlertViewModel;

        // Each mask is one variable bit plus 0x80. For example, setting toastViewModel sets 0x20,
        // and 0x20 & 0xa0 is nonzero, so only toastView is updated.
        final boolean dirtyFlagMask = (dirtyFlags & 0x81) != 0;
        final boolean dirtyFlagMask2 = (dirtyFlags & 0x82) != 0;
        final boolean dirtyFlagMask3 = (dirtyFlags & 0x84) != 0;
        final boolean dirtyFlagMask4 = (dirtyFlags & 0x90) != 0;
        // dirtyFlagMask covers loading, 2 alert, 3 the adapter, 4 terms and 5 the second alert;
        // toast uses 0xa0 inline below.
        final boolean dirtyFlagMask5 = (dirtyFlags & 0xc0) != 0;

        if ((dirtyFlags & 0xa0) != 0) {
            toastView.setViewModel(toastViewModel);
        }

        if (dirtyFlagMask2) {
            alertView.setViewModel(alertViewModel);
        }

        if (dirtyFlagMask4) {
            termsView.setViewModel(termsViewModel);
        }

        if (dirtyFlagMask5) {
            secondAlertView.setViewModel(secondAlertViewModel);
        }

        if (dirtyFlagMask) {
            loadingView.setViewModel(loadingViewModel);
        }

        if (dirtyFlagMask3) {

            final ViewPager2 pager = viewPager;

            // Both values must be non-null: checkNotNullParameter throws NullPointerException on
            // null, so the adapter is expected to be set before any pass with bit 0x4 or 0x80
            // runs.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pager, "view");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainPagerAdapter, "mainPagerAdapter");

            // Reached only when bit 0x4 or 0x80 is set, so a change to another variable never
            // resets the pager's adapter.
            pager.setAdapter(mainPagerAdapter);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resetting to 0x80 alone is enough, because every mask in executeBindings includes
            // it.
            dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any handled
            // setVariable or invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int variableId) {
        // No observable fields are registered, so view-model changes arrive only through
        // setVariable.
        return false;
    }
}
