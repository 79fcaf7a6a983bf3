/*
 * Binds a layout that has no variables or observables. The constructor maps the single
 * LinearLayout root, sets one dirty bit and requests a rebind, and executeBindings only clears
 * that bit. hasPendingBindings is therefore true only between construction or invalidateAll and
 * the next executeBindings.
 */
package app.databinding;

import ai.rida.driver.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ContainerLayoutBinding extends SimpleLayoutBindingBase {

    /**
     * Bit 0x1 marks a pending full bind. The constructor and invalidateAll set it, and
     * executeBindings resets it to 0 under the same lock.
     */
    public long mDirtyFlags = -1L;

    public ContainerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, (LinearLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.layout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Nothing is stored, and every variable id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
