/*
 * Binds an earnings-per-day view model to three text views: amount, job count and subtitle. Each
 * observable text has its own dirty bit (0 to 2), bit 3 marks a new view model, and bit 4 marks a
 * full refresh. executeBindings takes and clears the bits under a lock, reads only the flagged
 * observables again, and registers them under local ids 0 to 2. It then sets only the matching
 * views. onFieldChange sets the bit of whichever observable fired.
 */
package app.databinding;

import ai.rida.driver.R;
import ai.rida.driver.ui.screen.earning.perday.EarningPerDayViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class EarningPerDayBindingImpl extends EarningPerDayBinding  {

    // views
    public final TextView mboundView3;
    // variables
    public long mDirtyFlags = -1L;


    public EarningPerDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns four slots. Slot 0 is the root ConstraintLayout, slots 1 and 2 go to
        // the base class's two text views, and slot 3 is the subtitle view kept here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private EarningPerDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        this.earningsText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Kept as a field of this class because the base class receives only slots 1 and 2.
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.countText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 16 is bit 4, the full-refresh bit. Every mask in executeBindings contains it, so the
            // first pass reads all three texts.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    // Pushes the changed view-model texts to the views.
    @Override
    public final void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during the
        // pass sets a new bit and causes another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelAmountText = null;
        String viewModelSubtitleText = null;
        String viewModelJobCountText = null;
        ai.rida.driver.ui.screen.earning.perday.EarningPerDayViewModel viewModelObject = mViewModel;

        // Each mask joins one observable bit with bits 3 and 4. 0x19 is for amount (0x1), 0x1a for
        // subtitle (0x2) and 0x1c for job count (0x4). Example: a new view model sets 0x8, which
        // is in all three masks, so all three texts are read from it.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.ObservableField amountText = null;
                if (viewModelObject != null) {
                    // read viewModel.amountText
                    amountText = viewModelObject.amountText;
                }
                // Local id 0 must match case 0 in onFieldChange. If the view model or the
                // observable is null, null is registered and the text is set to null.
                updateRegistration(0, amountText);
                if (amountText != null) {
                    viewModelAmountText = (String) amountText.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.ObservableField subtitleText = null;
                if (viewModelObject != null) {
                    // read viewModel.subtitleText
                    subtitleText = viewModelObject.subtitleText;
                }
                updateRegistration(1, subtitleText);
                if (subtitleText != null) {
                    viewModelSubtitleText = (String) subtitleText.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.databinding.ObservableField jobCountText = null;
                if (viewModelObject != null) {
                    // read viewModel.jobCountText
                    jobCountText = viewModelObject.jobCountText;
                }
                updateRegistration(2, jobCountText);
                if (jobCountText != null) {
                    viewModelJobCountText = (String) jobCountText.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.earningsText, viewModelAmountText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelSubtitleText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.countText, viewModelJobCountText);
        }
    }

    // Reports whether any dirty flag is still set.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to bit 4 alone. Every mask includes bit 4, so each text is read
            // again on the next pass.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any bit counts as pending, including an observable change that has not yet been applied.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Sets the view-model variable (id 15) and schedules a rebind.
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 15 is accepted. Bit 3 makes all three observables be read from the new model,
        // and updateRegistration then moves the listeners onto them.
        if (15 == variableId) {
            this.mViewModel = (ai.rida.driver.ui.screen.earning.perday.EarningPerDayViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Marks the dirty flag of the observable that changed.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for an unknown local id. Otherwise the helper sets that observable's bit
        // when fieldId is 0 and returns true, and the base class then schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAmountText((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitleText((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelJobCountText((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAmountText(androidx.databinding.ObservableField ViewModelAmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleText(androidx.databinding.ObservableField ViewModelSubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelJobCountText(androidx.databinding.ObservableField ViewModelJobCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: jobCountText changes and fires with local id 2, so bit 0x4 is set.
                    // On the next pass only the 0x1c block runs and only countText changes.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.amountText
        flag 1 (0x2L): viewModel.subtitleText
        flag 2 (0x4L): viewModel.jobCountText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
