/*
 * Connects the fail-to-deliver dialog to its FailToDeliverViewModel and routes its two taps back
 * to it. setVariable and onFieldChange only set bits in dirtyFlags and call requestRebind.
 * executeBindings later copies and clears those bits under the lock, re-reads only the observables
 * whose bits are set and writes only the views that depend on them. onClick reads whatever view
 * model is current at tap time.
 */
package app.databinding;

import ai.rida.driver.R;
import ai.rida.driver.ui.screen.jobdetails.failtodeliver.FailToDeliverViewModel;
import ai.rida.driver.ui.screen.jobdetails.failtodeliver.reasonitem.ReasonItemViewModel;
import ai.rida.driver.ui.shareview.loading.LoadingViewModel;
import ai.rida.driver.ui.shareview.toast.ToastViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import reasonitem.ReasonItemAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds the fail-to-deliver dialog (view_fail_to_deliver) of the job detail screen. The view
 * model's progressVisibility shows the dialog, errorText is the submit button's label (which says
 * whether a photo is asked for), submitEnabled follows the chosen reason, and the reasons list is
 * its reasonAdapter. The close icon hides the dialog and clears the chosen reasons; the button
 * submits the chosen reason through the screen (FailToDeliverViewModel.resources). Bits of
 * dirtyFlags: 0x1 submitEnabled, 0x2 progressVisibility, 0x4 errorText (local field ids 0 to 2),
 * 0x8 the view model, 0x10 the first pass.
 */
public final class FailToDeliverBindingImpl extends FailToDeliverBinding implements ClickListener.ClickHandler {

    public final ConstraintLayout rootLayout;
    public final ImageView closeImage;
    /**
     * Built with source id 1, which onClick treats as the close tap. The submit listener below
     * uses id 2, and onClick sends every id other than 1 down the submit path.
     */
    public final ClickListener closeClickListener;
    public final ClickListener submitClickListener;
    /**
     * Starts with every bit set, but the constructor replaces it with 0x10 before any pass runs.
     */
    public long dirtyFlags = -1L;

    public FailToDeliverBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots are allocated, and this binding reads slots 0, 1, 2 and 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private FailToDeliverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[2], (RecyclerView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        this.itemList.setTag(null);
        this.closeImage = (ImageView) bindings[5];
        this.closeImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        closeClickListener = new ClickListener(this, 1);
        submitClickListener = new ClickListener(this, 2);
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so the first pass reads all three
            // observables, sets the adapter and attaches both listeners.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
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
        // Variable 15 is the only one accepted. Any other id returns false and leaves dirtyFlags
        // unchanged.
        if (15 != variableId) {
            return false;
        }
        this.viewModel = (FailToDeliverViewModel) value;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 2 are the slots passed to updateRegistration, and id n sets bit 1
        // << n, so id 2 marks 0x4 (errorText). fieldId 0 is the whole-value change these
        // observables report.
        if (localFieldId < 0 || localFieldId > 2 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // A null view model, as before setVariable is called, turns both taps into no-ops.
        FailToDeliverViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        if (sourceId == 1) {
            viewModel.resetReasons();
            return;
        }
        // Submit: the chosen reason with its comment, or with its name where it takes none.
        // photoOptional is the task's photo-optional flag, set when the dialog opened; the screen
        // decides on a photo from it.
        java.util.List<ReasonItemViewModel> selected = viewModel.reasonAdapter.getSelectedItems();
        // With nothing selected the tap does nothing, whatever the button's enabled state.
        if (selected.isEmpty()) {
            return;
        }
        // Only the first selected item is submitted.
        ReasonItemViewModel item = selected.get(0);
        Integer reasonId = item.getReason().getId();
        // A reason without an id is sent as 0.
        int id = reasonId != null ? reasonId : 0;
        String note = item.selected.get() ? item.noteText.get() : item.getReason().getName();
        if (viewModel.photoOptional) {
            viewModel.getResources().onUpdate(id, note);
        } else {
            viewModel.getResources().onStatus(id, note);
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives mid-pass sets a new
            // bit for the next pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        FailToDeliverViewModel viewModel = this.viewModel;
        // These defaults stand when the view model or a field is null: the button is disabled, the
        // dialog gets 0 (View.VISIBLE) and the label is null.
        boolean submitEnabled = false;
        int dialogVisibility = 0;
        String confirmText = null;
        // 0x19 = 0x10 + 0x8 + 0x1, meaning the first pass, a new view model or a submitEnabled
        // change.
        if ((flags & 0x19L) != 0) {
            ObservableBoolean field = viewModel != null ? viewModel.submitEnabled : null;
            // Slot 0 here must match local field id 0 in onFieldChange. Passing null drops any
            // registration left on an earlier view model's field.
            updateRegistration(0, field);
            if (field != null) {
                submitEnabled = field.get();
            }
        }
        if ((flags & 0x1aL) != 0) {
            ObservableInt field = viewModel != null ? viewModel.progressVisibility : null;
            updateRegistration(1, field);
            if (field != null) {
                dialogVisibility = field.get();
            }
        }
        if ((flags & 0x1cL) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.errorText : null;
            updateRegistration(2, field);
            if (field != null) {
                confirmText = field.get();
            }
        }
        // Only the constructor and invalidateAll set 0x10, so the listeners are attached on the
        // first pass and after a full invalidation.
        if ((flags & 0x10L) != 0) {
            this.closeImage.setOnClickListener(closeClickListener);
            this.actionButton.setOnClickListener(submitClickListener);
        }
        // 0x18 = 0x10 + 0x8. The adapter is a plain field, not observed, so a new adapter inside
        // the same view model shows only after setVariable or invalidateAll.
        if ((flags & 0x18L) != 0) {
            ReasonItemAdapter adapter = viewModel != null ? viewModel.reasonAdapter : null;
            this.itemList.setAdapter(adapter);
        }
        if ((flags & 0x19L) != 0) {
            this.actionButton.setEnabled(submitEnabled);
        }
        if ((flags & 0x1aL) != 0) {
            this.rootLayout.setVisibility(dialogVisibility);
        }
        if ((flags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, confirmText);
        }
    }
}
