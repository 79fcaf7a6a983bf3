/*
 * Binds one history card to a HistoryItemViewModel that has eight observables, six strings and two
 * ints. Setting the model, or changing any observable, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings snapshots and clears the bits under the lock, re-reads and re-registers
 * only the flagged observables, then pushes each value into its view. One int sets the visibility
 * of two views and the other is passed to BindingAdapters as a background drawable. Bit 512 forces
 * every update and is set at construction and by invalidateAll.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ai.rida.driver.R;
import ai.rida.driver.ui.screen.history.item.HistoryItemViewModel;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import ui.binding.BindingAdapters;

public final class HistoryItemBindingImpl extends HistoryItemBinding {
    /**
     * Maps the start and end image IDs, which have no binding expressions, to slots 9 and 10.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits 1 through 128 follow the eight listener slots in order: title, date, status, amount,
     * extraStopsVisibility, extraStopsText, fare, statusBackground. 256 marks the view model and
     * 512 a full rebind.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.img_start, 9);
        sViewsWithIds.put(R.id.img_end, 10);
    }

    public HistoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for 11 slots: 0 to 8 for the card and the views that have bindings, 9 and 10 for
        // the two image views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private HistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the CardView, is the root; it is not passed to the superclass and only has its
        // tag cleared below.
        super(bindingComponent, root, (ImageView) bindings[6], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (View) bindings[1]);
        ImageView imageView2 = (ImageView) bindings[10];
        ImageView imageView3 = (ImageView) bindings[9];
        this.iconView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.dateView.setTag(null);
        this.amountView.setTag(null);
        this.detailView.setTag(null);
        this.statusView.setTag(null);
        this.dividerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 512 alone is part of every mask in executeBindings, so the first pass fills every
            // view.
            this.mDirtyFlags = 512;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and clear happen under the lock. Changes arriving during the pass set
            // new bits and cause another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HistoryItemViewModel historyItemViewModel = this.historyItemViewModel;
        String titleValue = null;
        String dateValue = null;
        String statusValue = null;
        String amountValue = null;
        int extraStopsVisibilityValue = 0;
        String extraStopsTextValue = null;
        String fareValue = null;
        int statusBackgroundValue = 0;
        // Bits 0-7 mark the observable fields, bit 8 the view model itself.
        if ((dirtyFlags & 1023) != 0) {
            // Each mask is the field's bit plus 256 and 512, e.g. 769 = 512 + 256 + 1 for title.
            // The field is re-read when it changes, when the model is replaced, or on a full
            // rebind.
            if ((dirtyFlags & 769) != 0) {
                ObservableField title = historyItemViewModel != null ? historyItemViewModel.title : null;
                // Points slot 0's listener at the current title observable, or removes it when the
                // model is null, so a later change arrives in onFieldChange as localFieldId 0.
                updateRegistration(0, title);
                if (title != null) {
                    // With a null model or observable, the value stays null.
                    titleValue = (String) title.get();
                }
            }
            if ((dirtyFlags & 770) != 0) {
                ObservableField date = historyItemViewModel != null ? historyItemViewModel.date : null;
                updateRegistration(1, date);
                if (date != null) {
                    dateValue = (String) date.get();
                }
            }
            if ((dirtyFlags & 772) != 0) {
                ObservableField status = historyItemViewModel != null ? historyItemViewModel.status : null;
                updateRegistration(2, status);
                if (status != null) {
                    statusValue = (String) status.get();
                }
            }
            if ((dirtyFlags & 776) != 0) {
                ObservableField amount = historyItemViewModel != null ? historyItemViewModel.amount : null;
                updateRegistration(3, amount);
                if (amount != null) {
                    amountValue = (String) amount.get();
                }
            }
            if ((dirtyFlags & 784) != 0) {
                ObservableInt extraStopsVisibility = historyItemViewModel != null ? historyItemViewModel.extraStopsVisibility : null;
                updateRegistration(4, extraStopsVisibility);
                if (extraStopsVisibility != null) {
                    // If the value is unavailable it stays 0, which setVisibility treats as
                    // VISIBLE.
                    extraStopsVisibilityValue = extraStopsVisibility.get();
                }
            }
            if ((dirtyFlags & 800) != 0) {
                ObservableField extraStopsText = historyItemViewModel != null ? historyItemViewModel.extraStopsText : null;
                updateRegistration(5, extraStopsText);
                if (extraStopsText != null) {
                    extraStopsTextValue = (String) extraStopsText.get();
                }
            }
            if ((dirtyFlags & 832) != 0) {
                ObservableField fare = historyItemViewModel != null ? historyItemViewModel.fare : null;
                updateRegistration(6, fare);
                if (fare != null) {
                    fareValue = (String) fare.get();
                }
            }
            if ((dirtyFlags & 896) != 0) {
                ObservableInt statusBackground = historyItemViewModel != null ? historyItemViewModel.statusBackground : null;
                updateRegistration(7, statusBackground);
                if (statusBackground != null) {
                    statusBackgroundValue = statusBackground.get();
                }
            }
        }
        // One visibility value is applied to two views at once.
        if ((dirtyFlags & 784) != 0) {
            this.iconView.setVisibility(extraStopsVisibilityValue);
            this.dateView.setVisibility(extraStopsVisibilityValue);
        }
        // Each view update uses the same mask as the read of its value, so a view changes only
        // when the value it shows was re-read in this pass.
        if ((dirtyFlags & 832) != 0) {
            TextViewBindingAdapter.setText(this.titleView, fareValue);
        }
        if ((772 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, statusValue);
        }
        if ((dirtyFlags & 800) != 0) {
            TextViewBindingAdapter.setText(this.dateView, extraStopsTextValue);
        }
        if ((769 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.amountView, titleValue);
        }
        if ((dirtyFlags & 776) != 0) {
            TextViewBindingAdapter.setText(this.detailView, amountValue);
        }
        if ((dirtyFlags & 770) != 0) {
            TextViewBindingAdapter.setText(this.statusView, dateValue);
        }
        if ((dirtyFlags & 896) != 0) {
            BindingAdapters.bindBackgroundDrawable(statusBackgroundValue, this.dividerView);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites any pending bits, which is enough because 512 already triggers every
            // update.
            mDirtyFlags = 512;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        ObservableField observableField;
        ObservableInt observableInt;
        // Slots 0 to 7 match bits 1 to 128. Only fieldId 0, a change to the observable's whole
        // value, sets the bit and returns true, which makes the base class request a rebind. Any
        // other field id or slot returns false.
        switch (localFieldId) {
            case 0:
                observableField = (ObservableField) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    // ORed into the existing flags, so pending bits from other fields stay set.
                    this.mDirtyFlags = 1 | this.mDirtyFlags;
                }
                return true;
            case 1:
                observableField = (ObservableField) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags = 2 | this.mDirtyFlags;
                }
                return true;
            case 2:
                observableField = (ObservableField) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags = 4 | this.mDirtyFlags;
                }
                return true;
            case 3:
                observableField = (ObservableField) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags = 8 | this.mDirtyFlags;
                }
                return true;
            case 4:
                observableInt = (ObservableInt) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 5:
                observableField = (ObservableField) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 6:
                observableField = (ObservableField) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case 7:
                observableInt = (ObservableInt) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 15 is accepted; any other id returns false and changes nothing.
        if (15 != variableId) {
            return false;
        }
        this.historyItemViewModel = (HistoryItemViewModel) value;
        synchronized (this) {
            // Bit 256 is part of every field mask, so a new model re-reads and re-registers all
            // eight observables.
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(15);
        requestRebind();
        return true;
    }
}
