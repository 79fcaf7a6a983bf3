/*
 * Concrete binding for a layout that has no variables or observable fields and whose only bound
 * view is a LinearLayout. Construction stores the binding on the root and schedules one bind pass,
 * and that pass only clears the dirty flag.
 */
package app.databinding;

import ai.rida.driver.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LinearRowBinding extends SingleLayoutBindingBase {
    public long dirtyFlags = -1L;

    public LinearRowBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for a single slot with no id map, so slot 0 holds the LinearLayout
        // the base class keeps as containerLayout.
        super(bindingComponent, root, (LinearLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);

        this.containerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int variableId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for every variable id without storing anything, since the layout has no
        // variables.
        return true;
    }
}
