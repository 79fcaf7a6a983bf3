/*
 * Binds one earning-job row: the view model's name, subtitle and completedAt string observables
 * fill three TextViews inside a CardView. Observable changes and a new view model only set
 * dirtyFlags bits and request a rebind. executeBindings later takes and clears those bits and
 * rewrites only the texts they cover. Bits are 0x1 name, 0x2 subtitle, 0x4 completedAt, 0x8 view
 * model and 0x10 initial bind, all guarded by synchronizing on the binding.
 */
package app.databinding;

import ai.rida.driver.R;
import ai.rida.driver.ui.screen.earningdetails.earningjob.EarningJobItemViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class EarningJobItemBindingImpl extends EarningJobItemBinding {

    /**
     * Three views found by id and bound to nothing fill slots 4 to 6 of the array that mapBindings
     * returns.
     */
    public static final SparseIntArray viewIdSparseArray = new SparseIntArray();
    /**
     * Holds -1 until the constructor narrows it to the initial-bind bit.
     */
    public long dirtyFlags = -1L;
    public final TextView subtitleText;
    public final TextView completedText;

    public EarningJobItemBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIdSparseArray));
    }

    // Receives the views resolved from the layout by the public constructor
    private EarningJobItemBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, (TextView) objects[1]);
        nameText.setTag(null);
        ((CardView) objects[0]).setTag(null);
        completedText = (TextView) objects[2];
        completedText.setTag(null);
        subtitleText = (TextView) objects[3];
        subtitleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Each mask in executeBindings includes 0x10, so this bit alone makes the first pass
            // write all three texts.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    static {
        viewIdSparseArray.put(R.id.eard_top_divider, 4);
        viewIdSparseArray.put(R.id.ear_view_list_task, 5);
        viewIdSparseArray.put(R.id.eard_bottom_divider, 6);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing under the lock leaves bits set by changes made during binding
            // for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        final ObservableField<String> name;
        final ObservableField<String> subtitle;
        final ObservableField<String> completedAt;
        EarningJobItemViewModel viewModel = this.viewModel;
        // These locals shadow the view fields of the same names, which are reached through this
        // further down.
        String nameText = null;
        String completedAtText = null;
        String subtitleText = null;
        // 31 covers all five bits, and each mask below is one field bit plus 8 and 16; for
        // example, 26 = 16 + 8 + 2 for the subtitle.
        if ((31L & flags) != 0) {

            if ((flags & 25L) != 0) {
                name = viewModel != null ? viewModel.name : null;
                // Id 0 routes later changes of this observable to case 0 of onFieldChange; with no
                // view model the text stays null.
                updateRegistration(0, name);
                if (name != null) {
                    nameText = (String) name.get();
                }
            }
            if ((flags & 26L) != 0) {
                subtitle = viewModel != null ? viewModel.subtitle : null;
                updateRegistration(1, subtitle);
                if (subtitle != null) {
                    subtitleText = (String) subtitle.get();
                }
            }
            if ((flags & 28L) != 0) {
                completedAt = viewModel != null ? viewModel.completedAt : null;
                updateRegistration(2, completedAt);
                if (completedAt != null) {
                    completedAtText = (String) completedAt.get();
                }
            }
        }
        // Example: a subtitle change alone gives flags 2, so 2 & 25 and 2 & 28 are 0 and only the
        // subtitle view is written.
        if ((flags & 25L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, nameText);
        }
        if ((flags & 28L) != 0) {
            TextViewBindingAdapter.setText(this.completedText, completedAtText);
        }
        if ((flags & 26L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set, the initial-bind bit included.
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
            return false;
        }
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

            case 0: {
                ObservableField<String> name = (ObservableField<String>) object;
                // Field id 0 is the whole-value change that ObservableField.set reports, and
                // returning true asks for a rebind.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 1: {
                ObservableField<String> subtitle = (ObservableField<String>) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 2: {
                ObservableField<String> completedAt = (ObservableField<String>) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 15 is the id of the bound view model variable
        if (15 == variableId) {
            viewModel = (EarningJobItemViewModel) variable;
            synchronized (this) {
                // 0x8 is in all three masks, so every field is re-read and re-registered on the
                // new view model.
                dirtyFlags |= 8L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
