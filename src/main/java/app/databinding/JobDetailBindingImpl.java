/*
 * Binds a job-detail layout to a JobDetailViewModel and to separate toast, loading, alert and
 * fail-to-deliver view models, and routes seven clickable views back into the job view model.
 * Models arrive through setVariable, and observable fields report changes through onFieldChange.
 * Both only set bits in the shared dirtyFlags mask and request a rebind. executeBindings later
 * takes a snapshot of that mask and clears it, re-reads and re-registers only the observables
 * whose bits are set, and writes the matching views. Clicks go through ClickListener objects that
 * carry small integer ids; onClick switches on these ids to open screens, copy the job code,
 * gather task documents or prepare the fail-to-deliver panel.
 */
package app.databinding;

import ai.rida.driver.R;
import ai.rida.driver.ui.screen.codescanner.CodeScannerActivity;
import ai.rida.driver.ui.screen.jobdetails.JobDetailViewModel;
import ai.rida.driver.ui.screen.jobdetails.failtodeliver.FailToDeliverView;
import ai.rida.driver.ui.screen.jobdetails.failtodeliver.FailToDeliverViewModel;
import ai.rida.driver.ui.screen.reroute.RerouteActivity;
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertView;
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel;
import ai.rida.driver.ui.shareview.loading.LoadingView;
import ai.rida.driver.ui.shareview.loading.LoadingViewModel;
import ai.rida.driver.ui.shareview.tabview.TabGroupView;
import ai.rida.driver.ui.shareview.toast.ToastView;
import ai.rida.driver.ui.shareview.toast.ToastViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;
import app.core.AppIntentsKt;
import app.core.TransitionType;
import app.model.TextTriple;
import app.model.Job;
import app.model.Task;
import app.resources.ResourcesProvider;

import com.ncorti.slidetoact.SlideToActView;

import ui.binding.BindingAdapters;

import java.util.ArrayList;

import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.os.BundleKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * All binding state sits in one long bitmask. Bits 0x1 through 0x4000 mark the fifteen observable
 * fields of the job view model, 0x8000 through 0x100000 mark the six variables set through
 * setVariable, and 0x200000 marks a full rebind. As ClickListener.ClickHandler, this class
 * receives the clicks of all seven listeners created in the constructor.
 */
public final class JobDetailBindingImpl extends JobDetailBinding implements ClickListener.ClickHandler {

