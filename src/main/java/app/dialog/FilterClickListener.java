/*
 * Another shared click listener switched on kind, with first and second cast back to the types
 * each branch captured and null-checked before use. Kind 0 runs a block on a host, 1 and 2 pass
 * the bound item to a job offer or job summary adapter callback, 3 opens the end-date picker, 4
 * selects job filter 1, and any other value selects a tab in a TabGroupView and reports its index.
 */
package app.dialog;

import ai.rida.driver.ui.screen.history.DateFilterLayout;
import ai.rida.driver.ui.shareview.DateRangePickerLayout;
import ai.rida.driver.ui.shareview.jobfilter.JobFilterLayout;
import ai.rida.driver.ui.shareview.tabview.TabGroupView;

import android.view.View;
import android.widget.TextView;

import app.datepicker.EndDateSelectListener;
import app.di.viewmodel.JobSummaryAdapter;
import app.di.viewmodel.JobSummaryItemData;
import app.inject.JobOfferUiModel;
import app.joboffer.ui.JobOfferAdapter;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class FilterClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 have their own case; every other value is treated as the tab-selection branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public FilterClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Function1 function1 = (Function1) first;
                Host host = (Host) second;
                Intrinsics.checkNotNullParameter(function1, "$block");
                Intrinsics.checkNotNullParameter(host, "this$0");
                function1.invoke(host);
                return;
            case 1:
                JobOfferAdapter jobOfferAdapter = (JobOfferAdapter) first;
                JobOfferUiModel jobOfferUiModel = (JobOfferUiModel) second;
                Intrinsics.checkNotNullParameter(jobOfferAdapter, "this$0");
                Intrinsics.checkNotNullParameter(jobOfferUiModel, "$item");
                // The adapter's callback receives the job offer model captured for the clicked
                // row.
                jobOfferAdapter.callback.invoke(jobOfferUiModel);
                return;
            case 2:
                JobSummaryAdapter jobSummaryAdapter = (JobSummaryAdapter) first;
                JobSummaryItemData jobSummaryItemData = (JobSummaryItemData) second;
                Intrinsics.checkNotNullParameter(jobSummaryAdapter, "this$0");
                Intrinsics.checkNotNullParameter(jobSummaryItemData, "$item");
                jobSummaryAdapter.onItemClick.invoke(jobSummaryItemData);
                return;
            case 3:
                DateRangePickerLayout dateRangePickerLayout = (DateRangePickerLayout) first;
                Function2 onDateFilterChanged = (Function2) second;
                int defaultValue = DateRangePickerLayout.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dateRangePickerLayout, "this$0");
                Intrinsics.checkNotNullParameter(onDateFilterChanged, "$onDateFilterChanged");
                // The end picker opens on toDate. It passes the current time and fromDate's time
                // in milliseconds as its last two arguments, where the start picker passes toDate
                // and null.
                Calendar calendar = dateRangePickerLayout.toDate;
                Intrinsics.checkNotNullExpressionValue(calendar, "toCalendar");
                DateFilterLayout dateFilterLayout = (DateFilterLayout) dateRangePickerLayout.binding.dateToLayout;
                Intrinsics.checkNotNullExpressionValue(dateFilterLayout, "binding.dateToLayout");
                dateRangePickerLayout.showDatePicker(calendar, dateFilterLayout, new EndDateSelectListener(dateRangePickerLayout, onDateFilterChanged), new Date().getTime(), dateRangePickerLayout.fromDate.getTime().getTime()).show();
                return;
            case 4:
                JobFilterLayout jobFilterLayout = (JobFilterLayout) second;
                Function1 onJobFilterChanged = (Function1) first;
                int defaultFilter = JobFilterLayout.DEFAULT_FILTER;
                Intrinsics.checkNotNullParameter(jobFilterLayout, "this$0");
                Intrinsics.checkNotNullParameter(onJobFilterChanged, "$onJobFilterChanged");
                // Filter value 1 is stored before resetSelection runs with the change callback;
                // ViewClickListener does the same with value 2.
                jobFilterLayout.selectedJobFilter = 1;
                jobFilterLayout.resetSelection(onJobFilterChanged);
                return;
            default:
                TabGroupView tabGroupView = (TabGroupView) first;
                TextView textView = (TextView) second;
                int defaultTab = TabGroupView.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(tabGroupView, "this$0");
                Intrinsics.checkNotNullParameter(textView, "$child");
                // The tab is selected first, then the listener gets the child's position among the
                // group's children, for example 2 for the third tab. Nothing is reported when no
                // listener is set.
                tabGroupView.selectTab(textView);
                Function1 onTabSelected = tabGroupView.onTabSelectedListener;
                if (onTabSelected != null) {
                    onTabSelected.invoke(Integer.valueOf(tabGroupView.indexOfChild(textView)));
                    return;
                }
                return;
        }
    }

    /**
     * Fixes kind 4 and stores the callback in first and the layout in second, the order the case-4
     * casts expect.
     */
    public FilterClickListener(JobFilterLayout jobFilterLayout, Function1 onJobFilterChanged) {
        this.kind = 4;
        this.second = jobFilterLayout;
        this.first = onJobFilterChanged;
    }
}
