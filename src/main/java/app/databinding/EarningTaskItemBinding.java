/*
 * Binds an earning task row to an EarningTaskViewModel. setVariable stores the model,
 * onFieldChange sets one dirty bit for each observed title, typeLabel or address field, and
 * executeBindings copies only the dirty strings into three TextViews. All bits live in mDirtyFlags
 * and are changed under the binding's own lock, so change callbacks and the rebind that
 * requestRebind schedules can interleave without losing a bit. A null model or null field leaves
 * the matching text null instead of failing.
 */
package app.databinding;

import ai.rida.driver.R;
import ai.rida.driver.ui.screen.earningdetails.earningline.EarningListItemView;
import ai.rida.driver.ui.screen.earningdetails.earningtask.EarningTaskViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class EarningTaskItemBinding extends EarningTaskBindingBase {

    /**
     * Gives ear_view_list_item slot 4 in the array that mapBindings returns, since that view has
     * an id but no binding expression.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // bits 0-2: observable fields of the view model, 0x08: view model, 0x10: initial binding
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ear_view_list_item, 4);
    }

    public EarningTaskItemBinding(DataBindingComponent bindingComponent, View root) {
        // Collects five views from root into an array indexed by slot, which the private
        // constructor then hands out.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private EarningTaskItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        EarningListItemView earningListItemView = (EarningListItemView) bindings[4];
        // Clears the tags that mapBindings used to find these views, so the views carry no
        // leftover tag.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.amountView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering under R.id.dataBinding lets the root view be mapped back to this binding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only the initial bit 0x10 is set. Because that bit is in every mask executeBindings
            // checks, the first pass reads and writes all three texts.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is title, 1 is typeLabel and 2
        // is address. Only fieldId 0, a change of the whole field, sets a bit and returns true.
        switch (localFieldId) {
        case 0 : {
            ObservableField title = (ObservableField) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x01L;
                }
                return true;
            }
            return false;
        }
        case 1 : {
            ObservableField typeLabel = (ObservableField) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x02L;
                }
                return true;
            }
            return false;
        }
        case 2 : {
            ObservableField address = (ObservableField) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x04L;
                }
                return true;
            }
            return false;
        }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a snapshot and clearing the flags under the lock means a field change that
            // arrives while the views are being written sets a fresh bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EarningTaskViewModel earningTaskViewModel = this.earningTaskViewModel;
        String titleGet = null;
        String typeLabelGet = null;
        String addressGet = null;
        // Each mask joins one field bit with the model bit 0x08 and the initial bit 0x10. For
        // example, if only typeLabel changed, the flags are 0x02, so only the 0x1a block runs and
        // only amountView is rewritten.
        if ((dirtyFlags & 0x1fL) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                ObservableField title = null;
                if (earningTaskViewModel != null) {
                    title = earningTaskViewModel.title;
                }
                // Moves slot 0's listener to the current model's title, or drops it when that is
                // null, so swapping the view model also moves the subscription.
                updateRegistration(0, title);
                if (title != null) {
                    titleGet = (String) title.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                ObservableField typeLabel = null;
                if (earningTaskViewModel != null) {
                    typeLabel = earningTaskViewModel.typeLabel;
                }
                updateRegistration(1, typeLabel);
                if (typeLabel != null) {
                    typeLabelGet = (String) typeLabel.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                ObservableField address = null;
                if (earningTaskViewModel != null) {
                    address = earningTaskViewModel.address;
                }
                updateRegistration(2, address);
                if (address != null) {
                    addressGet = (String) address.get();
                }
            }
        }
        // titleView shows title, subtitleView shows address and amountView shows typeLabel. Each
        // view is written only under the same mask that read its value.
        if ((dirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, titleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, addressGet);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.amountView, typeLabelGet);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 15 is accepted. An object of another type fails the cast, and any other
        // id returns false without changing state.
        if (15 == variableId) {
            this.earningTaskViewModel = (EarningTaskViewModel) variable;
            synchronized (this) {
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resetting to only the initial bit is enough to make the next pass reread every field
            // and re-register every slot.
            mDirtyFlags = 0x10L;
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
