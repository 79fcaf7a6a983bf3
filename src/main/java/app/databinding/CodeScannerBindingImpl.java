/*
 * Keeps the code scanner screen in step with the four observable fields of its view model.
 * setVariable stores the view model under id 15 and marks 0x10; onFieldChange marks one field bit
 * when a registered field reports property 0. executeBindings snapshots and clears the bits,
 * re-registers the fields of the current view model, and writes only the texts or visibilities
 * whose mask matches.
 */
package app.databinding;

import ai.rida.driver.R;
import ai.rida.driver.ui.screen.codescanner.CodeScannerViewModel;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the code scanner screen (activity_code_scanner): the job title, the pending and scanned
 * counts, and the visibility of the not-found hint (its text and warning icon). Bits of
 * dirtyFlags: 0x1 jobTitle, 0x2 pendingText, 0x4 scannedText, 0x8 visibility (local field ids 0
 * to 3), 0x10 the view model, 0x20 the first pass.
 */
public final class CodeScannerBindingImpl extends CodeScannerBinding {

    /**
     * Starts at -1 until the constructor sets it to 0x20.
     */
    public long dirtyFlags = -1L;

    public CodeScannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root layout, and 1 to 6 are the views handed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private CodeScannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (SurfaceView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.cameraPreview.setTag(null);
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        this.hintText.setTag(null);
        this.flashButton.setTag(null);
        this.resultText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only the first-pass bit; every mask in executeBindings includes 0x20, so the first
            // pass reads and writes all four fields.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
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
        // The alert, loading and toast variables that BaseActivity also sets have no view here.
        if (15 != variableId) {
            return false;
        }
        this.viewModel = (CodeScannerViewModel) value;
        synchronized (this) {
            // 0x10 is in every mask, because a new view model can change all four fields.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 map to bits 1, 2, 4 and 8 by shifting: slot 2 gives 1L << 2 = 0x4. Other
        // slots or property ids mark nothing, and no rebind is requested here.
        if (localFieldId < 0 || localFieldId > 3 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a bit set during this pass waits for the next
            // one.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        CodeScannerViewModel viewModel = this.viewModel;
        String jobTitle = null;
        String pendingText = null;
        String scannedText = null;
        // Stays 0, which is View.VISIBLE, when the view model or its field is null.
        int visibility = 0;
        // Each mask is one field bit plus 0x10 and 0x20; for example, 0x31 = 0x20 + 0x10 + 0x1 for
        // the job title.
        if ((flags & 0x31L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.getJobTitle() : null;
            // Moves listening to the field the current view model holds, even when that is null,
            // so a replaced view model's field stops setting bit 0x1.
            updateRegistration(0, field);
            if (field != null) {
                jobTitle = field.get();
            }
        }
        if ((flags & 0x32L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.getPendingText() : null;
            updateRegistration(1, field);
            if (field != null) {
                pendingText = field.get();
            }
        }
        if ((flags & 0x34L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.getScannedText() : null;
            updateRegistration(2, field);
            if (field != null) {
                scannedText = field.get();
            }
        }
        if ((flags & 0x38L) != 0) {
            ObservableInt field = viewModel != null ? viewModel.visibility : null;
            updateRegistration(3, field);
            if (field != null) {
                visibility = field.get();
            }
        }
        if ((flags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, jobTitle);
        }
        if ((flags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, pendingText);
        }
        if ((flags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.resultText, scannedText);
        }
        if ((flags & 0x38L) != 0) {
            // The hint text and the image view share this one visibility value.
            this.hintText.setVisibility(visibility);
            this.flashButton.setVisibility(visibility);
        }
    }
}
