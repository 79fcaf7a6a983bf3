/*
 * Connects the my-jobs layout to a MyJobViewModel, a MultiTypeAdapter for the second list and an
 * EmbedAlertViewModel. Setting a variable, or a change in one of the view model's observables,
 * sets a bit in dirtyFlags under the instance lock and asks for a rebind. executeBindings then
 * takes and clears every bit at once and touches only the views whose bits are set. Three
 * ClickListener objects send taps on the retry button, the extra button and the tooltip icon back
 * into onClick with source ids 1 to 3. onClick calls into whichever view model is set at that
 * moment.
 */
package app.databinding;

import ai.rida.driver.R;
import ai.rida.driver.ui.screen.myjobs.MyJobViewModel;
import ai.rida.driver.ui.shareview.alert.embed.EmbedAlertView;
import ai.rida.driver.ui.shareview.alert.embed.EmbedAlertViewModel;
import ai.rida.driver.ui.shareview.jobfilter.JobFilterLayout;
import ai.rida.driver.ui.shareview.tabview.TabGroupView;
import ai.rida.driver.ui.shareview.toggle.LabelToggle;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drakeet.multitype.MultiTypeAdapter;

import callback.ClickListener;

/**
 * Binds the my-jobs tab (fragment_my_jobs). Bits of dirtyFlags: 0x1 to 0x40 mark a change in the
 * view model's fields jobsVisibility, placeholderVisibility, loadingVisibility, emptyMessage,
 * emptyVisibility, retryVisibility and extraVisibility (local field ids 0 to 6); 0x80 the day-strip
 * adapter (variable 7), 0x100 the embedded alert (2), 0x200 the view model (15), 0x400 the first
 * pass.
 */
public final class MyJobBinding extends MyJobsBinding implements ClickListener.ClickHandler {

    /**
     * Maps the tooltip icon, which has no binding expression, to slot 13 so mapBindings still
     * finds it; the constructor reads slots 0 to 12 as the tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_show_tooltip, 13);
    }

    public final EmbedAlertView embedAlertView;
    public final ProgressBar loadingProgress;
    public final Button extraButton;
    public final ClickListener retryClickListener;
    public final ClickListener extraClickListener;
    public final ClickListener tooltipClickListener;
    /**
     * Starts with all bits set, but the constructor overwrites it with the first-pass bit 0x400
     * before any rebind runs.
     */
    public long dirtyFlags = -1L;

