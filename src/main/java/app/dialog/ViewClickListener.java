/*
 * A third shared click listener switched on kind, with first and second cast back to the captured
 * types. Kind 0 runs a block on a host, 1 reports a clicked earning day by its date, 2 selects job
 * filter 2, and any other value runs an optional dismiss callback and then closes a balloon.
 */
package app.dialog;

import ai.rida.driver.ui.screen.earning.perday.EarningPerDayListView;
import ai.rida.driver.ui.shareview.jobfilter.JobFilterLayout;

import android.view.View;

import app.balloon.DismissCallback;
import app.model.EarningPerDay;

import com.skydoves.balloon.Balloon;

import earninglist.EarningHandler;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener implements View.OnClickListener {
    /**
     * Values 0 to 2 have their own case; every other value is the balloon-dismiss branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ViewClickListener(int kind, Object first, Object second) {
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
                EarningHandler earningWeekHandler = (EarningHandler) first;
                EarningPerDay earningPerDay = (EarningPerDay) second;
                int defaultStyleRes = EarningPerDayListView.DEFAULT_STYLE_RES;
                Intrinsics.checkNotNullParameter(earningWeekHandler, "$earningPerWeekItemHandler");
                Intrinsics.checkNotNullParameter(earningPerDay, "$day");
                // A missing date is passed on as an empty string, so the handler never receives
                // null.
                String date = earningPerDay.getDate();
                if (date == null) {
                    date = "";
                }
                earningWeekHandler.onEarningDayClick(date);
                return;
            case 2:
                JobFilterLayout jobFilterLayout = (JobFilterLayout) second;
                Function1 onJobFilterChanged = (Function1) first;
                int defaultFilter = JobFilterLayout.DEFAULT_FILTER;
                Intrinsics.checkNotNullParameter(jobFilterLayout, "this$0");
                Intrinsics.checkNotNullParameter(onJobFilterChanged, "$onJobFilterChanged");
                // Filter value 2 is stored before resetSelection runs with the change callback,
                // matching how FilterClickListener sets value 1.
                jobFilterLayout.selectedJobFilter = 2;
                jobFilterLayout.resetSelection(onJobFilterChanged);
                return;
            default:
                DismissCallback dismissCallback = (DismissCallback) first;
                Balloon balloon = (Balloon) second;
                Intrinsics.checkNotNullParameter(balloon, "this$0");
                // The dismiss callback, if any, runs before the balloon closes, and dismiss is
                // only called while the balloon is still showing.
                if (dismissCallback != null) {
                    dismissCallback.onDismiss();
                }
                if (balloon.isShowing()) {
                    balloon.dismiss();
                    return;
                }
                return;
        }
    }

    /**
     * Fixes kind 2 and stores the callback in first and the layout in second, the order the case-2
     * casts expect.
     */
    public ViewClickListener(JobFilterLayout jobFilterLayout, Function1 onJobFilterChanged) {
        this.kind = 2;
        this.second = jobFilterLayout;
        this.first = onJobFilterChanged;
    }
}
