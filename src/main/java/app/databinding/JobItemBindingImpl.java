/*
 * Binds one job row to a JobItemViewModel: seventeen observable fields drive text, visibility and
 * a background drawable on the row's views, and seven click sources send taps back to the view
 * model's job handler. Each observable is registered under a slot number whose dirty bit is 1 <<
 * slot, so a change sets that bit through onFieldChange and asks for a rebind. executeBindings
 * snapshots and clears the flags, re-reads only the observables whose own bit, the view-model bit
 * 17 or the listener bit 18 is set, and writes the results to the views. Before setVariable
 * supplies a view model, reads fall back to null text and visibility 0.
 */
package app.databinding;

import ai.rida.driver.ui.screen.myjobs.item.JobItemViewModel;
import ui.binding.BindingAdapters;
import callback.ClickListener;
import app.model.TextTriple;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Implements ClickHandler so every ClickListener built with this object calls back into onClick,
 * passing the source id it was created with.
 */
public final class JobItemBindingImpl extends JobItemBinding implements ClickListener.ClickHandler {

    /**
     * Maps views that are found by id rather than by binding tag to slots 21 to 23 of the 24-slot
     * array that mapBindings fills in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ai.rida.driver.R.id.job_top_spacing, 21);
        sViewsWithIds.put(ai.rida.driver.R.id.img_start, 22);
        sViewsWithIds.put(ai.rida.driver.R.id.img_end, 23);
    }
    // views
    @NonNull
    public final ConstraintLayout jobContainer;
    /**
     * Taken from bindings slot 3; its listener carries source id 1, the branch that copies the job
     * code.
     */
    @NonNull
    public final ImageView chevronImage;
    // listeners
    public final ClickListener itemTextClickListener;
    /**
     * Each listener is attached to its view only when flag 18 is processed, and the source id it
     * holds picks the branch in onClick.
     */
    public final ClickListener statusIconClickListener;
    public final ClickListener jobContainerClickListener;
    public final ClickListener endIconClickListener;
    public final ClickListener itemRootClickListener;
    public final ClickListener chevronClickListener;
    public final ClickListener actionIconClickListener;

