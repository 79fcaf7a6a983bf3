/*
 * Binds a weekly earnings row. A view model set through setVariable supplies two observable
 * strings: a date range shown in weekLabel and a subtitle shown in valueView. setVariable,
 * onFieldChange and invalidateAll record changes as bits in dirtyFlags, and each change is
 * followed by a rebind request. executeBindings later snapshots and clears the bits and refreshes
 * only the views whose bits are set. Bit 1 is the date range, 2 the subtitle, 4 the view model and
 * 8 a full refresh.
 */
package app.databinding;

import ai.rida.driver.R;
import ai.rida.driver.ui.screen.earning.perday.EarningPerDayListView;
import ai.rida.driver.ui.screen.earning.perweek.EarningPerWeekItemViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class EarningPerWeekItemBindingImpl extends EarningPerWeekItemBindingBase {

    /**
     * Maps a layout view id to a slot in the array built by mapBindings, so the per-day list view,
     * found by its id, lands in slot 3.
     */
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.ear_view_list_per_day, 3);
    }

    /**
     * The constructor sets this to 8, so the first executeBindings refreshes both text views.
     */
    public long dirtyFlags = -1;
    public final TextView valueView;

    public EarningPerWeekItemBindingImpl(DataBindingComponent comp, View view) {
        // Asks for four slots, matching the indices 0 to 3 cast in the private constructor.
        this(comp, view, ViewDataBinding.mapBindings(comp, view, 4, null, EarningPerWeekItemBindingImpl.viewIdIndexes));
    }

    private EarningPerWeekItemBindingImpl(DataBindingComponent comp, View view, Object[] bindings) {

        super(comp, view, (TextView) bindings[2]);

        EarningPerDayListView listView = (EarningPerDayListView) bindings[3];

        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        // The tags were only needed while mapping, so each bound view's tag is reset to null.
        layout.setTag(null);

        valueView = (TextView) bindings[1];
        valueView.setTag(null);

        weekLabel.setTag(null);

        // Stores this binding on the root view so it can be fetched back from the view later.
        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Marks a full refresh; requestRebind then schedules executeBindings rather than
            // running it here.
            dirtyFlags = 8;
        }

        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {

        boolean result = true;
        // Only variable id 15 is handled; any other id returns false and leaves flags unchanged.
        if (15 == variableId) {

            this.viewModel = (EarningPerWeekItemViewModel) viewModel;

            synchronized (this) {
                // Bit 4 matches both masks in executeBindings, so both fields are re-read and
                // re-registered from the new model.
                dirtyFlags |= 4;
            }

            notifyPropertyChanged(15);
            requestRebind();

        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final void executeBindings() {

        String totalPerWeek = null;

        String week = null;

        long dirtyFlags;

        synchronized (this) {

            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock means a change that lands during this pass sets fresh bits
            // and gets its own rebind.
            this.dirtyFlags = 0;
        }

        EarningPerWeekItemViewModel viewModel = this.viewModel;

        // 0xf covers all four bits; when none is set, no field is read.
        final boolean dirtyFlagMask = (dirtyFlags & 0xf) != 0;

        if (dirtyFlagMask) {

            // 0xd is bits 1, 4 and 8 (date range, model, full); 0xe is bits 2, 4 and 8. Example:
            // only the subtitle changed gives flags 2, so 2 & 0xd is 0 and weekLabel is left
            // alone, while 2 & 0xe is 2 and valueView is updated.
            final boolean dirtyFlag = (dirtyFlags & 0xd) != 0;
            final boolean dirtyFlag2 = (dirtyFlags & 0xe) != 0;

            ObservableField week2 = null;
            ObservableField totalPerWeek2 = null;

            if (dirtyFlag) {

                if (viewModel != null) {
                    week2 = viewModel.dateRangeText;
                }

                // Ties slot 0 to the current date range field so its later changes reach
                // onFieldChange as localFieldId 0. It is called even with null, so a replaced
                // model's field stops being watched.
                updateRegistration(0, week2);

                if (week2 != null) {
                    week = (String) week2.get();
                }
            }

            if (dirtyFlag2) {

                if (viewModel != null) {
                    totalPerWeek2 = viewModel.subtitleText;
                }

                updateRegistration(1, totalPerWeek2);

                if (totalPerWeek2 != null) {
                    totalPerWeek = (String) totalPerWeek2.get();
                }
            }
        }

        // With a null model or field the text stays null and the view is cleared.
        if ((dirtyFlags & 0xe) != 0) {
            TextViewBindingAdapter.setText(valueView, totalPerWeek);
        }

        if ((dirtyFlags & 0xd) != 0) {
            TextViewBindingAdapter.setText(weekLabel, week);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int variableId) {
        // Slot 0 is the date range field and slot 1 the subtitle field; returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {

            case 0:

                ObservableField week = (ObservableField) observable;

                // Only variableId 0 marks the slot dirty; other ids return false.
                if (variableId == 0) {

                    synchronized (this) {
                        dirtyFlags |= 1;
                    }

                    return true;
                }

                break;

            case 1:

                ObservableField totalPerWeek = (ObservableField) observable;

                if (variableId == 0) {

                    synchronized (this) {
                        dirtyFlags |= 2;
                    }

                    return true;
                }

                break;
        }

        return false;
    }
}
