/*
 * Binds a task card to a TaskItemViewModel by keeping one dirty bit per observable the model
 * exposes, then copying only the changed values into the card's texts, icons, visibilities,
 * background and Glide-loaded image. Bits 0 to 28 belong to the 29 observables, bit 29 to
 * replacing the view model through setVariable, and bit 30 to a full refresh from the constructor
 * or invalidateAll. Change callbacks and setVariable only set bits and request a rebind.
 * executeBindings later takes and clears the bits under the object's lock, rereads the dirty
 * observables and writes them out. Six click listeners send taps on the card's action views back
 * through onClick, which reads the current view model and calls its handler.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ai.rida.driver.ui.screen.jobdetails.taskitem.TaskItemViewModel;
import ui.binding.BindingAdapters;
import callback.ClickListener;
import app.model.TextTriple;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class TaskItemDetailsBindingImpl extends TaskItemDetailsBinding implements ClickListener.ClickHandler {

    /**
     * Maps the single layout id that mapBindings looks up by id rather than by tag to slot 25,
     * which the private constructor hands to the superclass as its ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, read and written only inside synchronized(this). Bit n for n from 0 to
     * 28 marks the observable registered under local id n. 536870912 (bit 29) marks a new view
     * model and 1073741824 (bit 30) a full refresh. Zero means nothing is waiting to be bound.
     */
    public long mDirtyFlags;
    /**
     * The view in slot 21 has no superclass field, so it is kept here. Its visibility follows
     * pickupVisibility, and its clicks go to source id 6, the task code branch of onClick.
     */
    public final TextView mboundView21;
    /**
     * One listener per clickable view, each built with this handler and one of the ids that
     * onClick switches on. They are attached only on a full refresh. onClick reads the view model
     * at tap time, so swapping the model needs no new listeners.
     */
    public final ClickListener mCallback5;
    public final ClickListener mCallback1;
    public final ClickListener mCallback6;
    public final ClickListener mCallback2;
    public final ClickListener mCallback3;
    public final ClickListener mCallback4;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 25 is the last of the 26 slots requested from mapBindings.
        sViewsWithIds.put(ai.rida.driver.R.id.rll_time_size_type_info, 25);
    }

    /**
     * mapBindings walks the inflated tree into a 26-element array, with slot 0 holding the root
     * CardView. The private constructor then casts each slot to its view type.
     */
    public TaskItemDetailsBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26, null, sViewsWithIds));
    }

    private TaskItemDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order in this call fixes which view each superclass field refers to. A wrong
        // index would bind data to the wrong view or throw ClassCastException on the cast.
        super(bindingComponent, root, (ImageView) bindings[11], (ImageView) bindings[10], (ImageView) bindings[6], (ImageView) bindings[20], (ImageView) bindings[9], (ImageView) bindings[8], (TextView) bindings[18], (LinearLayout) bindings[17], (ConstraintLayout) bindings[25], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[24], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[23], (TextView) bindings[19], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[14], (View) bindings[22], (View) bindings[1]);
        // Every bit stays set while the view fields are wired, so hasPendingBindings reports true
        // until the synchronized block below stores the full-refresh bit.
        this.mDirtyFlags = -1;
        // Clearing each tag removes the marker that mapBindings used to locate the view, which
        // leaves the plain tag free for other use.
        this.ivStatusIcon.setTag(null);
        this.ivCall.setTag(null);
        this.ivAddress.setTag(null);
        this.ivTaskImage.setTag(null);
        this.ivContact.setTag(null);
        this.ivChat.setTag(null);
        this.tvInfo.setTag(null);
        this.llExtra.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvReason.setTag(null);
        this.tvDescription.setTag(null);
        this.tvActions.setTag(null);
        this.tvType.setTag(null);
        this.tvTime.setTag(null);
        this.tvNote.setTag(null);
        this.tvReasonLabel.setTag(null);
        this.tvDetails.setTag(null);
        this.tvHint.setTag(null);
        this.tvSize.setTag(null);
        this.tvComment.setTag(null);
        this.reasonDivider.setTag(null);
        this.statusIndicator.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so the library can find
        // the binding from the view later.
        root.setTag(ai.rida.driver.R.id.dataBinding, this);
        // The ids 1 to 6 given here must match the cases in onClick. executeBindings decides which
        // view receives which listener.
        this.mCallback5 = new ClickListener(this, 5);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback6 = new ClickListener(this, 6);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback4 = new ClickListener(this, 4);
        // Only bit 30 is set, and every mask in executeBindings includes it. The first pass
        // therefore reads all 29 observables and attaches the click listeners. With no view model
        // set yet, those reads give null texts and 0 ints.
        synchronized(this) {
            this.mDirtyFlags = 1073741824L;
        }
        // Schedules executeBindings instead of running it inside the constructor.
        this.requestRebind();
    }

    /**
     * fieldId 0 is the id an ObservableInt or ObservableField sends when set() is called. Only
     * that id marks the bit and returns true. Any other id returns false and leaves the flags
     * untouched. Bit 0 (value 1) makes executeBindings reread reasonRowVisibility and apply it to
     * tvComment's visibility.
     */
    private boolean onChangeViewModelCommentVisibility(ObservableInt ViewModelCommentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same pattern as the first handler. Bit 1 (value 2) makes the next pass reread
     * detailsVisibility and show or hide tvDetails.
     */
    private boolean onChangeViewModelDetailsVisibility(ObservableInt ViewModelDetailsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 2 (value 4) makes the next pass reread statusVisibility, which sets tvNote's visibility.
     */
    private boolean onChangeViewModelNoteVisibility(ObservableInt ViewModelNoteVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 3 (value 8) makes the next pass reread cancelReasonText into tvReason's text.
     */
    private boolean onChangeViewModelReason(ObservableField ViewModelReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 4 (value 16) makes the next pass reread phoneIcon and pass it to bindImageSrc for
     * ivCall.
     */
    private boolean onChangeViewModelCallIcon(ObservableInt ViewModelCallIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 5 (value 32) makes the next pass reread hintText into tvHint.
     */
    private boolean onChangeViewModelHint(ObservableField ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 6 (value 64) makes the next pass reread customerIcon, the image resource bound to
     * ivContact.
     */
    private boolean onChangeViewModelContactIcon(ObservableInt ViewModelContactIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 7 (value 128) makes the next pass reread titleText into tvTitle. This is the bit used in
     * the worked mask example in executeBindings.
     */
    private boolean onChangeViewModelTitle(ObservableField ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 8 (value 256) makes the next pass reread noteText into tvNote's text.
     */
    private boolean onChangeViewModelNote(ObservableField ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 9 (value 512) makes the next pass reread pickupVisibility, which shows or hides
     * mboundView21.
     */
    private boolean onChangeViewModelCodeVisibility(ObservableInt ViewModelCodeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 10 (value 1024) makes the next pass reread completeWithinText into tvSize's text.
     */
    private boolean onChangeViewModelSize(ObservableField ViewModelSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 11 (value 2048) makes the next pass reread extraVisibility for the llExtra container.
     */
    private boolean onChangeViewModelExtraVisibility(ObservableInt ViewModelExtraVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 12 (value 4096) makes the next pass reread reasonText, which is the URL handed to Glide
     * for ivTaskImage.
     */
    private boolean onChangeViewModelTaskImageUrl(ObservableField ViewModelTaskImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 13 (value 8192) makes the next pass reread contactVisibility, which ivContact and ivChat
     * share.
     */
    private boolean onChangeViewModelContactVisibility(ObservableInt ViewModelContactVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 14 (value 16384) makes the next pass reread contactText into tvDescription.
     */
    private boolean onChangeViewModelDescription(ObservableField ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16384;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 15 (value 32768) makes the next pass reread completeWithinVisibility for tvSize.
     */
    private boolean onChangeViewModelSizeVisibility(ObservableInt ViewModelSizeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32768;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 16 (value 65536) makes the next pass reread cancelVisibility, shared by tvReason,
     * tvReasonLabel and reasonDivider.
     */
    private boolean onChangeViewModelReasonVisibility(ObservableInt ViewModelReasonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 65536;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 17 (value 131072) makes the next pass reread addressText into tvSubtitle.
     */
    private boolean onChangeViewModelSubtitle(ObservableField ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 131072;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 18 (value 262144) makes the next pass reread the icon observable registered under local
     * id 18 and bind it to ivStatusIcon.
     */
    private boolean onChangeViewModelStatusIcon(ObservableInt ViewModelStatusIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 262144;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 19 (value 524288) makes the next pass reread statusText into tvType.
     */
    private boolean onChangeViewModelType(ObservableField ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 524288;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 20 (value 1048576) makes the next pass reread timeText into tvTime.
     */
    private boolean onChangeViewModelTime(ObservableField ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1048576;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 21 (value 2097152) makes the next pass reread returnVisibility, which ivCall, ivAddress
     * and tvActions share.
     */
    private boolean onChangeViewModelActionsVisibility(ObservableInt ViewModelActionsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2097152;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 22 (value 4194304) makes the next pass reread mapIcon, the image resource bound to
     * ivAddress.
     */
    private boolean onChangeViewModelAddressIcon(ObservableInt ViewModelAddressIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4194304;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 23 (value 8388608) makes the next pass reread codeText into tvActions.
     */
    private boolean onChangeViewModelActionsLabel(ObservableField ViewModelActionsLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8388608;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 24 (value 16777216) makes the next pass reread dateText into tvInfo.
     */
    private boolean onChangeViewModelInfo(ObservableField ViewModelInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16777216;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 25 (value 33554432) makes the next pass reread nameText into tvComment's text.
     */
    private boolean onChangeViewModelComment(ObservableField ViewModelComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 33554432;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 26 (value 67108864) makes the next pass reread topCornerBackground, which becomes
     * statusIndicator's background drawable.
     */
    private boolean onChangeViewModelStatusBackground(ObservableInt ViewModelStatusBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 67108864;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 27 (value 134217728) makes the next pass reread reasonVisibility for ivTaskImage. The
     * image URL uses a separate bit.
     */
    private boolean onChangeViewModelTaskImageVisibility(ObservableInt ViewModelTaskImageVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 134217728;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 28 (value 268435456) is the highest observable bit. It makes the next pass reread
     * hintVisibility for tvHint.
     */
    private boolean onChangeViewModelHintVisibility(ObservableInt ViewModelHintVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 268435456;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Replaces the flags instead of ORing into them. Bit 30 alone already forces every read, every
     * write and the listener setup, so any finer bits still pending add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1073741824L;
        }
        requestRebind();
    }

    /**
     * True while any bit, including the view model or full-refresh bit, has not yet been consumed
     * by executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * The library calls this with the local id passed to updateRegistration. Ids 0 to 28 go to the
     * handler whose cast matches the observable type registered under that id. Unknown ids fall
     * through to false. A true result tells the library that a rebind is needed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommentVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelDetailsVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelNoteVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelReason((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelCallIcon((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelHint((ObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelContactIcon((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 8 :
                return onChangeViewModelNote((ObservableField) object, fieldId);
            case 9 :
                return onChangeViewModelCodeVisibility((ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelSize((ObservableField) object, fieldId);
            case 11 :
                return onChangeViewModelExtraVisibility((ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelTaskImageUrl((ObservableField) object, fieldId);
            case 13 :
                return onChangeViewModelContactVisibility((ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelDescription((ObservableField) object, fieldId);
            case 15 :
                return onChangeViewModelSizeVisibility((ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelReasonVisibility((ObservableInt) object, fieldId);
            case 17 :
                return onChangeViewModelSubtitle((ObservableField) object, fieldId);
            case 18 :
                return onChangeViewModelStatusIcon((ObservableInt) object, fieldId);
            case 19 :
                return onChangeViewModelType((ObservableField) object, fieldId);
            case 20 :
                return onChangeViewModelTime((ObservableField) object, fieldId);
            case 21 :
                return onChangeViewModelActionsVisibility((ObservableInt) object, fieldId);
            case 22 :
                return onChangeViewModelAddressIcon((ObservableInt) object, fieldId);
            case 23 :
                return onChangeViewModelActionsLabel((ObservableField) object, fieldId);
            case 24 :
                return onChangeViewModelInfo((ObservableField) object, fieldId);
            case 25 :
                return onChangeViewModelComment((ObservableField) object, fieldId);
            case 26 :
                return onChangeViewModelStatusBackground((ObservableInt) object, fieldId);
            case 27 :
                return onChangeViewModelTaskImageVisibility((ObservableInt) object, fieldId);
            case 28 :
                return onChangeViewModelHintVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Any other id returns false, telling the caller this layout has no such variable. Bit 29 is
     * part of every read mask, so the next pass rereads and re-registers all 29 observables from
     * the new model. The click listeners are not reattached.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 15 is the binding variable id of the view model
        if (15 == variableId) {
            // null is accepted and binds default values. A non-null object of another type fails
            // this cast with ClassCastException.
            this.mViewModel = (TaskItemViewModel) variable;
            synchronized(this) {
                this.mDirtyFlags |= 536870912;
            }
            // Notifies property observers of this binding that the view model variable changed,
            // before the rebind is scheduled.
            notifyPropertyChanged(15);
            requestRebind();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Works in two phases. It first re-registers and reads each dirty observable, then writes each
     * value to its views. Both phases test the same mask for a value, so a local still at its
     * default 0 or null is never written unless its read block ran.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them inside one lock means a change that arrives while
        // views are being written sets fresh bits. That change then gets its own pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once for the whole pass. With a null view model every observable below is null, so
        // texts bind as null and ints as 0, which for visibilities equals View.VISIBLE.
        TaskItemViewModel viewModel = this.mViewModel;
        int viewModelCommentVisibilityGet = 0;
        int viewModelDetailsVisibilityGet = 0;
        int viewModelNoteVisibilityGet = 0;
        String viewModelReasonGet = null;
        int viewModelCallIconGet = 0;
        String viewModelHintGet = null;
        int viewModelContactIconGet = 0;
        String viewModelTitleGet = null;
        String viewModelNoteGet = null;
        int viewModelCodeVisibilityGet = 0;
        String viewModelSizeGet = null;
        int viewModelExtraVisibilityGet = 0;
        String viewModelTaskImageUrlGet = null;
        int viewModelContactVisibilityGet = 0;
        String viewModelDescriptionGet = null;
        int viewModelSizeVisibilityGet = 0;
        int viewModelReasonVisibilityGet = 0;
        String viewModelSubtitleGet = null;
        int viewModelStatusIconGet = 0;
        String viewModelTypeGet = null;
        String viewModelTimeGet = null;
        int viewModelActionsVisibilityGet = 0;
        int viewModelAddressIconGet = 0;
        String viewModelActionsLabelGet = null;
        String viewModelInfoGet = null;
        String viewModelCommentGet = null;
        int viewModelStatusBackgroundGet = 0;
        int viewModelTaskImageVisibilityGet = 0;
        int viewModelHintVisibilityGet = 0;
        // The mask keeps bits 0 to 30. A zero result skips every read and re-registration, while
        // the write phase below still tests its own masks.
        long dirtyFlags2 = dirtyFlags & 0x7fffffffL;
        if (dirtyFlags2 != 0) {
            // Each mask is the observable's own bit plus 0x60000000 (bits 29 and 30), so a block
            // runs on its own change, a new view model or a full refresh. Example: with only
            // titleText changed, dirtyFlags is 0x80. Then 0x80 & 0x60000001 is 0 and this block is
            // skipped, while 0x80 & 0x60000080 is nonzero and the title block runs.
            if ((dirtyFlags & 0x60000001L) != 0) {
                ObservableInt ViewModelCommentVisibility = viewModel != null ? viewModel.reasonRowVisibility : null;
                // Ties local id 0 to this observable and drops a listener left on one from a
                // previous view model. Passing null only unregisters.
                updateRegistration(0, ViewModelCommentVisibility);
                viewModelCommentVisibilityGet = ViewModelCommentVisibility != null ? ViewModelCommentVisibility.get() : 0;
            }
            if ((dirtyFlags & 0x60000002L) != 0) {
                ObservableInt ViewModelDetailsVisibility = viewModel != null ? viewModel.detailsVisibility : null;
                updateRegistration(1, ViewModelDetailsVisibility);
                viewModelDetailsVisibilityGet = ViewModelDetailsVisibility != null ? ViewModelDetailsVisibility.get() : 0;
            }
            if ((dirtyFlags & 0x60000004L) != 0) {
                ObservableInt ViewModelNoteVisibility = viewModel != null ? viewModel.statusVisibility : null;
                updateRegistration(2, ViewModelNoteVisibility);
                viewModelNoteVisibilityGet = ViewModelNoteVisibility != null ? ViewModelNoteVisibility.get() : 0;
            }
            if ((dirtyFlags & 0x60000008L) != 0) {
                ObservableField ViewModelReason = viewModel != null ? viewModel.cancelReasonText : null;
                updateRegistration(3, ViewModelReason);
                // ObservableField values are cast to String. A missing field or a null value
                // leaves the local null, and the text view is later set to null.
                if (ViewModelReason != null) {
                    viewModelReasonGet = (String) ViewModelReason.get();
                }
            }
            if ((dirtyFlags & 0x60000010L) != 0) {
                ObservableInt ViewModelCallIcon = viewModel != null ? viewModel.phoneIcon : null;
                updateRegistration(4, ViewModelCallIcon);
                viewModelCallIconGet = ViewModelCallIcon != null ? ViewModelCallIcon.get() : 0;
            }
            if ((dirtyFlags & 0x60000020L) != 0) {
                ObservableField ViewModelHint = viewModel != null ? viewModel.hintText : null;
                updateRegistration(5, ViewModelHint);
                if (ViewModelHint != null) {
                    viewModelHintGet = (String) ViewModelHint.get();
                }
            }
            if ((dirtyFlags & 0x60000040L) != 0) {
                ObservableInt ViewModelContactIcon = viewModel != null ? viewModel.customerIcon : null;
                updateRegistration(6, ViewModelContactIcon);
                viewModelContactIconGet = ViewModelContactIcon != null ? ViewModelContactIcon.get() : 0;
            }
            if ((dirtyFlags & 0x60000080L) != 0) {
                ObservableField ViewModelTitle = viewModel != null ? viewModel.titleText : null;
                updateRegistration(7, ViewModelTitle);
                if (ViewModelTitle != null) {
                    viewModelTitleGet = (String) ViewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x60000100L) != 0) {
                ObservableField ViewModelNote = viewModel != null ? viewModel.noteText : null;
                updateRegistration(8, ViewModelNote);
                if (ViewModelNote != null) {
                    viewModelNoteGet = (String) ViewModelNote.get();
                }
            }
            if ((dirtyFlags & 0x60000200L) != 0) {
                ObservableInt ViewModelCodeVisibility = viewModel != null ? viewModel.pickupVisibility : null;
                updateRegistration(9, ViewModelCodeVisibility);
                viewModelCodeVisibilityGet = ViewModelCodeVisibility != null ? ViewModelCodeVisibility.get() : 0;
            }
            if ((dirtyFlags & 0x60000400L) != 0) {
                ObservableField ViewModelSize = viewModel != null ? viewModel.completeWithinText : null;
                updateRegistration(10, ViewModelSize);
                if (ViewModelSize != null) {
                    viewModelSizeGet = (String) ViewModelSize.get();
                }
            }
            if ((dirtyFlags & 0x60000800L) != 0) {
                ObservableInt ViewModelExtraVisibility = viewModel != null ? viewModel.extraVisibility : null;
                updateRegistration(11, ViewModelExtraVisibility);
                viewModelExtraVisibilityGet = ViewModelExtraVisibility != null ? ViewModelExtraVisibility.get() : 0;
            }
            if ((dirtyFlags & 0x60001000L) != 0) {
                // Local id 12 reads reasonText, and this string is the image URL loaded by Glide
                // in the write phase.
                ObservableField ViewModelTaskImageUrl = viewModel != null ? viewModel.reasonText : null;
                updateRegistration(12, ViewModelTaskImageUrl);
                if (ViewModelTaskImageUrl != null) {
                    viewModelTaskImageUrlGet = (String) ViewModelTaskImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x60002000L) != 0) {
                ObservableInt ViewModelContactVisibility = viewModel != null ? viewModel.contactVisibility : null;
                updateRegistration(13, ViewModelContactVisibility);
                viewModelContactVisibilityGet = ViewModelContactVisibility != null ? ViewModelContactVisibility.get() : 0;
            }
            if ((dirtyFlags & 0x60004000L) != 0) {
                ObservableField ViewModelDescription = viewModel != null ? viewModel.contactText : null;
                updateRegistration(14, ViewModelDescription);
                if (ViewModelDescription != null) {
                    viewModelDescriptionGet = (String) ViewModelDescription.get();
                }
            }
            if ((dirtyFlags & 0x60008000L) != 0) {
                ObservableInt ViewModelSizeVisibility = viewModel != null ? viewModel.completeWithinVisibility : null;
                updateRegistration(15, ViewModelSizeVisibility);
                viewModelSizeVisibilityGet = ViewModelSizeVisibility != null ? ViewModelSizeVisibility.get() : 0;
            }
            if ((dirtyFlags & 0x60010000L) != 0) {
                ObservableInt ViewModelReasonVisibility = viewModel != null ? viewModel.cancelVisibility : null;
                updateRegistration(16, ViewModelReasonVisibility);
                viewModelReasonVisibilityGet = ViewModelReasonVisibility != null ? ViewModelReasonVisibility.get() : 0;
            }
            if ((dirtyFlags & 0x60020000L) != 0) {
                ObservableField ViewModelSubtitle = viewModel != null ? viewModel.addressText : null;
                updateRegistration(17, ViewModelSubtitle);
                if (ViewModelSubtitle != null) {
                    viewModelSubtitleGet = (String) ViewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x60040000L) != 0) {
                ObservableInt ViewModelStatusIcon = viewModel != null ? viewModel.whatsappIcon : null;
                updateRegistration(18, ViewModelStatusIcon);
                viewModelStatusIconGet = ViewModelStatusIcon != null ? ViewModelStatusIcon.get() : 0;
            }
            if ((dirtyFlags & 0x60080000L) != 0) {
                ObservableField ViewModelType = viewModel != null ? viewModel.statusText : null;
                updateRegistration(19, ViewModelType);
                if (ViewModelType != null) {
                    viewModelTypeGet = (String) ViewModelType.get();
                }
            }
            if ((dirtyFlags & 0x60100000L) != 0) {
                ObservableField ViewModelTime = viewModel != null ? viewModel.timeText : null;
                updateRegistration(20, ViewModelTime);
                if (ViewModelTime != null) {
                    viewModelTimeGet = (String) ViewModelTime.get();
                }
            }
            if ((dirtyFlags & 0x60200000L) != 0) {
                ObservableInt ViewModelActionsVisibility = viewModel != null ? viewModel.returnVisibility : null;
                updateRegistration(21, ViewModelActionsVisibility);
                viewModelActionsVisibilityGet = ViewModelActionsVisibility != null ? ViewModelActionsVisibility.get() : 0;
            }
            if ((dirtyFlags & 0x60400000L) != 0) {
                ObservableInt ViewModelAddressIcon = viewModel != null ? viewModel.mapIcon : null;
                updateRegistration(22, ViewModelAddressIcon);
                viewModelAddressIconGet = ViewModelAddressIcon != null ? ViewModelAddressIcon.get() : 0;
            }
            if ((dirtyFlags & 0x60800000L) != 0) {
                ObservableField ViewModelActionsLabel = viewModel != null ? viewModel.codeText : null;
                updateRegistration(23, ViewModelActionsLabel);
                if (ViewModelActionsLabel != null) {
                    viewModelActionsLabelGet = (String) ViewModelActionsLabel.get();
                }
            }
            if ((dirtyFlags & 0x61000000L) != 0) {
                ObservableField ViewModelInfo = viewModel != null ? viewModel.dateText : null;
                updateRegistration(24, ViewModelInfo);
                if (ViewModelInfo != null) {
                    viewModelInfoGet = (String) ViewModelInfo.get();
                }
            }
            if ((dirtyFlags & 0x62000000L) != 0) {
                ObservableField ViewModelComment = viewModel != null ? viewModel.nameText : null;
                updateRegistration(25, ViewModelComment);
                if (ViewModelComment != null) {
                    viewModelCommentGet = (String) ViewModelComment.get();
                }
            }
            if ((dirtyFlags & 0x64000000L) != 0) {
                ObservableInt ViewModelStatusBackground = viewModel != null ? viewModel.topCornerBackground : null;
                updateRegistration(26, ViewModelStatusBackground);
                viewModelStatusBackgroundGet = ViewModelStatusBackground != null ? ViewModelStatusBackground.get() : 0;
            }
            if ((dirtyFlags & 0x68000000L) != 0) {
                ObservableInt ViewModelTaskImageVisibility = viewModel != null ? viewModel.reasonVisibility : null;
                updateRegistration(27, ViewModelTaskImageVisibility);
                viewModelTaskImageVisibilityGet = ViewModelTaskImageVisibility != null ? ViewModelTaskImageVisibility.get() : 0;
            }
            // Bit 28's mask reads 0x70000000 because 0x10000000 shares its hex digit with bits 29
            // and 30.
            if ((dirtyFlags & 0x70000000L) != 0) {
                ObservableInt ViewModelHintVisibility = viewModel != null ? viewModel.hintVisibility : null;
                updateRegistration(28, ViewModelHintVisibility);
                viewModelHintVisibilityGet = ViewModelHintVisibility != null ? ViewModelHintVisibility.get() : 0;
            }
        }
        // Write phase: every mask below equals the one guarding the matching read above. The
        // ivStatusIcon image comes from the observable registered under local id 18.
        if ((dirtyFlags & 0x60040000L) != 0) {
            BindingAdapters.bindImageSrc(this.ivStatusIcon, viewModelStatusIconGet);
        }
        // Only bit 30 (constructor or invalidateAll) attaches listeners. Source ids: ivAddress 1,
        // ivChat 2, ivContact 3, ivCall 4, tvDetails 5, mboundView21 6. These must stay in step
        // with the cases in onClick.
        if ((dirtyFlags & 0x40000000L) != 0) {
            this.ivCall.setOnClickListener(this.mCallback4);
            this.ivAddress.setOnClickListener(this.mCallback1);
            this.ivContact.setOnClickListener(this.mCallback3);
            this.ivChat.setOnClickListener(this.mCallback2);
            this.mboundView21.setOnClickListener(this.mCallback6);
            this.tvDetails.setOnClickListener(this.mCallback5);
        }
        if ((dirtyFlags & 0x60000010L) != 0) {
            BindingAdapters.bindImageSrc(this.ivCall, viewModelCallIconGet);
        }
        // One returnVisibility value shows or hides three views together, even though ivCall and
        // ivAddress each take their image from a separate observable.
        if ((dirtyFlags & 0x60200000L) != 0) {
            this.ivCall.setVisibility(viewModelActionsVisibilityGet);
            this.ivAddress.setVisibility(viewModelActionsVisibilityGet);
            this.tvActions.setVisibility(viewModelActionsVisibilityGet);
        }
        if ((dirtyFlags & 0x60400000L) != 0) {
            BindingAdapters.bindImageSrc(this.ivAddress, viewModelAddressIconGet);
        }
        // A new Glide request into ivTaskImage starts each time reasonText is dirty or the model
        // changes. One drawable serves both as the placeholder while loading and as the error
        // image, so a failed load still shows it.
        if ((dirtyFlags & 0x60001000L) != 0) {
            ImageView imageView = this.ivTaskImage;
            RequestManager requestManager = Glide.with(imageView.getContext());
            ((RequestBuilder) ((RequestBuilder) requestManager.load(viewModelTaskImageUrlGet).placeholder(ai.rida.driver.R.drawable.ic_task_img_place_holder))
                    .error(ai.rida.driver.R.drawable.ic_task_img_place_holder)).into(imageView);
        }
        // Visibility comes from reasonVisibility (bit 27), independent of whether an image URL was
        // loaded.
        if ((dirtyFlags & 0x68000000L) != 0) {
            this.ivTaskImage.setVisibility(viewModelTaskImageVisibilityGet);
        }
        if ((dirtyFlags & 0x60000040L) != 0) {
            BindingAdapters.bindImageSrc(this.ivContact, viewModelContactIconGet);
        }
        // contactVisibility hides or shows the contact and chat icons as a pair. Their clicks
        // reach the same handler call in onClick.
        if ((dirtyFlags & 0x60002000L) != 0) {
            this.ivContact.setVisibility(viewModelContactVisibilityGet);
            this.ivChat.setVisibility(viewModelContactVisibilityGet);
        }
        if ((dirtyFlags & 0x61000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvInfo, viewModelInfoGet);
        }
        if ((dirtyFlags & 0x60000800L) != 0) {
            this.llExtra.setVisibility(viewModelExtraVisibilityGet);
        }
        if ((dirtyFlags & 0x60000200L) != 0) {
            this.mboundView21.setVisibility(viewModelCodeVisibilityGet);
        }
        if ((dirtyFlags & 0x60000080L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x60020000L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitle, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x60000008L) != 0) {
            TextViewBindingAdapter.setText(this.tvReason, viewModelReasonGet);
        }
        // cancelVisibility drives the reason text, its label and its divider together. The text
        // itself comes from cancelReasonText (bit 3).
        if ((dirtyFlags & 0x60010000L) != 0) {
            this.tvReason.setVisibility(viewModelReasonVisibilityGet);
            this.tvReasonLabel.setVisibility(viewModelReasonVisibilityGet);
            this.reasonDivider.setVisibility(viewModelReasonVisibilityGet);
        }
        if ((dirtyFlags & 0x60004000L) != 0) {
            TextViewBindingAdapter.setText(this.tvDescription, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x60800000L) != 0) {
            TextViewBindingAdapter.setText(this.tvActions, viewModelActionsLabelGet);
        }
        if ((dirtyFlags & 0x60080000L) != 0) {
            TextViewBindingAdapter.setText(this.tvType, viewModelTypeGet);
        }
        if ((dirtyFlags & 0x60100000L) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x60000100L) != 0) {
            TextViewBindingAdapter.setText(this.tvNote, viewModelNoteGet);
        }
        // tvNote's text and its visibility come from two observables, noteText and
        // statusVisibility, each with its own bit.
        if ((dirtyFlags & 0x60000004L) != 0) {
            this.tvNote.setVisibility(viewModelNoteVisibilityGet);
        }
        if ((dirtyFlags & 0x60000002L) != 0) {
            this.tvDetails.setVisibility(viewModelDetailsVisibilityGet);
        }
        if ((dirtyFlags & 0x60000020L) != 0) {
            TextViewBindingAdapter.setText(this.tvHint, viewModelHintGet);
        }
        // Uses the 0x70000000 mask so that hintVisibility's bit 28 still triggers this write.
        if ((dirtyFlags & 0x70000000L) != 0) {
            this.tvHint.setVisibility(viewModelHintVisibilityGet);
        }
        if ((dirtyFlags & 0x60000400L) != 0) {
            TextViewBindingAdapter.setText(this.tvSize, viewModelSizeGet);
        }
        if ((dirtyFlags & 0x60008000L) != 0) {
            this.tvSize.setVisibility(viewModelSizeVisibilityGet);
        }
        if ((dirtyFlags & 0x62000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvComment, viewModelCommentGet);
        }
        // tvComment shows nameText, but its visibility comes from reasonRowVisibility under local
        // id 0.
        if ((dirtyFlags & 0x60000001L) != 0) {
            this.tvComment.setVisibility(viewModelCommentVisibilityGet);
        }
        // This adapter takes the value first and the view second, the reverse order of
        // bindImageSrc.
        if ((dirtyFlags & 0x64000000L) != 0) {
            BindingAdapters.bindBackgroundDrawable(viewModelStatusBackgroundGet, this.statusIndicator);
        }
    }

    /**
     * Receives the source id of the listener that fired. Every case rereads mViewModel and does
     * nothing when it is null, and ids with no case are ignored. The handler and task are taken
     * from whichever view model is set at tap time.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            // Source 5, the task ID view: an info dialog with the task's id.
            case 5:
                {

                    TaskItemViewModel viewModel = this.mViewModel;

                    boolean viewModelNotNull = (viewModel != null);
                    if (viewModelNotNull) {

                        viewModel.handler.showInfoMessage(viewModel.task.getId());

                    }
                    return;
                }
            // Address icon: passes the task's location to onItemSelected. A null location ends the
            // click without calling the handler.
            case 1:
                {

                    TaskItemViewModel viewModel = this.mViewModel;

                    boolean viewModelNotNull = (viewModel != null);
                    if (viewModelNotNull) {

                        TextTriple viewModelTaskGetAddress = viewModel.task.getLocation();

                        if ((viewModelTaskGetAddress) == null) {

                            return;
                        }


                        viewModel.handler.onItemSelected(viewModelTaskGetAddress);


                    }
                    return;
                }
            // Code view: a null or empty code ends the click. Otherwise pickup tasks go to
            // onPickUpCodeClick and all other tasks to onCodeClick, both with the same code
            // string.
            case 6:
                {

                    TaskItemViewModel viewModel = this.mViewModel;

                    boolean viewModelNotNull = (viewModel != null);
                    if (viewModelNotNull) {

                        String taskGetTaskCode;

                        taskGetTaskCode = viewModel.task.getCode();

                        boolean taskCodeEmpty = ((taskGetTaskCode == null) || taskGetTaskCode.isEmpty());
                        if (taskCodeEmpty) {

                            return;
                        }

                        boolean isNotReturnTaskAndIsPickUpTask = viewModel.task.isPickupTask();
                        if (isNotReturnTaskAndIsPickUpTask) {

                            viewModel.handler.onPickUpCodeClick(taskGetTaskCode);
                        } else {

                            viewModel.handler.onCodeClick(taskGetTaskCode);
                        }

                    }
                    return;
                }
            // Contact icon: sends the contact phone and name to onContactClick.
            case 3:
                {

                    TaskItemViewModel viewModel = this.mViewModel;

                    boolean viewModelNotNull = (viewModel != null);

                    if (viewModelNotNull) {

                        viewModel.handler.onContactClick(viewModel.task.getContactPhone(), viewModel.task.getContactName());

                    }
                    return;
                }
            // Chat icon: makes exactly the same onContactClick call as source 3, so the contact
            // and chat icons act alike.
            case 2:
                {

                    TaskItemViewModel viewModel = this.mViewModel;

                    boolean viewModelNotNull = (viewModel != null);

                    if (viewModelNotNull) {

                        viewModel.handler.onContactClick(viewModel.task.getContactPhone(), viewModel.task.getContactName());

                    }
                    return;
                }
            // Call icon: only the contact phone is passed, to onCallClick.
            case 4:
                {

                    TaskItemViewModel viewModel = this.mViewModel;

                    boolean viewModelNotNull = (viewModel != null);
                    if (viewModelNotNull) {

                        viewModel.handler.onCallClick(viewModel.task.getContactPhone());

                    }
                    return;
                }
        }
    }
}
