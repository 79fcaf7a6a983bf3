/*
 * Shows or hides a single root layout from one ObservableBoolean on a SplashViewModel. setVariable
 * and onFieldChange mark bits under the lock and request a rebind. executeBindings clears those
 * bits and, when any bit is set, registers the loading field again and sets the root's visibility.
 */
package app.databinding;

import ai.rida.driver.R;
import ai.rida.driver.ui.shareview.splash.SplashViewModel;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the splash overlay (view_splash): it covers the login screen until the view model's
 * loading flag turns true, which LoginActivity sets once no stored session is to be refreshed.
 * Bits of dirtyFlags: 0x1 loading, 0x2 the view model, 0x4 the first pass.
 */
public final class SplashBindingImpl extends SplashBinding {

    public long dirtyFlags = -1L;

    public SplashBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, the root layout at index 0; no id map is passed because no other view is
        // needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private SplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // First-pass bit, which the 0x7 mask in executeBindings catches.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only id 15 is accepted; any other id changes nothing and returns false.
        if (15 != variableId) {
            return false;
        }
        this.viewModel = (SplashViewModel) value;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the loading flag, is ever registered, so any other slot or any
        // fieldId other than 0 is ignored.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        SplashViewModel viewModel = this.viewModel;
        // With no view model, loading stays false, so the layout is VISIBLE; once the flag reads
        // true, it becomes GONE.
        boolean loading = false;
        // 0x7 covers all three bits, so a flag change, a new view model or the first pass each
        // reread the flag.
        if ((flags & 0x7L) != 0) {
            ObservableBoolean loadingField = viewModel != null ? viewModel.loading : null;
            // Registering null when the view model is absent drops the listener on a replaced view
            // model's flag.
            updateRegistration(0, loadingField);
            if (loadingField != null) {
                loading = loadingField.get();
            }
            // The splash stays up until loading is set.
            this.rootLayout.setVisibility(loading ? View.GONE : View.VISIBLE);
        }
    }
}