    public MyJobBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private MyJobBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (Button) bindings[1]
                , (ImageView) bindings[2]
                , (JobFilterLayout) bindings[3]
                , (SwipeRefreshLayout) bindings[4]
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[6]
                , (LabelToggle) bindings[7]
                , (TabGroupView) bindings[8]
                , (TextView) bindings[9]
                , (ImageView) bindings[13]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // These tags were only needed by mapBindings to locate the views; clearing them frees each
        // view's tag for other use.
        this.retryButton.setTag(null);
        this.emptyImage.setTag(null);
        this.filterLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        this.jobList.setTag(null);
        this.pastJobList.setTag(null);
        this.toggle.setTag(null);
        this.tabGroup.setTag(null);
        this.emptyText.setTag(null);
        // These three views are kept on this class only, not handed to the base constructor.
        this.embedAlertView = (EmbedAlertView) bindings[10];
        this.embedAlertView.setTag(null);
        this.loadingProgress = (ProgressBar) bindings[11];
        this.loadingProgress.setTag(null);
        this.extraButton = (Button) bindings[12];
        this.extraButton.setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        // The second argument is the source id that onClick branches on; a swapped number here
        // would run the wrong action for that view.
        retryClickListener = new ClickListener(this, 1);
        extraClickListener = new ClickListener(this, 2);
        tooltipClickListener = new ClickListener(this, 3);
        synchronized (this) {
            // Only the first-pass bit is set, and every mask in executeBindings includes 0x400, so
            // the first pass reads each field and sets every view.
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the first-pass bit alone, since 0x400 already makes
            // every branch run.
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the writers use, so a bit set on another thread is seen.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 7 stores the MultiTypeAdapter that executeBindings later sets on pastJobList.
        if (7 == variableId) {
            this.observable = (MultiTypeAdapter) variable;
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
        } else if (2 == variableId) {
            this.alertViewModel = (EmbedAlertViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
        } else if (15 == variableId) {
            this.viewModel = (MyJobViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
        } else {
            // An unknown id leaves the flags untouched and skips both the notify and the rebind.
            return false;
        }
        notifyPropertyChanged(variableId);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each of the seven fields marks its own bit, 1 << localFieldId.
        if (localFieldId < 0 || localFieldId > 6 || fieldId != 0) {
            // Ids outside 0 to 6, or any fieldId other than 0, report no change. For example, id
            // 3, which is where emptyMessage is registered, sets 0x8.
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        // A true result lets the base class schedule the rebind.
        return true;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The retry button (1) loads the day summary and the jobs again; the extra button (2) takes
        // the list back to its top, which hides it; the info icon (3) shows the tooltip of the
        // driver's online state, as Home's and Job offers' icons do.
        MyJobViewModel viewModel = this.viewModel;
        // With no view model set, every tap does nothing.
        if (viewModel != null) {
            if (sourceId == 3) {
                viewModel.getJobListView().showTooltip(viewModel.getUserSession().isJobAcceptedStateMissing());
            } else if (sourceId == 2) {
                viewModel.getJobListView().scrollToTop();
            } else {
                // Any source id other than 2 or 3, which here means the retry button's 1, reloads.
                viewModel.loadJobs();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing under the lock means a change marked during this pass sets
            // a fresh bit for the next pass instead of being cleared unseen.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MultiTypeAdapter observable = this.observable;
        EmbedAlertViewModel alertViewModel = this.alertViewModel;
        MyJobViewModel viewModel = this.viewModel;
        // Entries that are not read stay 0, which is View.VISIBLE. Each entry is applied under the
        // same mask that reads it, so the 0 reaches a view only when the view model or its field
        // is absent.
        int[] visibilities = new int[7];
        String emptyMessage = null;
        // Slot 3 stays null because emptyMessage is an ObservableField<String>, not an
        // ObservableInt; it is read separately below.
        ObservableInt[] fields = new ObservableInt[7];
        if (viewModel != null) {
            fields[0] = viewModel.jobsVisibility;
            fields[1] = viewModel.placeholderVisibility;
            fields[2] = viewModel.loadingVisibility;
            fields[4] = viewModel.emptyVisibility;
            fields[5] = viewModel.retryVisibility;
            fields[6] = viewModel.extraVisibility;
        }
        // A field is read again when it changed, when the view model was replaced or on the first
        // pass.
        for (int i = 0; i < 7; i++) {
            // For i = 2 the mask is 0x600 | 0x4 = 0x604, the same mask that later sets
            // loadingProgress, so the value read here is the one applied.
            if (i != 3 && (dirtyFlags & (0x600L | (1L << i))) != 0) {
                // Registering even a null field detaches a replaced view model's old field, so
                // that field stops marking this binding dirty.
                updateRegistration(i, fields[i]);
                if (fields[i] != null) {
                    visibilities[i] = fields[i].get();
                }
            }
        }
        if ((dirtyFlags & 0x608L) != 0) {
            ObservableField<String> emptyMessageField = viewModel != null ? viewModel.emptyMessage : null;
            updateRegistration(3, emptyMessageField);
            if (emptyMessageField != null) {
                emptyMessage = emptyMessageField.get();
            }
        }
        // Listeners are attached on the first pass or after invalidateAll only; they read the view
        // model when tapped, so a new view model needs no reattach.
        if ((dirtyFlags & 0x400L) != 0) {
            this.retryButton.setOnClickListener(retryClickListener);
            this.extraButton.setOnClickListener(extraClickListener);
            this.imgShowTooltip.setOnClickListener(tooltipClickListener);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // The main list's adapter depends on the view model alone, so it is replaced only when
            // the view model is set or on a full pass.
            this.jobList.setAdapter(viewModel != null ? viewModel.jobListLiveData : null);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.pastJobList.setAdapter(observable);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.embedAlertView.setViewModel(alertViewModel);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.jobList.setVisibility(visibilities[0]);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.pastJobList.setVisibility(visibilities[1]);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.loadingProgress.setVisibility(visibilities[2]);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, emptyMessage);
        }
        // One bit drives both the empty text and its image.
        if ((dirtyFlags & 0x610L) != 0) {
            this.emptyText.setVisibility(visibilities[4]);
            this.emptyImage.setVisibility(visibilities[4]);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.retryButton.setVisibility(visibilities[5]);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.extraButton.setVisibility(visibilities[6]);
        }
    }
}
