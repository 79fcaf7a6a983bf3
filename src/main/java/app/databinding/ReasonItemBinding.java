/*
 * Binds a reason row to a ReasonItemViewModel in both directions. executeBindings pushes noteText,
 * titleText, state and selected into the views, and noteTextChanged writes text typed into
 * reasonEditText back to noteText. onFieldChange sets one dirty bit per observed field and
 * setVariable sets the model bit. executeBindings snapshots and clears the flags, then updates
 * only the views whose masks are hit. The note input is shown only when selected and state are
 * both true, which is why state may be read a second time within one pass.
 */
package app.databinding;

import ai.rida.driver.R;
import ai.rida.driver.ui.screen.jobdetails.failtodeliver.reasonitem.ReasonItemViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.core.ObservableValue;

public final class ReasonItemBinding extends ReasonItemBindingBase {

    /**
     * Gives R.id.divider slot 5, because that view has an id but no binding expression.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /** Writes text typed into the note field back to the view model. */
    public InverseBindingListener noteTextChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(ReasonItemBinding.this.reasonEditText);
            ReasonItemViewModel reasonViewModel = ReasonItemBinding.this.reasonViewModel;
            // When the view model or its noteText is null, the typed text is not stored anywhere.
            if (reasonViewModel != null) {
                ObservableField<String> noteText = reasonViewModel.noteText;
                if (noteText != null) {
                    noteText.set(text);
                }
            }
        }
    };

    // bits 0-3: observable fields of the view model, 0x10: view model, 0x20: initial binding
    public long mDirtyFlags = -1L;

    public final TextInputLayout textInputLayout;

    static {
        sViewsWithIds.put(R.id.divider, 5);
    }

    public ReasonItemBinding(DataBindingComponent bindingComponent, View root) {
        // Collects six views from root into an array indexed by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ReasonItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextInputEditText) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        View divider = (View) bindings[5];
        this.reasonEditText.setTag(null);
        this.reasonImageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 3 wraps the note field. Only its visibility is bound, in the 0x36 block of
        // executeBindings.
        this.textInputLayout = (TextInputLayout) bindings[3];
        this.textInputLayout.setTag(null);
        this.reasonTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The initial bit 0x20 is in every mask, so the first pass reads every field. It is
            // also the only bit that attaches the text watcher.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow updateRegistration: 0 is noteText, 1 is state, 2 is selected and 3 is
        // titleText. Only fieldId 0 sets a bit and returns true.
        switch (localFieldId) {
        case 0 : {
            ObservableField noteText = (ObservableField) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x01L;
                }
                return true;
            }
            return false;
        }
        case 1 : {
            ObservableValue state = (ObservableValue) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x02L;
                }
                return true;
            }
            return false;
        }
        case 2 : {
            ObservableBoolean selected = (ObservableBoolean) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x04L;
                }
                return true;
            }
            return false;
        }
        case 3 : {
            ObservableField titleText = (ObservableField) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x08L;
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
            // Snapshot and clear under the lock, so changes made during this pass are kept for the
            // next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ReasonItemViewModel reasonViewModel = this.reasonViewModel;
        String noteTextGet;
        ObservableField state;
        Boolean stateGet;
        boolean stateValue;
        boolean selectedGet;
        String titleTextGet;
        int stateVisibility;
        String typefaceStyle;
        // 0x3f covers the four field bits, the model bit 0x10 and the initial bit 0x20. When none
        // of them is set, every value falls back to null, false or 0, and no view below is
        // touched.
        if ((dirtyFlags & 0x3fL) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                ObservableField noteText;
                if (reasonViewModel != null) {
                    noteText = reasonViewModel.noteText;
                } else {
                    noteText = null;
                }
                updateRegistration(0, noteText);
                if (noteText != null) {
                    noteTextGet = (String) noteText.get();
                } else {
                    noteTextGet = null;
                }
            } else {
                noteTextGet = null;
            }
            // A null model, null field or null Boolean all count as false for state. That gives a
            // hidden image (8, GONE) and the normal typeface.
            long stateDirty = dirtyFlags & 0x32L;
            if (stateDirty != 0L) {
                if (reasonViewModel != null) {
                    state = reasonViewModel.state;
                } else {
                    state = null;
                }
                updateRegistration(1, state);
                if (state != null) {
                    stateGet = (Boolean) state.get();
                } else {
                    stateGet = null;
                }
                if (stateGet == null) {
                    stateValue = false;
                } else {
                    stateValue = stateGet;
                }
                if (stateDirty != 0L) {
                    if (stateValue) {
                        // These extra bits record which branch of state was taken. They are set
                        // only on the local copy and never reach mDirtyFlags.
                        dirtyFlags = dirtyFlags | 0x80L | 0x2000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40L | 0x1000L;
                    }
                }
                if (stateValue) {
                    stateVisibility = 0;
                } else {
                    stateVisibility = 8;
                }
                if (stateValue) {
                    typefaceStyle = "bold";
                } else {
                    typefaceStyle = "normal";
                }
            } else {
                state = null;
                stateGet = null;
                stateVisibility = 0;
                stateValue = false;
                typefaceStyle = null;
            }
            // The 0x36 mask includes state's bit 0x02 as well as selected's 0x04, because input
            // visibility depends on both.
            long selectedDirty = dirtyFlags & 0x36L;
            if (selectedDirty != 0L) {
                ObservableBoolean selected;
                if (reasonViewModel != null) {
                    selected = reasonViewModel.selected;
                } else {
                    selected = null;
                }
                updateRegistration(2, selected);
                if (selected != null) {
                    selectedGet = selected.get();
                } else {
                    selectedGet = false;
                }
                if (selectedDirty != 0L) {
                    if (selectedGet) {
                        // 0x200 means selected is true, which triggers reading state below even
                        // when state's own bit was clear.
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                selectedGet = false;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                ObservableField titleText;
                if (reasonViewModel != null) {
                    titleText = reasonViewModel.titleText;
                } else {
                    titleText = null;
                }
                updateRegistration(3, titleText);
                if (titleText != null) {
                    titleTextGet = (String) titleText.get();
                } else {
                    titleTextGet = null;
                }
            } else {
                titleTextGet = null;
            }
        } else {
            noteTextGet = null;
            titleTextGet = null;
            stateVisibility = 0;
            state = null;
            stateGet = null;
            selectedGet = false;
            typefaceStyle = null;
            stateValue = false;
        }
        // when selected, the input visibility also depends on the state, so it is read here
        if ((dirtyFlags & 0x200L) != 0L) {
            // If state was not dirty, state and stateGet are still null from the fallback branch,
            // so they are read here. Re-registering slot 1 keeps its listener on the current
            // field.
            if (reasonViewModel != null) {
                state = reasonViewModel.state;
            }
            updateRegistration(1, state);
            if (state != null) {
                stateGet = (Boolean) state.get();
            }
            if (stateGet == null) {
                stateValue = false;
            } else {
                stateValue = stateGet;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                if (stateValue) {
                    dirtyFlags = dirtyFlags | 0x80L | 0x2000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x1000L;
                }
            }
        }
        long selectedDirty = dirtyFlags & 0x36L;
        int inputVisibility;
        if (selectedDirty != 0L) {
            // Forcing stateValue to false when unselected makes the input visible only when
            // selected and state are both true. For example, selected true with state null gives 8
            // (GONE), and selected true with state true gives 0 (VISIBLE).
            if (!selectedGet) {
                stateValue = false;
            }
            if (selectedDirty != 0L) {
                dirtyFlags |= stateValue ? 0x800L : 0x400L;
            }
            inputVisibility = stateValue ? 0 : 8;
        } else {
            inputVisibility = 0;
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            TextViewBindingAdapter.setText(this.reasonEditText, noteTextGet);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // Attached only on the initial bit, noteTextChanged is installed as the after-change
            // hook, so every edit is written into noteText.
            TextViewBindingAdapter.setTextWatcher(this.reasonEditText, null, null, null, this.noteTextChanged);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            this.reasonImageView.setVisibility(stateVisibility);
            TextView view = this.reasonTextView;
            // Style 1 is bold and 0 is normal. typefaceStyle is null only when state was not
            // dirty, and then this block does not run.
            if ("bold".equals(typefaceStyle)) {
                view.setTypeface(null, 1);
            } else {
                view.setTypeface(null, 0);
            }
        }
        if ((dirtyFlags & 0x36L) != 0L) {
            this.textInputLayout.setVisibility(inputVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            TextViewBindingAdapter.setText(this.reasonTextView, titleTextGet);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 15 is accepted, and it sets the model bit 0x10. Any other id returns
        // false and leaves the state unchanged.
        if (15 == variableId) {
            this.reasonViewModel = (ReasonItemViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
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
            // Setting only the initial bit makes the next pass reread all four fields and attach
            // the watcher again.
            mDirtyFlags = 0x20L;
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
