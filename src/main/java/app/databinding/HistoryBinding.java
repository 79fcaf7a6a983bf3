/*
 * Abstract data-binding base for the history screen. It exposes the date range picker, job filter,
 * history list and title, plus two bindable view models: one for the screen and one for an
 * embedded alert. A subclass supplies the views through the constructor.
 */
package app.databinding;

import ai.rida.driver.ui.screen.history.HistoryViewModel;
import ai.rida.driver.ui.shareview.DateRangePickerLayout;
import ai.rida.driver.ui.shareview.alert.embed.EmbedAlertViewModel;
import ai.rida.driver.ui.shareview.jobfilter.JobFilterLayout;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HistoryBinding extends ViewDataBinding {
    public final DateRangePickerLayout dateRangePicker;

    @Bindable
    public EmbedAlertViewModel embedAlertViewModel;

    @Bindable
    public HistoryViewModel historyViewModel;
    public final JobFilterLayout jobFilter;
    public final RecyclerView historyList;
    public final TextView title;

    public HistoryBinding(Object obj, View root, DateRangePickerLayout dateRangePicker, JobFilterLayout jobFilter, RecyclerView historyList, TextView title) {
        // Reserves 2 observable slots in the base class.
        super(obj, root, 2);
        this.dateRangePicker = dateRangePicker;
        this.jobFilter = jobFilter;
        this.historyList = historyList;
        this.title = title;
    }
}
