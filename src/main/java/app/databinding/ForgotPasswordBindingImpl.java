/*
 * Binds a layout whose only mapped view is the root. Construction tags the binding onto the root
 * and schedules a pass. No observable is registered and executeBindings writes no view, so the
 * dirty-flag word only records that a pass is still pending.
 */
package app.databinding;

import ai.rida.driver.R;
import ai.rida.driver.ui.screen.main.MainViewModel;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class ForgotPasswordBindingImpl extends ForgotPasswordBinding {

    public long dirtyFlags = -1L;


    public ForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent ComponentHolder, View view) {
        // Maps a single binding slot, the root, with no include data and no id map.
        this(ComponentHolder, view, ViewDataBinding.mapBindings(ComponentHolder, view, 1, null, null));
    }

    // Views mapped once from the layout; index 0 is the root.
    private ForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent ComponentHolder, View view, Object[] bindings) {
        super( view, ComponentHolder);

        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Bit 0x2 is the full-rebind bit; it replaces the initial -1, so hasPendingBindings
            // stays true until the first executeBindings clears the word.
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object object) {
        boolean variableSet = true;

        // Only variable id 15 is accepted, and the cast throws ClassCastException for an object
        // that is not a MainViewModel; any other id returns false.
        if (15 == localFieldId) {

            MainViewModel viewModel = (MainViewModel) object;

        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {

            this.dirtyFlags = 0;

        }
    }
}
