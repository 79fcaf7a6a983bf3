/*
 * Keeps an embedded alert layout in step with its view model. It binds the message text, the
 * root's visibility and background color, and a click on the action button, which asks the model's
 * action handler to reload. Setting the view model, or a change in one of its three observables,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the lock and updates only the views whose bits were set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ai.rida.driver.R;
import ai.rida.driver.ui.shareview.alert.embed.EmbedAlertViewModel;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import callback.ClickListener;

public final class EmbedAlertBindingImpl extends EmbedAlertBinding implements ClickListener.ClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 visibility, 2 smsMessage, 4 textColor, 8 the view model, 16 a full rebind. Each mask
     * in executeBindings is one field's bit plus 8 and 16, e.g. 25 = 16 + 8 + 1 for visibility.
     */
    public long mDirtyFlags = -1;
    public final Button actionButton;
    public final ClickListener mCallback = new ClickListener(this, 1);

    static {
        sViewsWithIds.put(R.id.view_horizontal_20, 3);
        sViewsWithIds.put(R.id.view_horizontal_80, 4);
    }

    public EmbedAlertBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private EmbedAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        Guideline guideline = (Guideline) bindings[3];
        Guideline guideline2 = (Guideline) bindings[4];
        this.rootLayout.setTag(null);
        this.actionButton = (Button) bindings[2];
        this.actionButton.setTag(null);
        this.messageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only bit 16 is set, but it is part of every mask in executeBindings, so the first
            // pass binds all views and attaches the click listener.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override // callback.ClickListener.ClickHandler
    public final void onClick(int sourceId, View view) {
        // Reads the view model once into a local, so a concurrent setVariable cannot clear it
        // between the null check and the call. With no view model the click does nothing.
        EmbedAlertViewModel embedAlertViewModel = this.embedAlertViewModel;
        if (embedAlertViewModel != null) {
            embedAlertViewModel.actionHandler.reload();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and leads to another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EmbedAlertViewModel embedAlertViewModel = this.embedAlertViewModel;
        int visibilityValue = 0;
        String messageText = null;
        int textColorValue = 0;
        if ((31 & dirtyFlags) != 0) {
            if ((dirtyFlags & 25) != 0) {
                ObservableInt visibility = embedAlertViewModel != null ? embedAlertViewModel.visibility : null;
                // Points listener slot 0 at the current visibility observable, or removes it when
                // the model is null, so later changes reach onFieldChange as localFieldId 0.
                updateRegistration(0, visibility);
                if (visibility != null) {
                    visibilityValue = visibility.get();
                }
            }
            if ((dirtyFlags & 26) != 0) {
                ObservableField smsMessage = embedAlertViewModel != null ? embedAlertViewModel.smsMessage : null;
                updateRegistration(1, smsMessage);
                if (smsMessage != null) {
                    messageText = (String) smsMessage.get();
                }
            }
            if ((dirtyFlags & 28) != 0) {
                ObservableInt textColor = embedAlertViewModel != null ? embedAlertViewModel.textColor : null;
                updateRegistration(2, textColor);
                if (textColor != null) {
                    textColorValue = textColor.get();
                }
            }
        }
        if ((25 & dirtyFlags) != 0) {
            this.rootLayout.setVisibility(visibilityValue);
        }
        if ((dirtyFlags & 28) != 0) {
            View view = this.rootLayout;
            view.setBackgroundColor(view.getContext().getColor(textColorValue));
        }
        if ((16 & dirtyFlags) != 0) {
            // The listener is attached only under bit 16, so a rebind caused by a single field
            // change leaves it as it is.
            this.actionButton.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapter.setText(this.messageView, messageText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, which is enough because bit 16 alone already triggers
            // every update in executeBindings.
            mDirtyFlags = 16;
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
        // localFieldId is the slot given to updateRegistration: 0 visibility, 1 smsMessage, 2
        // textColor. Only fieldId 0, a change to the observable's whole value, sets a bit and
        // returns true, which makes the base class request a rebind. Any other field id or slot
        // returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                observableInt = (ObservableInt) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
            } else {
                observableField = (ObservableField) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
            }
            return true;
        }
        observableInt = (ObservableInt) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        if (15 != variableId) {
            return false;
        }
        this.embedAlertViewModel = (EmbedAlertViewModel) value;
        synchronized (this) {
            // Bit 8 is part of all three field masks, so replacing the model re-reads and
            // re-registers every observable.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(15);
        requestRebind();
        return true;
    }
}
