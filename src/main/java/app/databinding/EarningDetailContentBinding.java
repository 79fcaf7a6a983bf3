/*
 * Keeps the earning detail screen in step with its view models. setVariable stores a view model
 * and sets a dirty bit, and onFieldChange sets a bit when one of five observed fields changes.
 * executeBindings later takes and clears the bits under the object lock and rewrites only the
 * views whose masks match. The constructor resolves the views in one mapBindings pass and wires
 * two click listeners that route back to onClick with source ids 1 and 2. A full rebind (bit
 * 0x200) is requested at construction and by invalidateAll, so every view is written at least
 * once.
 */
package app.databinding;

import ai.rida.driver.R;
import ai.rida.driver.ui.screen.earningdetails.EarningDetailViewModel;
import ai.rida.driver.ui.shareview.alert.embed.EmbedAlertViewModel;
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertView;
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel;
import ai.rida.driver.ui.shareview.loading.LoadingView;
import ai.rida.driver.ui.shareview.loading.LoadingViewModel;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.core.TransitionType;
import callback.ClickListener;
import earnings.EarningJobAdapter;

public final class EarningDetailContentBinding extends EarningDetailBinding implements ClickListener.ClickHandler {

    /**
     * Layout ids of views that carry no binding expression, mapped to slots 11 to 16 of the
     * 17-entry array that mapBindings fills. The bound views take slots 0 to 10.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // dirty flags: 0x1-0x10 observable fields, 0x40 loading, 0x80 earning detail, 0x100 alert, 0x200 full rebind
    public long dirtyFlags = -1L;

    public final AlertView alertView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final LoadingView loadingView;

    /**
     * Both listeners call back into this binding's onClick. They carry id 1 (attached to infoIcon)
     * or id 2 (attached to actionButton), so one method can tell them apart.
     */
    public final ClickListener infoClickListener;

    public final ClickListener actionClickListener;

    static {
        sViewsWithIds.put(R.id.view_info, 11);
        sViewsWithIds.put(R.id.eard_tv_total_earning, 12);
        sViewsWithIds.put(R.id.eard_tv_total_job, 13);
        sViewsWithIds.put(R.id.view_center, 14);
        sViewsWithIds.put(R.id.view_horizontal_20, 15);
        sViewsWithIds.put(R.id.view_horizontal_80, 16);
    }

