/*
 * Connects the job filter layout to four buttons found by id and handed to the JobButtonsBinding
 * superclass; nothing in the layout is bound to data. The constructor sets the single full-rebind
 * bit 0x2 and schedules a pass, and executeBindings only clears that bit, so hasPendingBindings
 * turns false after the first pass. onFieldChange returns false because this class never registers
 * an observable.
 */
package app.databinding;

import ai.rida.driver.R;
import ai.rida.driver.ui.shareview.jobfilter.JobFilterViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class JobFilterBindingImpl extends JobButtonsBinding {

    /**
     * Slots 1 to 4 hold the filter buttons and slot 0 is the root, which is why mapBindings is
     * asked for 5 slots.
     */
    public static final SparseIntArray FILTER_IDS = new SparseIntArray();
    static {
        FILTER_IDS.put(R.id.btn_filter_all, 1);
        FILTER_IDS.put(R.id.btn_filter_accepted, 2);
        FILTER_IDS.put(R.id.btn_filter_completed, 3);
        FILTER_IDS.put(R.id.btn_filter_cancelled, 4);
    }
    public long dirtyFlags = -1L;

    public JobFilterBindingImpl(final DataBindingComponent _bindingComponent, final View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 5, null, FILTER_IDS));
    }

    // The views are looked up once and then handed to the superclass.
    private JobFilterBindingImpl(final DataBindingComponent _bindingComponent, final View root, final Object[] bindings) {
        // The buttons follow the filter index of JobFilterLayout: all (slot 1), accepted (2),
        // completed (3), then cancelled (4).
        super(_bindingComponent, root
                , (Button) bindings[1]
                , (Button) bindings[2]
                , (Button) bindings[3]
                , (Button) bindings[4]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so the root can be mapped back to
        // it.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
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
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts only id 15, whose value is cast to JobFilterViewModel, so any other type throws
        // ClassCastException. Every other id returns false.
        boolean variableSet = true;
        if (15 == variableId) {
            JobFilterViewModel jobFilterViewModel = (JobFilterViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
