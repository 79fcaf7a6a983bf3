package ai.rida.driver.ui.screen.history

import ai.rida.driver.R
import ai.rida.driver.di.DIParent
import ai.rida.driver.ui.shareview.alert.embed.EmbedAlertViewModel
import ai.rida.driver.ui.shareview.jobfilter.JobFilterLayout
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.databinding.HistoryBinding
import app.fragment.FragmentHolder
import app.handler.EarningHandler

/**
 * The history tab: the driver's past jobs between two dates, filtered by status. A change of the
 * dates or of the filter loads the list again, and so do the embedded alert's retry and a return to the tab.
 */
class HistoryFragment : BaseFragment<HistoryViewModel, HistoryBinding>(), FragmentHolder {

    override lateinit var viewModel: HistoryViewModel

    override val layoutId = R.layout.fragment_history

    private var jobFilter = JobFilterLayout.DEFAULT_FILTER

    override fun initViews() {
        // Builds the screen from the hosting activity's dependencies
        val dependencies = (activity as DIParent).get(EarningHandler::class)
        embedAlertViewModel = EmbedAlertViewModel(this, dependencies.resourcesProvider)
        viewModel = HistoryViewModel(
            dependencies.getAlertViewModel(),
            dependencies.getLoadingViewModel(),
            dependencies.getToastViewModel(),
            dependencies.getDialogHandler(),
            dependencies.configManager,
            dependencies.resourcesProvider,
            dependencies.logKitManager,
            dependencies.getEmbedAlertViewModel(),
            embedAlertViewModel
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binder.historyList.layoutManager = LinearLayoutManager(context)
        binder.dateRangePicker.setOnDateFilterChanged { _, _ -> reload() }
        // Reports the starting filter at once, which makes the first load.
        binder.jobFilter.setOnFilterSelectedListener { filter ->
            jobFilter = filter
            reload()
        }
    }

    override fun onResume() {
        super.onResume()
        // Coming back to the tab loads the list again, as the earnings tab does.
        reload()
    }

    override fun reload() {
        val dateRange = binder.dateRangePicker
        viewModel.loadJobs(jobFilter, dateRange.fromValue, dateRange.toValue.orEmpty())
    }
}