    public EarningDetailContentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns 17 slots. The private constructor then
        // casts each slot to the view type its index holds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private EarningDetailContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((Button) bindings[9]), ((CardView) bindings[7]), ((RecyclerView) bindings[5]), ((TextView) bindings[2]), ((ImageView) bindings[1]), ((TextView) bindings[8]));
        // Once mapBindings has located the bound views, their layout tags are no longer needed and
        // are cleared.
        this.actionButton.setTag(null);
        this.summaryCard.setTag(null);
        this.jobsList.setTag(null);
        this.earningText.setTag(null);
        this.infoIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.alertView = ((AlertView) bindings[10]);
        this.alertView.setTag(null);
        this.titleText = ((TextView) bindings[3]);
        this.titleText.setTag(null);
        this.subtitleText = ((TextView) bindings[4]);
        this.subtitleText.setTag(null);
        this.loadingView = ((LoadingView) bindings[6]);
        this.loadingView.setTag(null);
        this.emptyText.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets code that holds only the
        // root view get this binding back.
        root.setTag(R.id.dataBinding, this);
        // listeners
        infoClickListener = new ClickListener(this, 1);
        actionClickListener = new ClickListener(this, 2);
        synchronized (this) {
            // Replaces the initial -1L with just the full-rebind bit. Every mask in
            // executeBindings includes that bit, so the first pass writes all views and attaches
            // the listeners.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Assigns the flags rather than ORing them, since 0x200 alone already selects every update;
     * requestRebind then schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Bindings stay pending while any bit is left uncleared; executeBindings resets the field to
     * 0.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            // accepted but not bound to any view
            EmbedAlertViewModel embedAlertViewModel = (EmbedAlertViewModel) variable;
        }
        else if (8 == variableId) {
            this.mLoadingViewModel = (LoadingViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        else if (15 == variableId) {
            this.mEarningDetailViewModel = (EarningDetailViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else if (10 == variableId) {
            this.mAlertViewModel = (AlertViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Slots 0 to 4 are registered in executeBindings for totalText, dateText, errorVisibility,
     * errorMessage and subtitleText. A change with field id 0, the id an observable field sends on
     * set, marks the matching bit 0x1 to 0x10. Returning true lets the base class schedule the
     * rebind; any other slot or field id marks nothing and returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits and is picked up by the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults apply when the view model or a field is null: text stays null and
        // visibility stays 0, which is View.VISIBLE.
        String earningDetailViewModelTotalTextGet = null;
        String earningDetailViewModelDateTextGet = null;
        int earningDetailViewModelErrorVisibilityGet = 0;
        String earningDetailViewModelErrorMessageGet = null;
        String earningDetailViewModelSubtitleTextGet = null;
        LoadingViewModel loadingViewModel = mLoadingViewModel;
        EarningDetailViewModel earningDetailViewModel = mEarningDetailViewModel;
        AlertViewModel alertViewModel = mAlertViewModel;
        EarningJobAdapter earningJobAdapter = null;

        // 0x29f combines the full rebind 0x200, the view model 0x80 and the five field bits 0x1 to
        // 0x10, and each inner mask pairs 0x280 with one field bit. For example,
        // errorMessage.set(...) sets only 0x8, so only the 0x288 branch reads a value and only
        // emptyText is rewritten.
        if ((dirtyFlags & 0x29fL) != 0) {
            if ((dirtyFlags & 0x281L) != 0) {
                ObservableField<String> earningDetailViewModelTotalText = null;
                if (earningDetailViewModel != null) {
                    // read earningDetailViewModel.totalText
                    earningDetailViewModelTotalText = earningDetailViewModel.totalText;
                }
                // updateRegistration points slot 0 at the current totalText, or drops the slot
                // when it is null, so a replaced view model's old field stops triggering updates.
                updateRegistration(0, earningDetailViewModelTotalText);
                if (earningDetailViewModelTotalText != null) {
                    // read earningDetailViewModel.totalText.get()
                    earningDetailViewModelTotalTextGet = earningDetailViewModelTotalText.get();
                }
            }
            // The adapter is a plain field with no listener slot, so it is re-read only when the
            // view model itself is replaced or on a full rebind.
            if ((dirtyFlags & 0x280L) != 0 && earningDetailViewModel != null) {
                // read earningDetailViewModel.adapter
                earningJobAdapter = earningDetailViewModel.jobList;
            }
            if ((dirtyFlags & 0x282L) != 0) {
                ObservableField<String> earningDetailViewModelDateText = null;
                if (earningDetailViewModel != null) {
                    // read earningDetailViewModel.dateText
                    earningDetailViewModelDateText = earningDetailViewModel.dateText;
                }
                updateRegistration(1, earningDetailViewModelDateText);
                if (earningDetailViewModelDateText != null) {
                    // read earningDetailViewModel.dateText.get()
                    earningDetailViewModelDateTextGet = earningDetailViewModelDateText.get();
                }
            }
            if ((dirtyFlags & 0x284L) != 0) {
                ObservableInt earningDetailViewModelErrorVisibility = null;
                if (earningDetailViewModel != null) {
                    // read earningDetailViewModel.errorVisibility
                    earningDetailViewModelErrorVisibility = earningDetailViewModel.errorVisibility;
                }
                updateRegistration(2, earningDetailViewModelErrorVisibility);
                if (earningDetailViewModelErrorVisibility != null) {
                    // read earningDetailViewModel.errorVisibility.get()
                    earningDetailViewModelErrorVisibilityGet = earningDetailViewModelErrorVisibility.get();
                }
            }
            if ((dirtyFlags & 0x288L) != 0) {
                ObservableField<String> earningDetailViewModelErrorMessage = null;
                if (earningDetailViewModel != null) {
                    // read earningDetailViewModel.errorMessage
                    earningDetailViewModelErrorMessage = earningDetailViewModel.errorMessage;
                }
                updateRegistration(3, earningDetailViewModelErrorMessage);
                if (earningDetailViewModelErrorMessage != null) {
                    // read earningDetailViewModel.errorMessage.get()
                    earningDetailViewModelErrorMessageGet = earningDetailViewModelErrorMessage.get();
                }
            }
            if ((dirtyFlags & 0x290L) != 0) {
                ObservableField<String> earningDetailViewModelSubtitleText = null;
                if (earningDetailViewModel != null) {
                    // read earningDetailViewModel.subtitleText
                    earningDetailViewModelSubtitleText = earningDetailViewModel.subtitleText;
                }
                updateRegistration(4, earningDetailViewModelSubtitleText);
                if (earningDetailViewModelSubtitleText != null) {
                    // read earningDetailViewModel.subtitleText.get()
                    earningDetailViewModelSubtitleTextGet = earningDetailViewModelSubtitleText.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {
            // Listeners are attached only on a full rebind. onClick reads mEarningDetailViewModel
            // at click time, so replacing the view model needs no reattach.
            this.actionButton.setOnClickListener(actionClickListener);
            this.infoIcon.setOnClickListener(infoClickListener);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            // The int from errorVisibility is passed straight to setVisibility, so it has to be
            // one of View.VISIBLE, INVISIBLE or GONE.
            this.summaryCard.setVisibility(earningDetailViewModelErrorVisibilityGet);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.jobsList.setAdapter(earningJobAdapter);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            TextViewBindingAdapter.setText(this.earningText, earningDetailViewModelDateTextGet);
        }
        // 0x300 is the full rebind plus the alert bit. The alert view model is handed on whole
        // rather than read field by field, so this class registers none of its fields.
        if ((dirtyFlags & 0x300L) != 0) {
            this.alertView.setViewModel(alertViewModel);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            // The view model's subtitleText goes to titleText and its totalText goes to
            // subtitleText, as masks 0x290 and 0x281 pair them.
            TextViewBindingAdapter.setText(this.titleText, earningDetailViewModelSubtitleTextGet);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, earningDetailViewModelTotalTextGet);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.loadingView.setViewModel(loadingViewModel);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, earningDetailViewModelErrorMessageGet);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, View view) {
        // Id 1 (infoIcon) calls navigateTo with fixed arguments. Id 2 (actionButton) reloads the
        // detail for earningDay and does nothing when that value is null. Both cases do nothing
        // without a view model, and any other id falls through. The field is copied to a local so
        // the null check and the call see the same object.
        switch (sourceId) {
            case 1: {
                EarningDetailViewModel earningDetailViewModel = mEarningDetailViewModel;
                if (earningDetailViewModel != null) {
                    earningDetailViewModel.navigateTo(null, null, false, true, null);
                }
                break;
            }
            case 2: {
                EarningDetailViewModel earningDetailViewModel = mEarningDetailViewModel;
                if (earningDetailViewModel != null) {
                    String detailId = earningDetailViewModel.earningDay;
                    if (detailId != null) {
                        earningDetailViewModel.loadEarningDetail(detailId);
                    }
                }
                break;
            }
        }
    }
}
