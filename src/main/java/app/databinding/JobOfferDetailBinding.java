/*
 * Binds the job offer detail screen to its view models. It pushes eleven observable values from
 * the job offer detail view model into text views, visibilities and the slide control, and hands
 * four other view models to embedded loading, alert and toast views. One long of dirty bits,
 * guarded by synchronizing on this, records what changed: setVariable marks variable bits,
 * onFieldChange marks field bits when a registered observable fires, and executeBindings copies
 * and clears the bits, then reads and applies only the matching values. The constructor sets the
 * initial-binding bit and requests a rebind, so the first pass installs three click listeners
 * whose ids route back to onClick.
 */
package app.databinding;

import ai.rida.driver.R;
import ai.rida.driver.ui.screen.jobofferdetails.JobOfferDetailViewModel;
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertView;
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel;
import ai.rida.driver.ui.shareview.loading.LoadingView;
import ai.rida.driver.ui.shareview.loading.LoadingViewModel;
import ai.rida.driver.ui.shareview.toast.ToastView;
import ai.rida.driver.ui.shareview.toast.ToastViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import app.core.TransitionType;
import app.dialog.BaseDialogBuilder;
import app.dialog2.DialogType;
import app.joboffer.ui.NegativeClickListener;
import app.joboffer.RejectCallback;
import app.model.DeliveryStop;
import app.model.Job;
import app.model.JobOffer2;
import app.model.Task;
import app.model.TextTriple;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.binding.BindingAdapters;

