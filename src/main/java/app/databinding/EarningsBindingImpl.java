/*
 * Keeps the earnings screen in step with two view models. The earnings model's observables set the
 * empty-state visibility of the action button and empty text, the visibility of the list and its
 * title, and the text of totalView, and its earningList becomes the list adapter. The alert model
 * is handed to the embedded alert view. setVariable and onFieldChange set dirty bits under the
 * lock and ask for a rebind. executeBindings then takes and clears the bits, re-reads only the
 * values whose masks match, and re-registers the observables in slots 0 to 2 so that later changes
 * map back to bits 1, 2 and 4.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ai.rida.driver.R;
import ai.rida.driver.ui.screen.earning.EarningsViewModel;
import ai.rida.driver.ui.shareview.alert.embed.EmbedAlertView;
import ai.rida.driver.ui.shareview.alert.embed.EmbedAlertViewModel;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import callback.ClickListener;
import earninglist.ItemAdapter;

/**
 * Binds the earnings screen and its embedded alert. Bits: 1 empty-state visibility, 2 list
 * visibility, 4 day label, 8 alert model, 16 earnings model, 32 first bind.
 */
public final class EarningsBindingImpl extends EarningsBinding implements ClickListener.ClickHandler {
    /**
     * Ten views without expressions fill slots 7 to 16 of the 17-slot bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The initial -1 marks every bit, but the constructor replaces it with 32 before the first
     * rebind. Every read and write of this field happens while holding this object's lock.
     */
    public long mDirtyFlags = -1;
    /**
     * Slots 5 and 6 have expressions, so this class keeps its own fields for them rather than
     * passing them to the base constructor.
     */
    public final Button actionButton;
    public final EmbedAlertView embedAlert;
    /**
     * One callback is shared for the life of the binding. The source id 1 it carries is ignored by
     * onClick.
     */
    public final ClickListener mCallback = new ClickListener(this, 1);

    static {
        sViewsWithIds.put(R.id.ear_top_bg, 7);
        sViewsWithIds.put(R.id.ear_bottom_top, 8);
        sViewsWithIds.put(R.id.ear_title, 9);
        sViewsWithIds.put(R.id.ear_top_container, 10);
        sViewsWithIds.put(R.id.ear_wallet_icon, 11);
        sViewsWithIds.put(R.id.ear_container_divider, 12);
        sViewsWithIds.put(R.id.ear_eta_subtitle, 13);
        sViewsWithIds.put(R.id.ear_bottom_container, 14);
        sViewsWithIds.put(R.id.view_horizontal_20, 15);
        sViewsWithIds.put(R.id.view_horizontal_80, 16);
    }