    /**
     * Maps the ids of eight layout views to slots 24 to 31 of the 32-slot bindings array, after
     * slots 0 to 23 that the constructor reads. mapBindings fills these slots by view id instead
     * of by tag.
     */
    public static final SparseIntArray idIndexMap;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.view_summary, 24);
        idIndexMap.put(R.id.img_summary, 25);
        idIndexMap.put(R.id.tv_status, 26);
        idIndexMap.put(R.id.tv_complete_by, 27);
        idIndexMap.put(R.id.view_summary_bottom, 28);
        idIndexMap.put(R.id.v_divider_vertical, 29);
        idIndexMap.put(R.id.v_divider_horizontal, 30);
        idIndexMap.put(R.id.view_bottom, 31);
    }

    /**
     * Starts with every bit set; the constructor replaces it with the full-rebind bit 0x200000.
     * Every read and write of it happens under synchronized(this), so marking bits cannot
     * interleave with the snapshot-and-clear step in executeBindings.
     */
    public long dirtyFlags = -1L;
    public final TextView summaryDescription;
    public final View dividerView;
    public final LoadingView loadingView;
    public final ToastView toastView;
    public final AlertView alertViewPrimary;
    public final AlertView alertViewSecondary;
    public final TextView tvCounter;
    public final TextView tvSubtitle;
    public final TextView tvSecondary;
    /**
     * Each listener carries an id that onClick switches on: 1 slideClick (imgBack), 2 detailsClick
     * (imgDetails), 3 scanCodeClick (imgScan), 4 copyClick (imgCopy), 5 sendDocsClick
     * (tvDocuments), 6 rerouteClick (tvReroute) and 7 failToDeliverClick (tvFailToDeliver). These
     * ids must stay in step with the cases there.
     */
    public final ClickListener scanCodeClick;

    public final ClickListener rerouteClick;

    public final ClickListener copyClick;

    public final ClickListener failToDeliverClick;

    public final ClickListener sendDocsClick;

    public final ClickListener slideClick;

    public final ClickListener detailsClick;

    /**
     * mapBindings walks the root view and returns a 32-slot array: tagged views by index, and the
     * views listed in idIndexMap by id. The private constructor then casts that array into fields.
     */
    public JobDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, idIndexMap));
    }

    private JobDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives fourteen views taken from fixed slots. Each index must match the
        // slot that mapBindings assigned, or the cast throws ClassCastException.
        super(bindingComponent, root,
                (FailToDeliverView) bindings[23],
                (ImageView) bindings[4],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[1],
                (RecyclerView) bindings[13],
                (SlideToActView) bindings[17],
                (FrameLayout) bindings[16],
                (TabGroupView) bindings[12],
                (TextView) bindings[11],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[18],
                (TextView) bindings[10]);
        // Each tag is cleared once the view has been placed in its slot, so the view's tag is left
        // empty for later use.
        this.failToDeliverView.setTag(null);
        this.imgCopy.setTag(null);
        this.imgDetails.setTag(null);
        this.imgScan.setTag(null);
        this.imgBack.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Views used only by this class are kept in its own final fields, read from the remaining
        // slots 7, 8, 9, 14, 15 and 19 to 22.
        this.summaryDescription = (TextView) bindings[14];
        this.summaryDescription.setTag(null);
        this.dividerView = (View) bindings[15];
        this.dividerView.setTag(null);
        this.loadingView = (LoadingView) bindings[19];
        this.loadingView.setTag(null);
        this.toastView = (ToastView) bindings[20];
        this.toastView.setTag(null);
        this.alertViewPrimary = (AlertView) bindings[21];
        this.alertViewPrimary.setTag(null);
        this.alertViewSecondary = (AlertView) bindings[22];
        this.alertViewSecondary.setTag(null);
        this.tvCounter = (TextView) bindings[7];
        this.tvCounter.setTag(null);
        this.tvSubtitle = (TextView) bindings[8];
        this.tvSubtitle.setTag(null);
        this.tvSecondary = (TextView) bindings[9];
        this.tvSecondary.setTag(null);
        this.recyclerView.setTag(null);
        this.slideToActView.setTag(null);
        this.contentFrame.setTag(null);
        this.tabGroupView.setTag(null);
        this.tvReroute.setTag(null);
        this.tvHeader.setTag(null);
        this.tvSecondaryLabel.setTag(null);
        this.tvFailToDeliver.setTag(null);
        this.tvDocuments.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so that DataBindingUtil can find
        // it from the root view.
        root.setTag(R.id.dataBinding, this);
        // The listeners are created after the views are in place and before the first rebind
        // request, because the first pass of executeBindings attaches them.
        scanCodeClick = new ClickListener(this, 3);
        rerouteClick = new ClickListener(this, 6);
        copyClick = new ClickListener(this, 4);
        failToDeliverClick = new ClickListener(this, 7);
        sendDocsClick = new ClickListener(this, 5);
        slideClick = new ClickListener(this, 1);
        detailsClick = new ClickListener(this, 2);
        // Only the full-rebind bit is set, but that bit is part of every mask tested in
        // executeBindings, so the first pass binds every view, listener and sub-view model.
        synchronized (this) {
            dirtyFlags = 0x200000L;
        }
        // requestRebind schedules executeBindings instead of running it here, so the views are
        // filled on a later frame or when executePendingBindings is called.
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment drops any narrower bits already set. That costs nothing, since 0x200000
        // alone selects every block in executeBindings.
        synchronized (this) {
            dirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, even a single observable bit. The flags return to zero
        // only when executeBindings takes its snapshot.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps each variable id to its field and dirty bit: 14 toastModel 0x8000, 3 failToDeliverModel
     * 0x10000, 10 secondAlertModel 0x20000, 8 loadingModel 0x40000, 1 alertModel 0x80000, 15
     * viewModel 0x100000. Values are cast without checks, so a wrong type throws
     * ClassCastException. Null is accepted and passed on as null at the next bind.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Example: setVariable(14, toast) ORs in 0x8000. That bit lies outside 0x307fff and every
        // 0x30xxxx mask, so the next executeBindings only runs the 0x208000 test, which calls
        // toastView.setViewModel.
        if (14 == variableId) {
            this.toastModel = (ToastViewModel) value;
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            // notifyPropertyChanged tells outer observers of this binding that the variable
            // changed; requestRebind then queues the view update.
            notifyPropertyChanged(14);
            requestRebind();
        }
        else if (3 == variableId) {
            this.failToDeliverModel = (FailToDeliverViewModel) value;
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        }
        else if (10 == variableId) {
            this.secondAlertModel = (AlertViewModel) value;
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        }
        else if (8 == variableId) {
            this.loadingModel = (LoadingViewModel) value;
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        else if (1 == variableId) {
            this.alertModel = (AlertViewModel) value;
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else if (15 == variableId) {
            // Bit 0x100000 is inside every 0x30xxxx mask. Replacing the job model therefore
            // re-reads all fifteen observables, re-registers them against the new model and
            // rebinds the adapter.
            this.viewModel = (JobDetailViewModel) value;
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else {
            // An unknown id leaves all state untouched, and the false result tells the caller that
            // this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings (0 to 14). It
        // picks the handler and therefore the dirty bit; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelListVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelHeaderText((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeModelSecondaryVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelFailToDeliverVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeModelFrameVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeModelCounterBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeModelTabVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeModelScanVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeModelDescriptionVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeModelSecondaryText((androidx.databinding.ObservableField) object, fieldId);
            case 10 :
                return onChangeModelDescriptionText((androidx.databinding.ObservableField) object, fieldId);
            case 11 :
                return onChangeModelSubtitleText((androidx.databinding.ObservableField) object, fieldId);
            case 12 :
                return onChangeModelSlideText((androidx.databinding.ObservableField) object, fieldId);
            case 13 :
                return onChangeModelCounterText((androidx.databinding.ObservableField) object, fieldId);
            case 14 :
                return onChangeModelSlideResetKey((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets bit 1 << localFieldId (slot 0 gives 0x1, slot 14 gives 0x4000) and
     * returns true, which makes the caller request a rebind.
     */
    private boolean onChangeModelListVisibility(androidx.databinding.ObservableInt modelListVisibility, int fieldId) {
        // ObservableInt and ObservableField report a change of their whole value with field id 0,
        // so any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHeaderText(androidx.databinding.ObservableField modelHeaderText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSecondaryVisibility(androidx.databinding.ObservableInt modelSecondaryVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFailToDeliverVisibility(androidx.databinding.ObservableInt modelFailToDeliverVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFrameVisibility(androidx.databinding.ObservableInt modelFrameVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCounterBackground(androidx.databinding.ObservableInt modelCounterBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTabVisibility(androidx.databinding.ObservableInt modelTabVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelScanVisibility(androidx.databinding.ObservableInt modelScanVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDescriptionVisibility(androidx.databinding.ObservableInt modelDescriptionVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSecondaryText(androidx.databinding.ObservableField modelSecondaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDescriptionText(androidx.databinding.ObservableField modelDescriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubtitleText(androidx.databinding.ObservableField modelSubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSlideText(androidx.databinding.ObservableField modelSlideText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCounterText(androidx.databinding.ObservableField modelCounterText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSlideResetKey(androidx.databinding.ObservableField modelSlideResetKey, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads values from the job view model for each set bit; then it
     * writes only the views whose masks match. Each write therefore uses a local filled by the
     * read block with the same mask.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock. A change that arrives while views are
        // being written sets a fresh bit and causes another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The models are read once into locals, so one pass works on a single set of models even
        // if setVariable replaces a field meanwhile.
        ToastViewModel toastModel = this.toastModel;
        FailToDeliverViewModel failToDeliverModel = this.failToDeliverModel;
        AlertViewModel secondAlertModel = this.secondAlertModel;
        LoadingViewModel loadingModel = this.loadingModel;
        AlertViewModel alertModel = this.alertModel;
        JobDetailViewModel jobDetailModel = this.viewModel;
        // These are the defaults when the job view model or one of its observables is null:
        // visibilities become 0, which is View.VISIBLE, and texts and the adapter become null.
        int listVisibility = 0;
        String headerText = null;
        int secondaryVisibility = 0;
        int failToDeliverVisibility = 0;
        int frameVisibility = 0;
        int counterBackground = 0;
        int tabVisibility = 0;
        int scanVisibility = 0;
        int descriptionVisibility = 0;
        String secondaryText = null;
        String descriptionText = null;
        RecyclerView.Adapter adapter = null;
        String subtitleText = null;
        String slideText = null;
        String counterText = null;
        String slideResetKey = null;

        // 0x307fff combines the fifteen observable bits with the job-model and full-rebind bits.
        // If none of them is set, no observable is read or re-registered.
        if ((dirtyFlags & 0x307fffL) != 0) {
                if ((dirtyFlags & 0x300001L) != 0) {
                    androidx.databinding.ObservableInt modelListVisibility = null;
                    if (jobDetailModel != null) {
                        modelListVisibility = jobDetailModel.todoTaskListVisibility;
                    }
                    // updateRegistration ties slot 0 to the current observable so its later
                    // changes arrive as onFieldChange(0, ...). Passing null when no model is set
                    // clears the slot.
                    updateRegistration(0, modelListVisibility);
                    if (modelListVisibility != null) {
                        listVisibility = modelListVisibility.get();
                    }
                }
                if ((dirtyFlags & 0x300002L) != 0) {
                    androidx.databinding.ObservableField modelHeaderText = null;
                    if (jobDetailModel != null) {
                        modelHeaderText = jobDetailModel.jobCode;
                    }
                    updateRegistration(1, modelHeaderText);
                    if (modelHeaderText != null) {
                        headerText = (String) modelHeaderText.get();
                    }
                }
                if ((dirtyFlags & 0x300004L) != 0) {
                    androidx.databinding.ObservableInt modelSecondaryVisibility = null;
                    if (jobDetailModel != null) {
                        modelSecondaryVisibility = jobDetailModel.isRecipientInfoVisible;
                    }
                    updateRegistration(2, modelSecondaryVisibility);
                    if (modelSecondaryVisibility != null) {
                        secondaryVisibility = modelSecondaryVisibility.get();
                    }
                }
                if ((dirtyFlags & 0x300008L) != 0) {
                    androidx.databinding.ObservableInt modelFailToDeliverVisibility = null;
                    if (jobDetailModel != null) {
                        modelFailToDeliverVisibility = jobDetailModel.isReportIssueVisible;
                    }
                    updateRegistration(3, modelFailToDeliverVisibility);
                    if (modelFailToDeliverVisibility != null) {
                        failToDeliverVisibility = modelFailToDeliverVisibility.get();
                    }
                }
                if ((dirtyFlags & 0x300010L) != 0) {
                    androidx.databinding.ObservableInt modelFrameVisibility = null;
                    if (jobDetailModel != null) {
                        modelFrameVisibility = jobDetailModel.actionButtonVisibility;
                    }
                    updateRegistration(4, modelFrameVisibility);
                    if (modelFrameVisibility != null) {
                        frameVisibility = modelFrameVisibility.get();
                    }
                }
                if ((dirtyFlags & 0x300020L) != 0) {
                    androidx.databinding.ObservableInt modelCounterBackground = null;
                    if (jobDetailModel != null) {
                        modelCounterBackground = jobDetailModel.statusDrawable;
                    }
                    updateRegistration(5, modelCounterBackground);
                    if (modelCounterBackground != null) {
                        counterBackground = modelCounterBackground.get();
                    }
                }
                if ((dirtyFlags & 0x300040L) != 0) {
                    androidx.databinding.ObservableInt modelTabVisibility = null;
                    if (jobDetailModel != null) {
                        modelTabVisibility = jobDetailModel.isVisibleHeader;
                    }
                    updateRegistration(6, modelTabVisibility);
                    if (modelTabVisibility != null) {
                        tabVisibility = modelTabVisibility.get();
                    }
                }
                if ((dirtyFlags & 0x300080L) != 0) {
                    androidx.databinding.ObservableInt modelScanVisibility = null;
                    if (jobDetailModel != null) {
                        modelScanVisibility = jobDetailModel.isStartDeliveryVisible;
                    }
                    updateRegistration(7, modelScanVisibility);
                    if (modelScanVisibility != null) {
                        scanVisibility = modelScanVisibility.get();
                    }
                }
                if ((dirtyFlags & 0x300100L) != 0) {
                    androidx.databinding.ObservableInt modelDescriptionVisibility = null;
                    if (jobDetailModel != null) {
                        modelDescriptionVisibility = jobDetailModel.completedTaskListVisibility;
                    }
                    updateRegistration(8, modelDescriptionVisibility);
                    if (modelDescriptionVisibility != null) {
                        descriptionVisibility = modelDescriptionVisibility.get();
                    }
                }
                if ((dirtyFlags & 0x300200L) != 0) {
                    androidx.databinding.ObservableField modelSecondaryText = null;
                    if (jobDetailModel != null) {
                        modelSecondaryText = jobDetailModel.dropAddress;
                    }
                    updateRegistration(9, modelSecondaryText);
                    if (modelSecondaryText != null) {
                        secondaryText = (String) modelSecondaryText.get();
                    }
                }
                if ((dirtyFlags & 0x300400L) != 0) {
                    androidx.databinding.ObservableField modelDescriptionText = null;
                    if (jobDetailModel != null) {
                        modelDescriptionText = jobDetailModel.emptyTaskMessage;
                    }
                    updateRegistration(10, modelDescriptionText);
                    if (modelDescriptionText != null) {
                        descriptionText = (String) modelDescriptionText.get();
                    }
                }
                // taskItemAdapter is a plain field, not an observable, so it has no slot. It is
                // read only when the whole job model changes or a full rebind runs, so assigning a
                // new adapter to the same model does not reach the RecyclerView until one of those
                // happens.
                if ((dirtyFlags & 0x300000L) != 0) {
                    if (jobDetailModel != null) {
                        adapter = jobDetailModel.taskItemAdapter;
                    }
                }
                if ((dirtyFlags & 0x300800L) != 0) {
                    androidx.databinding.ObservableField modelSubtitleText = null;
                    if (jobDetailModel != null) {
                        modelSubtitleText = jobDetailModel.customerName;
                    }
                    updateRegistration(11, modelSubtitleText);
                    if (modelSubtitleText != null) {
                        subtitleText = (String) modelSubtitleText.get();
                    }
                }
                if ((dirtyFlags & 0x301000L) != 0) {
                    androidx.databinding.ObservableField modelSlideText = null;
                    if (jobDetailModel != null) {
                        modelSlideText = jobDetailModel.actionButtonText;
                    }
                    updateRegistration(12, modelSlideText);
                    if (modelSlideText != null) {
                        slideText = (String) modelSlideText.get();
                    }
                }
                if ((dirtyFlags & 0x302000L) != 0) {
                    androidx.databinding.ObservableField modelCounterText = null;
                    if (jobDetailModel != null) {
                        modelCounterText = jobDetailModel.jobStatus;
                    }
                    updateRegistration(13, modelCounterText);
                    if (modelCounterText != null) {
                        counterText = (String) modelCounterText.get();
                    }
                }
                // Each new value of lastUpdatedDateTimestamp reaches
                // BindingAdapters.resetSwipeView below, together with the slide view.
                if ((dirtyFlags & 0x304000L) != 0) {
                    androidx.databinding.ObservableField modelSlideResetKey = null;
                    if (jobDetailModel != null) {
                        modelSlideResetKey = jobDetailModel.lastUpdatedDateTimestamp;
                    }
                    updateRegistration(14, modelSlideResetKey);
                    if (modelSlideResetKey != null) {
                        slideResetKey = (String) modelSlideResetKey.get();
                    }
                }
        }
        // A sub-view model is handed over only when its own bit or the full-rebind bit is set.
        // Changes inside that model set no bit here.
        if ((dirtyFlags & 0x210000L) != 0) {
            this.failToDeliverView.setViewModel(failToDeliverModel);
        }
        // Listeners are attached only on a full rebind, because the ClickListener objects never
        // change and onClick reads the current viewModel at click time.
        if ((dirtyFlags & 0x200000L) != 0) {
            this.imgCopy.setOnClickListener(copyClick);
            this.imgDetails.setOnClickListener(detailsClick);
            this.imgScan.setOnClickListener(scanCodeClick);
            this.imgBack.setOnClickListener(slideClick);
            this.tvReroute.setOnClickListener(rerouteClick);
            this.tvFailToDeliver.setOnClickListener(failToDeliverClick);
            this.tvDocuments.setOnClickListener(sendDocsClick);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            this.imgScan.setVisibility(scanVisibility);
        }
        // summaryDescription takes its text from emptyTaskMessage and its visibility from
        // completedTaskListVisibility. Each of the two observables triggers only its own write.
        if ((dirtyFlags & 0x300400L) != 0) {
            TextViewBindingAdapter.setText(this.summaryDescription, descriptionText);
        }
        if ((dirtyFlags & 0x300100L) != 0) {
            this.summaryDescription.setVisibility(descriptionVisibility);
        }
        // One observable, actionButtonVisibility, drives both dividerView and contentFrame, so the
        // two are always shown or hidden together.
        if ((dirtyFlags & 0x300010L) != 0) {
            this.dividerView.setVisibility(frameVisibility);
            this.contentFrame.setVisibility(frameVisibility);
        }
        // The loading, toast and two alert views each take their model under their own bit or a
        // full rebind, independent of the job model.
        if ((dirtyFlags & 0x240000L) != 0) {
            this.loadingView.setViewModel(loadingModel);
        }
        if ((dirtyFlags & 0x208000L) != 0) {
            this.toastView.setViewModel(toastModel);
        }
        if ((dirtyFlags & 0x280000L) != 0) {
            this.alertViewPrimary.setViewModel(alertModel);
        }
        if ((dirtyFlags & 0x220000L) != 0) {
            this.alertViewSecondary.setViewModel(secondAlertModel);
        }
        // tvCounter shows jobStatus as text and takes its background from statusDrawable. Each has
        // its own bit, so a text change does not reapply the background.
        if ((dirtyFlags & 0x302000L) != 0) {
            TextViewBindingAdapter.setText(this.tvCounter, counterText);
        }
        // counterBackground is the int held by statusDrawable, or 0 without a model, and goes to
        // BindingAdapters.bindBackgroundDrawable along with the view.
        if ((dirtyFlags & 0x300020L) != 0) {
            BindingAdapters.bindBackgroundDrawable(counterBackground, this.tvCounter);
        }
        if ((dirtyFlags & 0x300800L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitle, subtitleText);
        }
        if ((dirtyFlags & 0x300200L) != 0) {
            TextViewBindingAdapter.setText(this.tvSecondary, secondaryText);
        }
        // tvSecondary and tvSecondaryLabel share isRecipientInfoVisible, so the label and its
        // value always have the same visibility.
        if ((dirtyFlags & 0x300004L) != 0) {
            this.tvSecondary.setVisibility(secondaryVisibility);
            this.tvSecondaryLabel.setVisibility(secondaryVisibility);
        }
        if ((dirtyFlags & 0x300001L) != 0) {
            this.recyclerView.setVisibility(listVisibility);
        }
        // setAdapter runs only under the job-model or full-rebind bits, which match the bits under
        // which the adapter was read.
        if ((dirtyFlags & 0x300000L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x301000L) != 0) {
            this.slideToActView.setText(slideText);
            this.slideToActView.setText(slideText);
        }
        // resetSwipeView runs on every change of the reset key, with null when the model or its
        // observable is missing.
        if ((dirtyFlags & 0x304000L) != 0) {
            BindingAdapters.resetSwipeView(this.slideToActView, slideResetKey);
        }
        // The tab group's visibility follows isVisibleHeader.
        if ((dirtyFlags & 0x300040L) != 0) {
            this.tabGroupView.setVisibility(tabVisibility);
        }
        if ((dirtyFlags & 0x300002L) != 0) {
            TextViewBindingAdapter.setText(this.tvHeader, headerText);
        }
        // isReportIssueVisible controls only the tvFailToDeliver button. The panel
        // failToDeliverView gets its model above, under a different bit.
        if ((dirtyFlags & 0x300008L) != 0) {
            this.tvFailToDeliver.setVisibility(failToDeliverVisibility);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceView, View callbackArg) {
    // Holds the transition passed to launchForResult in cases 3 and 6.
    TransitionType Type;
        // sourceView is the id given to each ClickListener in the constructor. Every case reads
        // viewModel at click time and does nothing when it is null.
        switch(sourceView) {
            case 1: {
                JobDetailViewModel JobDetailModel = this.viewModel;
                boolean baseModel = (JobDetailModel != null);
                if (baseModel) {
                    // The imgBack click (id 1) calls navigateTo with true as its fourth argument,
                    // false as its third and null for the rest.
                    JobDetailModel.navigateTo(null, null, false, true, null);
                }
                break;
            }
            case 2: {
                JobDetailViewModel JobDetailModel = this.viewModel;
                boolean baseModel = (JobDetailModel != null);
                if (baseModel) {
                    // Id 2, imgDetails: the intent is built from the model's ResourcesProvider and
                    // then started through the model with a null second argument.
                    ResourcesProvider resources = JobDetailModel.context;
                    Job job = JobDetailModel.jobDetail;
                    // The support chat opens with the job's support message; a null job sends none.
                    JobDetailModel.startIntent(
                            AppIntentsKt.whatsAppIntent(resources, job != null ? job.getTemplateName() : null), null);
                }
                break;
            }
            // Id 3, imgScan: opens CodeScannerActivity for the current job through the navigator's
            // permission launcher.
            case 3: {
                JobDetailViewModel JobDetailModel = this.viewModel;
                boolean baseModel = (JobDetailModel != null);
                if (baseModel) {
                    Job job = JobDetailModel.jobDetail;
                    // Without a loaded job the click returns at once. Here return and break have
                    // the same effect, since nothing follows the switch.
                    if(job == null) return;
                    // The launcher from getPermissionLauncher is cast to
                    // ActivityResultLauncher<Intent> so it can be passed to launchForResult.
                    ActivityResultLauncher<Intent> launcher = (ActivityResultLauncher<Intent>) JobDetailModel.navigator.getPermissionLauncher();
                    Type = TransitionType.SHOW_DETAIL;
                    // The scanner arguments are built from the constant 1 and the job, and the
                    // screen opens with the SHOW_DETAIL transition.
                    JobDetailModel.launchForResult(CodeScannerActivity.class, launcher, CodeScannerActivity.ArgsHolder.create(1, job), Type);
                }
                break;
            }
            // Id 4, imgCopy: copies the job code through the navigator.
            case 4: {
                JobDetailViewModel JobDetailModel = this.viewModel;
                boolean baseModel = (JobDetailModel != null);
                if (baseModel) {
                    Job job = JobDetailModel.jobDetail;
                    if(job == null) return;
                    // A missing job or a null code ends the click without touching the clipboard.
                    String referenceId = job.getCode();
                    if (referenceId == null) return;
                    JobDetailModel.navigator.copyToClipboard(referenceId);
                }
                break;
            }
            // Id 5, tvDocuments: collects task locations into one list and hands it to
            // navigator.setPhotos.
            case 5: {
                JobDetailViewModel JobDetailModel = this.viewModel;
                boolean baseModel = (JobDetailModel != null);
                if (baseModel) {
                    // Non-null locations from completed tasks come first, then those from ongoing
                    // tasks, each in iteration order. Without a job the list stays empty, and
                    // setPhotos still runs.
                    ArrayList<TextTriple> documents = new ArrayList<>();
                    Job job = JobDetailModel.jobDetail;
                    if (job != null) {
                        // Example: completed tasks with locations A and null plus one ongoing task
                        // with location B give the list [A, B].
                        Iterable<Task> tasks = job.getCompletedTasks();
                        if (tasks != null) {
                            ArrayList<Object> mapped = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(tasks, 10));
                            for (Task task : tasks) {
                                TextTriple document = task.getLocation();
                                if (document != null) {
                                    documents.add(document);
                                }
                                mapped.add(kotlin.Unit.INSTANCE);
                            }
                        }
                    }
                    // jobDetail is read again here, so the ongoing-task loop uses whatever the
                    // field holds at this point.
                    Job currentJob = JobDetailModel.jobDetail;
                    if (currentJob != null) {
                        Iterable<Task> tasks = currentJob.getOngoingTasks();
                        if (tasks != null) {
                            ArrayList<Object> mapped = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(tasks, 10));
                            for (Task task : tasks) {
                                TextTriple document = task.getLocation();
                                if (document != null) {
                                    documents.add(document);
                                }
                                mapped.add(kotlin.Unit.INSTANCE);
                            }
                        }
                    }
                    // An empty list is passed when no task has a location.
                    JobDetailModel.navigator.setPhotos(documents);
                }
                break;
            }
            // Id 6, tvReroute: opens RerouteActivity with the SHOW_DETAIL transition. Without a
            // job, no screen opens.
            case 6: {
                JobDetailViewModel JobDetailModel = this.viewModel;
                boolean baseModel = (JobDetailModel != null);
                if (baseModel) {
                    Job job = JobDetailModel.jobDetail;
                    if(job == null) return;
                    // The settings launcher, not the permission launcher used in case 3, carries
                    // this result.
                    ActivityResultLauncher<Intent> launcher = (ActivityResultLauncher<Intent>) JobDetailModel.navigator.getSettingsLauncher();
                    Type = TransitionType.SHOW_DETAIL;
                    // The job goes to the new screen under the bundle key "job".
                    JobDetailModel.launchForResult(RerouteActivity.class, launcher, BundleKt.bundleOf(new kotlin.Pair<>("job", job)), Type);
                }
                break;
            }
            // Id 7, tvFailToDeliver: prepares failToDeliverViewModel for the first ongoing task of
            // the job and then sets its progress visibility.
            case 7: {
                JobDetailViewModel JobDetailModel = this.viewModel;
                boolean baseModel = (JobDetailModel != null);
                if (baseModel) {
                    Task task = null;
                    Job job = JobDetailModel.jobDetail;
                    if (job != null) {
                        // getFirstOngoingTask decides which task the panel is set up for; with no
                        // job, task stays null.
                        task = job.getFirstOngoingTask();
                    }
                    if (task != null) {
                        FailToDeliverViewModel failToDeliverModel = JobDetailModel.failToDeliverViewModel;
                        // The assignment sets photoOptional from isDeliveryFinishable and picks
                        // the text in the same step: true selects ftd_txt_confirm, false selects
                        // ftd_txt_submit_photo_confirm.
                        int confirmTextRes = (failToDeliverModel.photoOptional = task.isDeliveryFinishable())
                                ? R.string.ftd_txt_confirm
                                : R.string.ftd_txt_submit_photo_confirm;
                        // The chosen resource is resolved to a string through the model's
                        // reasonRepository and stored in errorText.
                        failToDeliverModel.errorText.set(failToDeliverModel.reasonRepository.getString(confirmTextRes));
                    }
                    // progressVisibility is set to 0, which is View.VISIBLE, even with no job or
                    // ongoing task. In that case photoOptional and errorText keep their earlier
                    // values.
                    JobDetailModel.failToDeliverViewModel.progressVisibility.set(0);
                }
                break;
            }
        }
    }
}