import com.ncorti.slidetoact.SlideToActView;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public final class JobOfferDetailBinding extends AbstractJobOfferDetailBinding implements ClickListener.ClickHandler {
    /**
     * Maps layout ids of views without binding expressions to slots 18 to 27 of the bindings
     * array, after slots 0 to 17 used by views the constructor reads; mapBindings fills the array
     * from both.
     */
    public static final SparseIntArray sViewsWithIds;
    // bits 0-10: observable fields of the view model, bits 11-15: variables, bit 16: initial binding
    public long mDirtyFlags = -1L;
    /**
     * Embedded loading, alert and toast views taken from slots 14 to 17; executeBindings gives
     * each its view model only when that model's variable bit or the initial bit is dirty.
     */
    public final LoadingView mboundView1;
    public final AlertView mboundView11;
    public final AlertView mboundView12;
    public final ToastView mboundView13;
    /**
     * Click listeners created once with source ids 1, 2 and 3; each forwards its click to onClick
     * with that id, which selects the action there.
     */
    public final ClickListener mCallback18;
    public final ClickListener mCallback19;
    public final ClickListener mCallback20;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrv_content, 18);
        sViewsWithIds.put(R.id.view_info, 19);
        sViewsWithIds.put(R.id.tv_pickup_by, 20);
        sViewsWithIds.put(R.id.tv_complete_by, 21);
        sViewsWithIds.put(R.id.tv_est_distance, 22);
        sViewsWithIds.put(R.id.tv_est_time, 23);
        sViewsWithIds.put(R.id.view_locations, 24);
        sViewsWithIds.put(R.id.ln_stops, 25);
        sViewsWithIds.put(R.id.view_bottom, 26);
        sViewsWithIds.put(R.id.swipe_view, 27);
    }

    public JobOfferDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns a 28-slot array of views, indexed
        // by binding tag or by the id table above, which the private constructor then casts into
        // typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }

    private JobOfferDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts require the layout to put exactly these view types at these slots; a layout
        // change that moves or retypes one of them fails here with a ClassCastException.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[25]
            , (SlideToActView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
        );
        // Clears the binding tags the layout used to locate these views, now that they are held in
        // fields.
        this.profileImage.setTag(null);
        this.statusImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (LoadingView) bindings[14];
        this.mboundView1.setTag(null);
        this.mboundView11 = (AlertView) bindings[15];
        this.mboundView11.setTag(null);
        this.mboundView12 = (AlertView) bindings[16];
        this.mboundView12.setTag(null);
        this.mboundView13 = (ToastView) bindings[17];
        this.mboundView13.setTag(null);
        this.slideToAction.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rejectText.setTag(null);
        this.timeText.setTag(null);
        this.locationText.setTag(null);
        this.payText.setTag(null);
        this.distanceText.setTag(null);
        this.durationText.setTag(null);
        this.noteText.setTag(null);
        this.footerText.setTag(null);
        // Stores this binding on the root under the dataBinding tag key so it can be retrieved
        // from the root view later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback18 = new ClickListener(this, 1);
        mCallback19 = new ClickListener(this, 2);
        mCallback20 = new ClickListener(this, 3);
        // Only the initial-binding bit is set, overwriting the -1 the field starts with; every
        // apply guard in executeBindings includes this bit, so the first pass sets all values and
        // installs the listeners.
        synchronized(this) {
            mDirtyFlags = 0x10000L;
        }
        // Schedules executeBindings rather than running it now; until it runs, hasPendingBindings
        // reports true.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            this.mToastViewModel = (ToastViewModel) variable;
            synchronized(this) {
                // 0x800 is the toast bit; in executeBindings its only effect is handing the new
                // model to mboundView13.
                mDirtyFlags |= 0x800L;
            }
            notifyPropertyChanged(14);
            requestRebind();
        }
        else if (10 == variableId) {
            this.mConfirmAlertViewModel = (AlertViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        }
        else if (8 == variableId) {
            this.mLoadingViewModel = (LoadingViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        else if (1 == variableId) {
            this.mAlertViewModel = (AlertViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else if (15 == variableId) {
            // Replacing the detail view model sets bit 15, which is part of every field guard in
            // executeBindings, so all eleven fields are re-read from the new model and their
            // listeners moved to its observables.
            this.mJobOfferDetailViewModel = (JobOfferDetailViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else {
            // An unknown id changes nothing and returns false, so the caller learns the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeJobOfferDetailViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeJobOfferDetailViewModelNote((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeJobOfferDetailViewModelExtraInfo((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeJobOfferDetailViewModelCustomerName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeJobOfferDetailViewModelAddress((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeJobOfferDetailViewModelPickupTime((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeJobOfferDetailViewModelCustomerPhone((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeJobOfferDetailViewModelExtraInfoVisibility((ObservableInt) object, fieldId);
            case 8 :
                return onChangeJobOfferDetailViewModelStopsSummary((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeJobOfferDetailViewModelLastUpdated((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeJobOfferDetailViewModelNoteVisibility((ObservableInt) object, fieldId);
        }
        // An unknown local id marks nothing and reports false.
        return false;
    }
    /**
     * Field id 0 is what an ObservableField or ObservableInt sends for a whole-value change from
     * set; any other field id is ignored and returns false.
     */
    private boolean onChangeJobOfferDetailViewModelTitle(ObservableField<String> JobOfferDetailViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobOfferDetailViewModelNote(ObservableField<String> JobOfferDetailViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobOfferDetailViewModelExtraInfo(ObservableField<String> JobOfferDetailViewModelExtraInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobOfferDetailViewModelCustomerName(ObservableField<String> JobOfferDetailViewModelCustomerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobOfferDetailViewModelAddress(ObservableField<String> JobOfferDetailViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobOfferDetailViewModelPickupTime(ObservableField<String> JobOfferDetailViewModelPickupTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobOfferDetailViewModelCustomerPhone(ObservableField<String> JobOfferDetailViewModelCustomerPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for an int field; its bit 0x80 later drives only titleText visibility.
     */
    private boolean onChangeJobOfferDetailViewModelExtraInfoVisibility(ObservableInt JobOfferDetailViewModelExtraInfoVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobOfferDetailViewModelStopsSummary(ObservableField<String> JobOfferDetailViewModelStopsSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobOfferDetailViewModelLastUpdated(ObservableField<String> JobOfferDetailViewModelLastUpdated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobOfferDetailViewModelNoteVisibility(ObservableInt JobOfferDetailViewModelNoteVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        final JobOfferDetailViewModel viewModel = mJobOfferDetailViewModel;
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.navigateTo(null, null, false, true, null);
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    // map every task of the offer to the location of its stop
                    JobOffer2 viewModelJobOffer = viewModel.jobOffer;
                    // Stays null if the offer, its job or its task list is null, and then the
                    // handler is not called; an empty task list still yields an empty list that is
                    // passed on.
                    ArrayList<TextTriple> viewModelStops = null;
                    if (viewModelJobOffer != null) {
                        Job viewModelJobOfferGetJob = viewModelJobOffer.getJob();
                        if (viewModelJobOfferGetJob != null) {
                            Iterable<Task> viewModelJobOfferGetJobTasks = viewModelJobOfferGetJob.getTasks();
                            if (viewModelJobOfferGetJobTasks != null) {
                                // collectionSizeOrDefault returns the size when the tasks are a
                                // Collection and 10 otherwise, so e.g. 4 tasks in a list give an
                                // initial capacity of 4.
                                viewModelStops = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(viewModelJobOfferGetJobTasks, 10));
                                for (Task task : viewModelJobOfferGetJobTasks) {
                                    DeliveryStop stop;
                                    // getStop is called again for each component and each result
                                    // checked for null, so a task without a stop adds a triple of
                                    // three nulls instead of being skipped, keeping the list the
                                    // same length and order as the tasks.
                                    viewModelStops.add(new TextTriple((stop = task.getStop()) == null ? null : stop.getLatitude(),
                                            (stop = task.getStop()) == null ? null : stop.getLongitude(),
                                            (stop = task.getStop()) == null ? null : stop.getAddress()));
                                }
                            }
                        }
                    }
                    if (viewModelStops != null) {
                        viewModel.getHandler().onStopsReordered(viewModelStops);
                    }
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    // Builds a centered confirmation dialog; only the positive button hands the
                    // view model to RejectCallback, while the negative button uses the shared
                    // NegativeClickListener instance.
                    BaseDialogBuilder builder = viewModel.getDialogFactory().create(DialogType.CENTER);
                    builder.setTitle(R.string.txt_reject_confirm_dialog_title);
                    builder.setMessage(R.string.txt_reject_confirm_dialog_message);
                    builder.setPositiveButton(R.string.confirm);
                    builder.setNegativeButton(R.string.cancel);
                    builder.setOnPositiveClick(new RejectCallback(viewModel));
                    builder.setOnNegativeClick(NegativeClickListener.INSTANCE);
                    builder.show(true);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        //localize variables for thread safety
        final ToastViewModel toastViewModel = mToastViewModel;
        final AlertViewModel confirmAlertViewModel = mConfirmAlertViewModel;
        final LoadingViewModel loadingViewModel = mLoadingViewModel;
        final AlertViewModel alertViewModel = mAlertViewModel;
        final JobOfferDetailViewModel jobOfferDetailViewModel = mJobOfferDetailViewModel;
        String jobOfferDetailViewModelTitleGet;
        String jobOfferDetailViewModelNoteGet;
        String jobOfferDetailViewModelExtraInfoGet;
        String jobOfferDetailViewModelCustomerNameGet;
        String jobOfferDetailViewModelAddressGet;
        String jobOfferDetailViewModelPickupTimeGet;
        String jobOfferDetailViewModelCustomerPhoneGet;
        int jobOfferDetailViewModelExtraInfoVisibilityGet;
        String jobOfferDetailViewModelStopsSummaryGet;
        String jobOfferDetailViewModelLastUpdatedGet;
        int jobOfferDetailViewModelNoteVisibilityGet;

        // 0x187ff is bits 0 to 10 plus bit 15 (detail view model) and bit 16 (initial); if none is
        // set, every detail value keeps its null or 0 default and no detail guard below matches.
        if ((dirtyFlags & 0x187ffL) != 0L) {
            // Each field is read when its own bit, the detail view model bit or the initial bit is
            // set: 0x18001 = 0x10000 | 0x8000 | 0x1, so a title change alone (dirty 0x1) reads
            // title, while the other ten values stay at their defaults and are not applied,
            // because their apply guards below use the same masks.
            if ((dirtyFlags & 0x18001L) != 0L) {
                // read jobOfferDetailViewModel.title
                ObservableField<String> jobOfferDetailViewModelTitle = jobOfferDetailViewModel != null ? jobOfferDetailViewModel.title : null;
                // updateRegistration listens to this observable under local id 0, replacing any
                // earlier one, so onFieldChange hears the current model's title; passing null
                // drops the listener when there is no model.
                updateRegistration(0, jobOfferDetailViewModelTitle);
                // A null model or field yields null here rather than throwing.
                jobOfferDetailViewModelTitleGet = jobOfferDetailViewModelTitle != null ? jobOfferDetailViewModelTitle.get() : null;
            } else {
                jobOfferDetailViewModelTitleGet = null;
            }
            if ((dirtyFlags & 0x18002L) != 0L) {
                // read jobOfferDetailViewModel.note
                ObservableField<String> jobOfferDetailViewModelNote = jobOfferDetailViewModel != null ? jobOfferDetailViewModel.note : null;
                updateRegistration(1, jobOfferDetailViewModelNote);
                jobOfferDetailViewModelNoteGet = jobOfferDetailViewModelNote != null ? jobOfferDetailViewModelNote.get() : null;
            } else {
                jobOfferDetailViewModelNoteGet = null;
            }
            if ((dirtyFlags & 0x18004L) != 0L) {
                // read jobOfferDetailViewModel.extraInfo
                ObservableField<String> jobOfferDetailViewModelExtraInfo = jobOfferDetailViewModel != null ? jobOfferDetailViewModel.extraInfo : null;
                updateRegistration(2, jobOfferDetailViewModelExtraInfo);
                jobOfferDetailViewModelExtraInfoGet = jobOfferDetailViewModelExtraInfo != null ? jobOfferDetailViewModelExtraInfo.get() : null;
            } else {
                jobOfferDetailViewModelExtraInfoGet = null;
            }
            if ((dirtyFlags & 0x18008L) != 0L) {
                // read jobOfferDetailViewModel.customerName
                ObservableField<String> jobOfferDetailViewModelCustomerName = jobOfferDetailViewModel != null ? jobOfferDetailViewModel.customerName : null;
                updateRegistration(3, jobOfferDetailViewModelCustomerName);
                jobOfferDetailViewModelCustomerNameGet = jobOfferDetailViewModelCustomerName != null ? jobOfferDetailViewModelCustomerName.get() : null;
            } else {
                jobOfferDetailViewModelCustomerNameGet = null;
            }
            if ((dirtyFlags & 0x18010L) != 0L) {
                // read jobOfferDetailViewModel.address
                ObservableField<String> jobOfferDetailViewModelAddress = jobOfferDetailViewModel != null ? jobOfferDetailViewModel.address : null;
                updateRegistration(4, jobOfferDetailViewModelAddress);
                jobOfferDetailViewModelAddressGet = jobOfferDetailViewModelAddress != null ? jobOfferDetailViewModelAddress.get() : null;
            } else {
                jobOfferDetailViewModelAddressGet = null;
            }
            if ((dirtyFlags & 0x18020L) != 0L) {
                // read jobOfferDetailViewModel.pickupTime
                ObservableField<String> jobOfferDetailViewModelPickupTime = jobOfferDetailViewModel != null ? jobOfferDetailViewModel.pickupTime : null;
                updateRegistration(5, jobOfferDetailViewModelPickupTime);
                jobOfferDetailViewModelPickupTimeGet = jobOfferDetailViewModelPickupTime != null ? jobOfferDetailViewModelPickupTime.get() : null;
            } else {
                jobOfferDetailViewModelPickupTimeGet = null;
            }
            if ((dirtyFlags & 0x18040L) != 0L) {
                // read jobOfferDetailViewModel.customerPhone
                ObservableField<String> jobOfferDetailViewModelCustomerPhone = jobOfferDetailViewModel != null ? jobOfferDetailViewModel.customerPhone : null;
                updateRegistration(6, jobOfferDetailViewModelCustomerPhone);
                jobOfferDetailViewModelCustomerPhoneGet = jobOfferDetailViewModelCustomerPhone != null ? jobOfferDetailViewModelCustomerPhone.get() : null;
            } else {
                jobOfferDetailViewModelCustomerPhoneGet = null;
            }
            if ((dirtyFlags & 0x18080L) != 0L) {
                // read jobOfferDetailViewModel.extraInfoVisibility
                ObservableInt jobOfferDetailViewModelExtraInfoVisibility = jobOfferDetailViewModel != null ? jobOfferDetailViewModel.extraInfoVisibility : null;
                updateRegistration(7, jobOfferDetailViewModelExtraInfoVisibility);
                // A missing model or field gives 0, which is View.VISIBLE, so titleText stays
                // shown when there is no model.
                jobOfferDetailViewModelExtraInfoVisibilityGet = jobOfferDetailViewModelExtraInfoVisibility != null ? jobOfferDetailViewModelExtraInfoVisibility.get() : 0;
            } else {
                jobOfferDetailViewModelExtraInfoVisibilityGet = 0;
            }
            if ((dirtyFlags & 0x18100L) != 0L) {
                // read jobOfferDetailViewModel.stopsSummary
                ObservableField<String> jobOfferDetailViewModelStopsSummary = jobOfferDetailViewModel != null ? jobOfferDetailViewModel.stopsSummary : null;
                updateRegistration(8, jobOfferDetailViewModelStopsSummary);
                jobOfferDetailViewModelStopsSummaryGet = jobOfferDetailViewModelStopsSummary != null ? jobOfferDetailViewModelStopsSummary.get() : null;
            } else {
                jobOfferDetailViewModelStopsSummaryGet = null;
            }
            if ((dirtyFlags & 0x18200L) != 0L) {
                // read jobOfferDetailViewModel.lastUpdated
                ObservableField<String> jobOfferDetailViewModelLastUpdated = jobOfferDetailViewModel != null ? jobOfferDetailViewModel.lastUpdated : null;
                updateRegistration(9, jobOfferDetailViewModelLastUpdated);
                jobOfferDetailViewModelLastUpdatedGet = jobOfferDetailViewModelLastUpdated != null ? jobOfferDetailViewModelLastUpdated.get() : null;
            } else {
                jobOfferDetailViewModelLastUpdatedGet = null;
            }
            if ((dirtyFlags & 0x18400L) != 0L) {
                // read jobOfferDetailViewModel.noteVisibility
                ObservableInt jobOfferDetailViewModelNoteVisibility = jobOfferDetailViewModel != null ? jobOfferDetailViewModel.noteVisibility : null;
                updateRegistration(10, jobOfferDetailViewModelNoteVisibility);
                // Same 0 default for noteVisibility, which controls both noteText and footerText
                // below.
                jobOfferDetailViewModelNoteVisibilityGet = jobOfferDetailViewModelNoteVisibility != null ? jobOfferDetailViewModelNoteVisibility.get() : 0;
            } else {
                jobOfferDetailViewModelNoteVisibilityGet = 0;
            }
        } else {
            // Defaults for a pass where no detail-related bit is dirty; none of them is applied,
            // since every detail guard below also needs one of those bits.
            jobOfferDetailViewModelExtraInfoGet = null;
            jobOfferDetailViewModelCustomerNameGet = null;
            jobOfferDetailViewModelAddressGet = null;
            jobOfferDetailViewModelLastUpdatedGet = null;
            jobOfferDetailViewModelCustomerPhoneGet = null;
            jobOfferDetailViewModelTitleGet = null;
            jobOfferDetailViewModelStopsSummaryGet = null;
            jobOfferDetailViewModelPickupTimeGet = null;
            jobOfferDetailViewModelNoteGet = null;
            jobOfferDetailViewModelExtraInfoVisibilityGet = 0;
            jobOfferDetailViewModelNoteVisibilityGet = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x10000L) != 0L) {
            // Listeners are installed only on the initial-binding bit, from the constructor or
            // invalidateAll; the callbacks are final, so a repeat sets the same objects again.
            this.profileImage.setOnClickListener(mCallback18);
            this.statusImage.setOnClickListener(mCallback19);
            this.rejectText.setOnClickListener(mCallback20);
        }
        // Each embedded view gets its model when that model's variable bit or the initial bit is
        // set: 0x12000 pairs loading bit 0x2000 with 0x10000, and likewise 0x4000 alert, 0x1000
        // confirm alert, 0x800 toast.
        if ((dirtyFlags & 0x12000L) != 0L) {
            this.mboundView1.setViewModel(loadingViewModel);
        }
        if ((dirtyFlags & 0x14000L) != 0L) {
            this.mboundView11.setViewModel(alertViewModel);
        }
        if ((dirtyFlags & 0x11000L) != 0L) {
            this.mboundView12.setViewModel(confirmAlertViewModel);
        }
        if ((dirtyFlags & 0x10800L) != 0L) {
            this.mboundView13.setViewModel(toastViewModel);
        }
        if ((dirtyFlags & 0x18200L) != 0L) {
            // The slide control's text comes from lastUpdated through a project binding adapter,
            // re-applied on bit 0x200.
            BindingAdapters.setSlideText(this.slideToAction, jobOfferDetailViewModelLastUpdatedGet);
        }
        if ((dirtyFlags & 0x18004L) != 0L) {
            // Text and visibility of titleText sit under separate guards, so an extraInfo change
            // does not reset visibility and vice versa; titleText shows extraInfo, while the title
            // value goes to payText below.
            TextViewBindingAdapter.setText(this.titleText, jobOfferDetailViewModelExtraInfoGet);
        }
        if ((dirtyFlags & 0x18080L) != 0L) {
            this.titleText.setVisibility(jobOfferDetailViewModelExtraInfoVisibilityGet);
        }
        if ((dirtyFlags & 0x18010L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, jobOfferDetailViewModelAddressGet);
        }
        if ((dirtyFlags & 0x18008L) != 0L) {
            // Pairings as bound here: customerName to timeText, customerPhone to locationText,
            // stopsSummary to distanceText, pickupTime to durationText; when changing one, edit
            // the read mask and the apply mask together.
            TextViewBindingAdapter.setText(this.timeText, jobOfferDetailViewModelCustomerNameGet);
        }
        if ((dirtyFlags & 0x18040L) != 0L) {
            TextViewBindingAdapter.setText(this.locationText, jobOfferDetailViewModelCustomerPhoneGet);
        }
        if ((dirtyFlags & 0x18001L) != 0L) {
            TextViewBindingAdapter.setText(this.payText, jobOfferDetailViewModelTitleGet);
        }
        if ((dirtyFlags & 0x18100L) != 0L) {
            TextViewBindingAdapter.setText(this.distanceText, jobOfferDetailViewModelStopsSummaryGet);
        }
        if ((dirtyFlags & 0x18020L) != 0L) {
            TextViewBindingAdapter.setText(this.durationText, jobOfferDetailViewModelPickupTimeGet);
        }
        if ((dirtyFlags & 0x18400L) != 0L) {
            // One noteVisibility value shows or hides both noteText and footerText, while
            // footerText's text comes from note under its own guard 0x18002; noteText gets no text
            // binding here.
            this.noteText.setVisibility(jobOfferDetailViewModelNoteVisibilityGet);
            this.footerText.setVisibility(jobOfferDetailViewModelNoteVisibilityGet);
        }
        if ((dirtyFlags & 0x18002L) != 0L) {
            TextViewBindingAdapter.setText(this.footerText, jobOfferDetailViewModelNoteGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