    public EarningsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A length of 17 covers slots 0 to 16. Slots 0 to 6 hold the root and the bound views, and
        // slots 7 to 16 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private EarningsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (RecyclerView) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
        CardView cardView = (CardView) bindings[14];
        View view = (View) bindings[8];
        View view2 = (View) bindings[12];
        TextView textView = (TextView) bindings[13];
        TextView textView2 = (TextView) bindings[9];
        View view3 = (View) bindings[7];
        View view4 = (View) bindings[10];
        ImageView imageView = (ImageView) bindings[11];
        Guideline guideline = (Guideline) bindings[15];
        Guideline guideline2 = (Guideline) bindings[16];
        // Clears the tags that were used to find these views while the bindings were mapped.
        this.totalView.setTag(null);
        this.earningsList.setTag(null);
        this.listTitleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.actionButton = (Button) bindings[5];
        this.actionButton.setTag(null);
        this.embedAlert = (EmbedAlertView) bindings[6];
        this.embedAlert.setTag(null);
        this.emptyTextView.setTag(null);
        // Tags the root so that the binding can later be looked up from its root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // This is the first-bind bit. Every mask includes 32, so the first pass touches every
            // view and sets the click listener.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override // callback.ClickListener.ClickHandler
    public final void onClick(int sourceId, View view) {
        // Copying the field to a local means the null check and the call use the same model, even
        // if setVariable replaces it in between.
        EarningsViewModel earningsViewModel = this.earningsViewModel;
        if (earningsViewModel != null) {
            earningsViewModel.sessionStore.openJobOffers();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Both models are read once, so the whole pass works with the same instances.
        EmbedAlertViewModel embedAlertViewModel = this.embedAlertViewModel;
        EarningsViewModel earningsViewModel = this.earningsViewModel;
        boolean bindClickListener;
        // The click listener is set only on the first bind, since mCallback reads the model at
        // click time.
        if ((32 & dirtyFlags) != 0) {
            bindClickListener = true;
        } else {
            bindClickListener = false;
        }
        // These defaults are used when the model or an observable is null. Visibility 0 is
        // View.VISIBLE, so with no model the list, its title, the button and the empty text all
        // show, and totalView gets null text.
        int emptyStateVisibilityValue = 0;
        ItemAdapter itemAdapter = null;
        int listVisibilityValue = 0;
        String dayLabelText = null;
        // 55 = 32 + 16 + 4 + 2 + 1, which is every bit except the alert model's 8. All of these
        // values are read from the earnings model.
        if ((55 & dirtyFlags) != 0) {
            // 49 = 32 + 16 + 1, so this runs when emptyStateVisibility changed, the model was
            // replaced, or this is the first bind.
            if ((dirtyFlags & 49) != 0) {
                ObservableInt emptyStateVisibility = earningsViewModel != null ? earningsViewModel.emptyStateVisibility : null;
                // Slot 0 matches localFieldId 0 in onFieldChange, which sets bit 1. Passing null
                // drops the listener on the previous observable.
                updateRegistration(0, emptyStateVisibility);
                if (emptyStateVisibility != null) {
                    emptyStateVisibilityValue = emptyStateVisibility.get();
                }
            }
            // earningList is a plain field, not an observable. Mask 48 = 32 + 16 means it is
            // re-read only on the first bind or when a new earnings model is set, never when the
            // field alone is reassigned.
            if ((dirtyFlags & 48) != 0 && earningsViewModel != null) {
                itemAdapter = earningsViewModel.earningList;
            }
            // 50 = 32 + 16 + 2, which adds the listVisibility bit to the first-bind and model
            // bits.
            if ((dirtyFlags & 50) != 0) {
                ObservableInt listVisibility = earningsViewModel != null ? earningsViewModel.listVisibility : null;
                updateRegistration(1, listVisibility);
                if (listVisibility != null) {
                    listVisibilityValue = listVisibility.get();
                }
            }
            // 52 = 32 + 16 + 4, which adds the dayLabel bit to the first-bind and model bits.
            if ((dirtyFlags & 52) != 0) {
                ObservableField dayLabel = earningsViewModel != null ? earningsViewModel.dayLabel : null;
                updateRegistration(2, dayLabel);
                if (dayLabel != null) {
                    dayLabelText = (String) dayLabel.get();
                }
            }
        }
        if ((52 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.totalView, dayLabelText);
        }
        if ((dirtyFlags & 50) != 0) {
            // The list and its title always share one visibility value.
            this.earningsList.setVisibility(listVisibilityValue);
            this.listTitleView.setVisibility(listVisibilityValue);
        }
        if ((dirtyFlags & 48) != 0) {
            // A null model or a null earningList passes a null adapter to the list.
            this.earningsList.setAdapter(itemAdapter);
        }
        if (bindClickListener) {
            this.actionButton.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 49) != 0) {
            this.actionButton.setVisibility(emptyStateVisibilityValue);
            this.emptyTextView.setVisibility(emptyStateVisibilityValue);
        }
        // 40 = 32 + 8, so the alert view gets its model on the first bind and whenever a new one
        // is set. Null is passed through unchanged.
        if ((dirtyFlags & 40) != 0) {
            this.embedAlert.setViewModel(embedAlertViewModel);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing any pending bits with 32 loses nothing, because every mask in
            // executeBindings includes 32.
            mDirtyFlags = 32;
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
        // Slots 0 and 1 hold ObservableInt and slot 2 holds ObservableField. A fieldId of 0 marks
        // bit 1, 2 or 4 and returns true, which lets the base class schedule a rebind. Any other
        // fieldId or slot returns false and marks nothing.
        ObservableField observableField;
        ObservableInt observableInt;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                observableField = (ObservableField) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
            } else {
                observableInt = (ObservableInt) object;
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
        // Id 2 is the alert model, whose bit 8 only re-sends it to embedAlert. Id 15 is the
        // earnings model, whose bit 16 is in every earnings mask. Any other id returns false to
        // show that it was not handled.
        if (2 == variableId) {
            this.embedAlertViewModel = (EmbedAlertViewModel) value;
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        } else if (15 != variableId) {
            return false;
        } else {
            this.earningsViewModel = (EarningsViewModel) value;
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            notifyPropertyChanged(15);
            requestRebind();
            return true;
        }
    }
}
