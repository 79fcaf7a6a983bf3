/*
 * Keeps the history tab's views in step with a HistoryViewModel and an EmbedAlertViewModel.
 * setVariable and onFieldChange only mark bits in mDirtyFlags and ask for a rebind.
 * executeBindings copies and clears those bits under the lock and rewrites only the views tied to
 * set bits. The two observable visibilities are registered inside executeBindings, so changes to
 * them are heard only after a pass has read them.
 */
package app.databinding;

import ai.rida.driver.R;
import ai.rida.driver.ui.screen.history.HistoryViewModel;
import ai.rida.driver.ui.shareview.DateRangePickerLayout;
import ai.rida.driver.ui.shareview.alert.embed.EmbedAlertView;
import ai.rida.driver.ui.shareview.alert.embed.EmbedAlertViewModel;
import ai.rida.driver.ui.shareview.jobfilter.JobFilterLayout;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds the history tab (fragment_history). Bits of dirtyFlags: 0x1 emptyVisibility, 0x2
 * listVisibility (local field ids 0 and 1), 0x4 the embedded alert (variable 2), 0x8 the view
 * model (15), 0x10 the first pass.
 */
public final class HistoryBindingImpl extends HistoryBinding {

    /**
     * Receives embedAlertViewModel as a whole object, not observed field by field, so only a new
     * variable 2 or the first pass updates it.
     */
    public final EmbedAlertView embedAlertView;
    /**
     * -1 sets every bit until the constructor replaces it with 16, the first-pass bit.
     */
    public long mDirtyFlags = -1;

    public HistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private HistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (DateRangePickerLayout) bindings[1], (JobFilterLayout) bindings[2],
                (RecyclerView) bindings[3], (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.dateRangePicker.setTag(null);
        this.jobFilter.setTag(null);
        this.historyList.setTag(null);
        this.title.setTag(null);
        this.embedAlertView = (EmbedAlertView) bindings[5];
        this.embedAlertView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Variable 2 sets bit 4 and variable 15 sets bit 8. Any other id returns false without
        // notifying or rebinding.
        if (2 == variableId) {
            this.embedAlertViewModel = (EmbedAlertViewModel) value;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
        } else if (15 == variableId) {
            this.historyViewModel = (HistoryViewModel) value;
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
        } else {
            return false;
        }
        notifyPropertyChanged(variableId);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local fields 0 and 1 exist, and only fieldId 0, the whole-value change an
        // ObservableInt reports, counts as a change.
        if ((localFieldId != 0 && localFieldId != 1) || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Field 0 (emptyVisibility) sets 1, and field 1 (listVisibility) sets 2.
            this.mDirtyFlags |= localFieldId == 0 ? 1 : 2;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EmbedAlertViewModel embedAlertViewModel = this.embedAlertViewModel;
        HistoryViewModel historyViewModel = this.historyViewModel;
        // With a null view model both values stay 0 (View.VISIBLE), so the title and the list both
        // show.
        int emptyVisibilityValue = 0;
        int listVisibilityValue = 0;
        // 25 = 16 + 8 + 1: the field changed, the view model was replaced, or the first pass.
        if ((dirtyFlags & 25) != 0) {
            ObservableInt emptyVisibility = historyViewModel != null ? historyViewModel.emptyVisibility : null;
            // Passing null, as happens with a null view model, drops the listener on the previous
            // view model's field.
            updateRegistration(0, emptyVisibility);
            if (emptyVisibility != null) {
                emptyVisibilityValue = emptyVisibility.get();
            }
        }
        // 26 = 16 + 8 + 2, meaning listVisibility changed, the view model was replaced, or this is
        // the first pass.
        if ((dirtyFlags & 26) != 0) {
            ObservableInt listVisibility = historyViewModel != null ? historyViewModel.listVisibility : null;
            updateRegistration(1, listVisibility);
            if (listVisibility != null) {
                listVisibilityValue = listVisibility.get();
            }
        }
        // 24 = 16 + 8. The adapter is read directly, not observed, so it changes only with a new
        // view model or a full invalidation.
        if ((dirtyFlags & 24) != 0) {
            this.historyList.setAdapter(historyViewModel != null ? historyViewModel.adapter : null);
        }
        if ((dirtyFlags & 25) != 0) {
            this.title.setVisibility(emptyVisibilityValue);
        }
        if ((dirtyFlags & 26) != 0) {
            this.historyList.setVisibility(listVisibilityValue);
        }
        // 20 = 16 + 4, so the alert follows its own variable and ignores the history view model's
        // bits.
        if ((dirtyFlags & 20) != 0) {
            this.embedAlertView.setViewModel(embedAlertViewModel);
        }
    }
}
