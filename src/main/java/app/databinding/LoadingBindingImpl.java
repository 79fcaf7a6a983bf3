/*
 * Binds a loading overlay's visibility to its LoadingViewModel. setVariable stores the view model
 * and marks bit 0x2, and a change in its visibility field marks 0x1 through onFieldChange.
 * executeBindings then reads that field and applies it to the root container. Bit 0x4 is the full
 * rebind set by the constructor and invalidateAll.
 */
package app.databinding;

import ai.rida.driver.R;
import ai.rida.driver.ui.shareview.loading.LoadingViewModel;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

public final class LoadingBindingImpl extends LoadingBinding {

    /**
     * Starts at -1, so every bit reads as pending until the constructor sets 0x4.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout container;

    public LoadingBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private LoadingBindingImpl(DataBindingComponent component, View view, Object[] children) {
        super(view, component);
        container = (ConstraintLayout) children[0];
        container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) { dirtyFlags = 0x4L; }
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
        synchronized (this) { return dirtyFlags != 0; }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean result = false;
        // Only id 15 is accepted; any other id returns false and changes nothing.
        if (15 == variableId) {
            loadingViewModel = (LoadingViewModel) value;
            synchronized (this) { dirtyFlags |= 0x2L; }
            notifyPropertyChanged(15);
            requestRebind();
            result = true;
        }
        return result;
    }

    @Override
    public final boolean onFieldChange(int fieldIdx, Object obj, int id) {
        // Only slot 0, the visibility field, is ever registered, so other slots return false.
        if (fieldIdx != 0) return false;
        return onChangeViewModelVisibility((ObservableInt) obj, id);
    }

    private boolean onChangeViewModelVisibility(ObservableInt field, int id) {
        // Acts only on property id 0; other ids mark nothing.
        if (id == 0) { synchronized (this) { dirtyFlags |= 0x1L; } return true; }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags = 0;
        synchronized (this) { flags = dirtyFlags; dirtyFlags = 0; }

        ObservableInt visibility = null;
        LoadingViewModel vm = loadingViewModel;
        int visVal = 0;

        // Mask 0x7 covers all three bits, so any pending work re-reads and re-registers the field.
        // With no view model or field the value falls back to 0, View.VISIBLE.
        if ((flags & 0x7L) != 0) {
            if (vm != null) visibility = vm.visibility;
            updateRegistration(0, visibility);
            visVal = visibility != null ? visibility.get() : 0;
        }
        if ((flags & 0x7L) != 0) {
            container.setVisibility(visVal);
        }
    }
}
