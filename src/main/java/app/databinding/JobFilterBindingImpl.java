package app.databinding;

import ai.rida.driver.R;
import ai.rida.driver.ui.shareview.jobfilter.JobFilterViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds four filter buttons reached only through FILTER_IDS. No expression here writes a view, so
 * f() never updates one.
 */
public final class JobFilterBindingImpl extends JobButtonsBinding {

    public static final SparseIntArray FILTER_IDS = new SparseIntArray();
    static {
        FILTER_IDS.put(R.id.btn_filter_all, 1);
        FILTER_IDS.put(R.id.btn_filter_accepted, 2);
        FILTER_IDS.put(R.id.btn_filter_completed, 3);
        FILTER_IDS.put(R.id.btn_filter_cancelled, 4);
    }
    public long dirtyFlags = -1L;

    public JobFilterBindingImpl(final DataBindingComponent _bindingComponent, final View root) {
        // 5 slots cover index 0 for the ConstraintLayout root plus the four buttons at 1 to 4.
        this(_bindingComponent, root, ViewDataBinding.j(root, 5, FILTER_IDS));
    }

    // The views are looked up once and then handed to the superclass.
    private JobFilterBindingImpl(final DataBindingComponent _bindingComponent, final View root, final Object[] bindings) {
        // The argument order follows the superclass parameters, not the slot numbers: accepted
        // (2), all (1), cancelled (4), then completed (3).
        super(_bindingComponent, root
                , (Button) bindings[2]
                , (Button) bindings[1]
                , (Button) bindings[4]
                , (Button) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The nonzero start makes h() report pending work until the first f() pass clears it.
            this.dirtyFlags = 0x2L;
        }
        this.m();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean n(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 15 is accepted. Any other id returns false.
        if (15 == variableId) {
            JobFilterViewModel jobFilterViewModel = (JobFilterViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object object) {
        // No fields are observed, so no change ever marks a bit.
        return false;
    }

    @Override
    public final void f() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
