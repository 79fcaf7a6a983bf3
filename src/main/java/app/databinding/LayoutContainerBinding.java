/*
 * Binding for a layout whose only bound view is its root LinearLayout. It has no variables or
 * observables, so it accepts any variable without effect, and a bind pass just clears its pending
 * flag.
 */
package app.databinding;

import ai.rida.driver.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LayoutContainerBinding extends LinearLayoutBindingBase {

    public long dirtyFlags = -1;

    public LayoutContainerBinding(DataBindingComponent comp, View view) {

        // mapBindings with one slot and no id map returns just the root layout at index 0.
        super(comp, view, (LinearLayout) ViewDataBinding.mapBindings(comp, view, 1, null, null)[0]);

        layout.setTag(null);

        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // The single bit only records that a bind is pending until executeBindings clears it.
            dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Returns true for any id, so setting a variable never reports failure even though nothing
        // is stored.
        return true;
    }

    @Override
    public final void executeBindings() {

        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
