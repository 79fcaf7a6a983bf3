package earninglist

import ai.rida.driver.R
import ai.rida.driver.ui.screen.earning.perday.EarningPerDayListView
import ai.rida.driver.ui.screen.earning.perday.EarningPerDayViewModel
import ai.rida.driver.ui.screen.earning.perweek.EarningPerWeekItemViewModel
import app.databinding.SimpleLayoutBindingBase
import app.dialog.ViewClickListener
import app.logging.Logger
import app.resources.ResourcesProvider
import app.selection.SelectableListAdapter
import app.selection.SelectableViewHolder
import app.widget.JobItemView

/**
 * The weekly earnings list: one row per week, holding one tappable row per day of that week.
 */
class ItemAdapter(
    private val resourcesProvider: ResourcesProvider,
    private val logKitManager: Logger,
    private val handler: EarningHandler
) : SelectableListAdapter<EarningPerWeekItemViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.item_earning_per_week
    }

    override fun onBindViewHolder(holder: SelectableViewHolder<EarningPerWeekItemViewModel>, position: Int) {
        super.onBindViewHolder(holder, position)
        val perDayList = holder.binding.root.findViewById<EarningPerDayListView>(R.id.ear_view_list_per_day)
        val container = (perDayList.binder as SimpleLayoutBindingBase).layout
        // The day rows are rebuilt on every bind, so a recycled row keeps none of another week's days.
        container.removeAllViews()
        getItemAt(position).earning.earningPerDay?.forEach { day ->
            val dayView = JobItemView(perDayList.context, 0)
            dayView.setViewModel(EarningPerDayViewModel(day, resourcesProvider, logKitManager))
            dayView.setOnClickListener(ViewClickListener(1, handler, day))
            container.addView(dayView)
        }
    }
}