    /**
     * mapBindings walks the view tree under root and fills a 24-element array, placing each view
     * by its binding tag or by its sViewsWithIds entry. The private constructor then picks views
     * out of that array.
     */
    public JobItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type expected at that position of the superclass constructor.
     * Slot 0, the root CardView, and slots 17 and 3 are handled locally instead.
     */
    private JobItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            );
        // mapBindings has already used these tags to locate the views, so they are reset to null.
        this.itemRoot.setTag(null);
        this.startIcon.setTag(null);
        this.endIcon.setTag(null);
        this.actionIcon.setTag(null);
        this.statusIcon.setTag(null);
        this.containerLayout.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.jobContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.jobContainer.setTag(null);
        this.chevronImage = (android.widget.ImageView) bindings[3];
        this.chevronImage.setTag(null);
        this.badgeIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.priceText.setTag(null);
        this.distanceText.setTag(null);
        this.addressText.setTag(null);
        this.timeText.setTag(null);
        this.detailText.setTag(null);
        this.itemText.setTag(null);
        this.labelText.setTag(null);
        this.bottomDivider.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so the library can find
        // the existing binding for this view instead of inflating another.
        root.setTag(ai.rida.driver.R.id.dataBinding, this);
        // listeners
        itemTextClickListener = new ClickListener(this, 7);
        statusIconClickListener = new ClickListener(this, 2);
        jobContainerClickListener = new ClickListener(this, 4);
        endIconClickListener = new ClickListener(this, 3);
        itemRootClickListener = new ClickListener(this, 5);
        chevronClickListener = new ClickListener(this, 1);
        actionIconClickListener = new ClickListener(this, 6);
        // Only flag 18 is set, yet every field mask in executeBindings also contains 0x40000. For
        // example 0x40000 & 0x60001 is non-zero, so the first pass both wires the listeners and
        // reads all seventeen observables.
        synchronized(this) {
            mDirtyFlags = 0x40000L;
        }
        // Schedules executeBindings instead of running it here, so several changes made before the
        // next frame are applied in one pass.
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the binding id of the view model variable
        if (15 == variableId) {
            mViewModel = (JobItemViewModel) variable;
            synchronized(this) {
                // Flag 17 (0x20000) is part of every per-field mask, so the next pass re-reads all
                // observables from the new view model. The listener block checks 0x40000 only, so
                // it is skipped and the existing listeners stay in place.
                mDirtyFlags |= 0x20000L;
            }
            // Notifies observers of this binding itself that property 15 changed, apart from the
            // rebind requested on the next line.
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodeRequiredText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNoteVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDetail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCodeRequiredVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelNoteText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCodeVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelStopsVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelRouteVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelExtraStopsVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelExtraStopsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelIconRes((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelActionVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelCodeRequiredText(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeRequiredText, int fieldId) {
        // Sets only bit 0, under the same monitor that executeBindings uses to read and clear the
        // flags. Without the lock, a change arriving between that read and the reset could be
        // lost.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to bit 0x2. Any non-zero fieldId returns false and causes no rebind.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 maps to 0x4, the visibility later applied to detailText.
     */
    private boolean onChangeViewModelNoteVisibility(androidx.databinding.ObservableInt ViewModelNoteVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetail(androidx.databinding.ObservableField<java.lang.String> ViewModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeRequiredVisibility(androidx.databinding.ObservableInt ViewModelCodeRequiredVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoteText(androidx.databinding.ObservableField<java.lang.String> ViewModelNoteText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeVisibility(androidx.databinding.ObservableInt ViewModelCodeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 maps to 0x100. Its value becomes the text of titleText, whose visibility comes
     * separately from slot 7 (0x80).
     */
    private boolean onChangeViewModelCodeText(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStopsVisibility(androidx.databinding.ObservableInt ViewModelStopsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusText(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRouteVisibility(androidx.databinding.ObservableInt ViewModelRouteVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExtraStopsVisibility(androidx.databinding.ObservableInt ViewModelExtraStopsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExtraStopsText(androidx.databinding.ObservableField<java.lang.String> ViewModelExtraStopsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 maps to 0x8000. Its int value is later handed to the background drawable adapter for
     * bottomDivider.
     */
    private boolean onChangeViewModelIconRes(androidx.databinding.ObservableInt ViewModelIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 maps to 0x10000, the highest field bit. Bit 17 stands for the view model itself and
     * bit 18 for the listeners, and neither is set by onFieldChange.
     */
    private boolean onChangeViewModelActionVisibility(androidx.databinding.ObservableInt ViewModelActionVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that lands during this pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so every block in this pass uses the same view model even if
        // setVariable runs meanwhile.
        JobItemViewModel viewModel = mViewModel;
        // These defaults remain whenever the view model or an observable is null: 0 for ints,
        // which setVisibility treats as View.VISIBLE, and null for strings.
        int viewModelCodeRequiredVisibility = 0;
        int viewModelIconResGetValue = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeRequiredText1 = null;
        androidx.databinding.ObservableInt viewModelNoteVisibility1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNoteText1 = null;
        androidx.databinding.ObservableInt viewModelCodeRequiredVisibility1 = null;
        int viewModelCodeVisibilityGetValue = 0;
        int viewModelStopsVisibilityGetValue = 0;
        java.lang.String viewModelDetailGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddress1 = null;
        java.lang.String viewModelCodeRequiredTextGet = null;
        androidx.databinding.ObservableInt viewModelActionVisibility1 = null;
        androidx.databinding.ObservableInt viewModelCodeVisibility1 = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle1 = null;
        int viewModelRouteVisibilityGetValue = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelExtraStopsText1 = null;
        int viewModelExtraStopsVisibilityGetValue = 0;
        androidx.databinding.ObservableInt viewModelExtraStopsVisibility1 = null;
        androidx.databinding.ObservableInt viewModelStopsVisibility1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeText1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatusText1 = null;
        androidx.databinding.ObservableInt viewModelRouteVisibility1 = null;
        int viewModelActionVisibilityGetValue = 0;
        java.lang.String viewModelNoteTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle1 = null;
        java.lang.String viewModelExtraStopsTextGet = null;
        androidx.databinding.ObservableInt viewModelIconRes1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDetail1 = null;
        int viewModelNoteVisibilityGetValue = 0;
        java.lang.String viewModelStatusTextGet = null;
        java.lang.String viewModelCodeTextGet = null;
        java.lang.String viewModelSubtitleGet = null;
        java.lang.String viewModelAddressGet = null;

        // 0x7ffff covers bits 0 to 18. The view-writing blocks below test their own bits, so they
        // also do nothing when the flags are 0.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // 0x60001 is bit 0 | bit 17 | bit 18, so codeRequiredText is re-read when it changed,
            // when the view model was replaced, or when everything was invalidated.
            if ((dirtyFlags & 0x60001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeRequiredText
                        viewModelCodeRequiredText1 = viewModel.getCodeRequiredText();
                    }
                    // Moves slot 0's listener to the observable just read. Passing null drops the
                    // registration, so an observable taken from an earlier view model no longer
                    // marks this binding dirty.
                    updateRegistration(0, viewModelCodeRequiredText1);


                    // With no observable the text stays null, and subtitleText is later set to
                    // null.
                    if (viewModelCodeRequiredText1 != null) {
                        // read viewModel.codeRequiredText.get()
                        viewModelCodeRequiredTextGet = viewModelCodeRequiredText1.get();
                    }
            }
            if ((dirtyFlags & 0x60002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle1 = viewModel.getTitle();
                    }
                    updateRegistration(1, viewModelTitle1);


                    if (viewModelTitle1 != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle1.get();
                    }
            }
            // An ObservableInt holding a visibility. If it is missing, 0 is kept, which makes
            // detailText visible.
            if ((dirtyFlags & 0x60004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noteVisibility
                        viewModelNoteVisibility1 = viewModel.getNoteVisibility();
                    }
                    updateRegistration(2, viewModelNoteVisibility1);


                    if (viewModelNoteVisibility1 != null) {
                        // read viewModel.noteVisibility.get()
                        viewModelNoteVisibilityGetValue = viewModelNoteVisibility1.get();
                    }
            }
            if ((dirtyFlags & 0x60008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress1 = viewModel.getAddress();
                    }
                    updateRegistration(3, viewModelAddress1);


                    if (viewModelAddress1 != null) {
                        // read viewModel.address.get()
                        viewModelAddressGet = viewModelAddress1.get();
                    }
            }
            if ((dirtyFlags & 0x60010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detail
                        viewModelDetail1 = viewModel.getDetail();
                    }
                    updateRegistration(4, viewModelDetail1);


                    if (viewModelDetail1 != null) {
                        // read viewModel.detail.get()
                        viewModelDetailGet = viewModelDetail1.get();
                    }
            }
            if ((dirtyFlags & 0x60020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeRequiredVisibility
                        viewModelCodeRequiredVisibility1 = viewModel.getCodeRequiredVisibility();
                    }
                    updateRegistration(5, viewModelCodeRequiredVisibility1);


                    if (viewModelCodeRequiredVisibility1 != null) {
                        // read viewModel.codeRequiredVisibility.get()
                        viewModelCodeRequiredVisibility = viewModelCodeRequiredVisibility1.get();
                    }
            }
            if ((dirtyFlags & 0x60040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noteText
                        viewModelNoteText1 = viewModel.getNoteText();
                    }
                    updateRegistration(6, viewModelNoteText1);


                    if (viewModelNoteText1 != null) {
                        // read viewModel.noteText.get()
                        viewModelNoteTextGet = viewModelNoteText1.get();
                    }
            }
            if ((dirtyFlags & 0x60080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeVisibility
                        viewModelCodeVisibility1 = viewModel.getCodeVisibility();
                    }
                    updateRegistration(7, viewModelCodeVisibility1);


                    if (viewModelCodeVisibility1 != null) {
                        // read viewModel.codeVisibility.get()
                        viewModelCodeVisibilityGetValue = viewModelCodeVisibility1.get();
                    }
            }
            if ((dirtyFlags & 0x60100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeText
                        viewModelCodeText1 = viewModel.getCodeText();
                    }
                    updateRegistration(8, viewModelCodeText1);


                    if (viewModelCodeText1 != null) {
                        // read viewModel.codeText.get()
                        viewModelCodeTextGet = viewModelCodeText1.get();
                    }
            }
            // Slot 9 decides whether jobContainer is shown. Hiding it also hides that view's click
            // target, source id 4.
            if ((dirtyFlags & 0x60200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stopsVisibility
                        viewModelStopsVisibility1 = viewModel.getStopsVisibility();
                    }
                    updateRegistration(9, viewModelStopsVisibility1);


                    if (viewModelStopsVisibility1 != null) {
                        // read viewModel.stopsVisibility.get()
                        viewModelStopsVisibilityGetValue = viewModelStopsVisibility1.get();
                    }
            }
            if ((dirtyFlags & 0x60400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusText
                        viewModelStatusText1 = viewModel.getStatusText();
                    }
                    updateRegistration(10, viewModelStatusText1);


                    if (viewModelStatusText1 != null) {
                        // read viewModel.statusText.get()
                        viewModelStatusTextGet = viewModelStatusText1.get();
                    }
            }
            if ((dirtyFlags & 0x60800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.routeVisibility
                        viewModelRouteVisibility1 = viewModel.getRouteVisibility();
                    }
                    updateRegistration(11, viewModelRouteVisibility1);


                    if (viewModelRouteVisibility1 != null) {
                        // read viewModel.routeVisibility.get()
                        viewModelRouteVisibilityGetValue = viewModelRouteVisibility1.get();
                    }
            }
            if ((dirtyFlags & 0x61000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle1 = viewModel.getSubtitle();
                    }
                    updateRegistration(12, viewModelSubtitle1);


                    if (viewModelSubtitle1 != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle1.get();
                    }
            }
            if ((dirtyFlags & 0x62000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.extraStopsVisibility
                        viewModelExtraStopsVisibility1 = viewModel.getExtraStopsVisibility();
                    }
                    updateRegistration(13, viewModelExtraStopsVisibility1);


                    if (viewModelExtraStopsVisibility1 != null) {
                        // read viewModel.extraStopsVisibility.get()
                        viewModelExtraStopsVisibilityGetValue = viewModelExtraStopsVisibility1.get();
                    }
            }
            if ((dirtyFlags & 0x64000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.extraStopsText
                        viewModelExtraStopsText1 = viewModel.getExtraStopsText();
                    }
                    updateRegistration(14, viewModelExtraStopsText1);


                    if (viewModelExtraStopsText1 != null) {
                        // read viewModel.extraStopsText.get()
                        viewModelExtraStopsTextGet = viewModelExtraStopsText1.get();
                    }
            }
            // 0x68000 is bit 15 | 17 | 18. Here iconRes is read for the divider background.
            if ((dirtyFlags & 0x68000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconRes
                        viewModelIconRes1 = viewModel.getIconRes();
                    }
                    updateRegistration(15, viewModelIconRes1);


                    if (viewModelIconRes1 != null) {
                        // read viewModel.iconRes.get()
                        viewModelIconResGetValue = viewModelIconRes1.get();
                    }
            }
            // 0x70000 is bit 16 | 17 | 18, which is why the containerLayout block below tests the
            // same mask.
            if ((dirtyFlags & 0x70000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionVisibility
                        viewModelActionVisibility1 = viewModel.getActionVisibility();
                    }
                    updateRegistration(16, viewModelActionVisibility1);


                    if (viewModelActionVisibility1 != null) {
                        // read viewModel.actionVisibility.get()
                        viewModelActionVisibilityGetValue = viewModelActionVisibility1.get();
                    }
            }
        }
        // Listeners are attached only on flag 18, which only the constructor and invalidateAll
        // set. They need no refresh after setVariable because onClick reads mViewModel at tap
        // time.
        if ((dirtyFlags & 0x40000L) != 0) {

            this.itemRoot.setOnClickListener(itemRootClickListener);
            this.endIcon.setOnClickListener(endIconClickListener);
            this.actionIcon.setOnClickListener(actionIconClickListener);
            this.statusIcon.setOnClickListener(statusIconClickListener);
            this.jobContainer.setOnClickListener(jobContainerClickListener);
            this.chevronImage.setOnClickListener(chevronClickListener);
            this.itemText.setOnClickListener(itemTextClickListener);
        }
        // Both views share extraStopsVisibility. distanceText also receives text from
        // extraStopsText under 0x64000, so its text and visibility update independently.
        if ((dirtyFlags & 0x62000L) != 0) {

            this.startIcon.setVisibility(viewModelExtraStopsVisibilityGetValue);
            this.distanceText.setVisibility(viewModelExtraStopsVisibilityGetValue);
        }
        // endIcon and statusIcon are shown or hidden together by routeVisibility, so both action
        // taps (source ids 2 and 3) appear or disappear as a pair.
        if ((dirtyFlags & 0x60800L) != 0) {

            this.endIcon.setVisibility(viewModelRouteVisibilityGetValue);
            this.statusIcon.setVisibility(viewModelRouteVisibilityGetValue);
        }
        if ((dirtyFlags & 0x70000L) != 0) {

            // Visibility 0 from a missing view model leaves containerLayout shown.
            this.containerLayout.setVisibility(viewModelActionVisibilityGetValue);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            this.jobContainer.setVisibility(viewModelStopsVisibilityGetValue);
        }
        // badgeIcon and subtitleText share codeRequiredVisibility, while subtitleText's text comes
        // from codeRequiredText under 0x60001.
        if ((dirtyFlags & 0x60020L) != 0) {

            this.badgeIcon.setVisibility(viewModelCodeRequiredVisibility);
            this.subtitleText.setVisibility(viewModelCodeRequiredVisibility);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

            // titleText shows codeText. Its visibility is written by the separate 0x60080 block,
            // so either may change without the other.
            TextViewBindingAdapter.setText(this.titleText, viewModelCodeTextGet);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            this.titleText.setVisibility(viewModelCodeVisibilityGetValue);
        }
        if ((dirtyFlags & 0x60001L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelCodeRequiredTextGet);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            // dateText shows statusText.
            TextViewBindingAdapter.setText(this.dateText, viewModelStatusTextGet);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            // priceText shows detail.
            TextViewBindingAdapter.setText(this.priceText, viewModelDetailGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {

            TextViewBindingAdapter.setText(this.distanceText, viewModelExtraStopsTextGet);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            // addressText shows title, and timeText below shows subtitle.
            TextViewBindingAdapter.setText(this.addressText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            TextViewBindingAdapter.setText(this.timeText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

            // detailText takes its text from noteText and its visibility from noteVisibility,
            // under masks 0x60040 and 0x60004.
            TextViewBindingAdapter.setText(this.detailText, viewModelNoteTextGet);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            this.detailText.setVisibility(viewModelNoteVisibilityGetValue);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            // labelText shows address.
            TextViewBindingAdapter.setText(this.labelText, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x68000L) != 0) {

            // The adapter takes the value first and the view second. Without a view model it
            // receives 0.
            BindingAdapters.bindBackgroundDrawable(viewModelIconResGetValue, this.bottomDivider);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                JobItemViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    java.lang.String viewModelJobCode = viewModel.getJob().getCode();
                    // A null job code skips the handler. The break leaves the whole switch, not
                    // just the if.
                    if (viewModelJobCode == null) {
                        break;
                    }
                    viewModel.getJobItemHandler().onCopyCode(viewModelJobCode);
                }
                break;
            }
            case 2: {
                JobItemViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // statusIcon passes the job's last task location, and endIcon in case 3 passes
                    // the first. Either call is skipped when that location is null.
                    TextTriple viewModelJobSecondaryAction = viewModel.getJob().getLastTaskLocation();
                    if (viewModelJobSecondaryAction == null) {
                        break;
                    }
                    viewModel.getJobItemHandler().onAction(viewModelJobSecondaryAction);
                }
                break;
            }
            case 3: {
                JobItemViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    TextTriple viewModelJobPrimaryAction = viewModel.getJob().getFirstTaskLocation();
                    if (viewModelJobPrimaryAction == null) {
                        break;
                    }
                    viewModel.getJobItemHandler().onAction(viewModelJobPrimaryAction);
                }
                break;
            }
            case 4: {
                JobItemViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Cases 4 to 7 are identical, so four different views all report the same job
                    // click.
                    viewModel.getJobItemHandler().onJobClicked(viewModel.getJob());
                }
                break;
            }
            case 5: {
                JobItemViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.getJobItemHandler().onJobClicked(viewModel.getJob());
                }
                break;
            }
            case 6: {
                JobItemViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.getJobItemHandler().onJobClicked(viewModel.getJob());
                }
                break;
            }
            case 7: {
                JobItemViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.getJobItemHandler().onJobClicked(viewModel.getJob());
                }
                break;
            }
            // An id outside 1 to 7 is ignored.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.codeRequiredText
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.noteVisibility
        flag 3 (0x8L): viewModel.address
        flag 4 (0x10L): viewModel.detail
        flag 5 (0x20L): viewModel.codeRequiredVisibility
        flag 6 (0x40L): viewModel.noteText
        flag 7 (0x80L): viewModel.codeVisibility
        flag 8 (0x100L): viewModel.codeText
        flag 9 (0x200L): viewModel.stopsVisibility
        flag 10 (0x400L): viewModel.statusText
        flag 11 (0x800L): viewModel.routeVisibility
        flag 12 (0x1000L): viewModel.subtitle
        flag 13 (0x2000L): viewModel.extraStopsVisibility
        flag 14 (0x4000L): viewModel.extraStopsText
        flag 15 (0x8000L): viewModel.iconRes
        flag 16 (0x10000L): viewModel.actionVisibility
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): click listeners
    flag mapping end*/
}
