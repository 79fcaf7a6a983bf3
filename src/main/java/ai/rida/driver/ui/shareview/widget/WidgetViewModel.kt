package ai.rida.driver.ui.shareview.widget

import ai.rida.driver.R
import ai.rida.driver.ui.base.BaseViewModel
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.resources.ResourcesProvider
import app.widget.WidgetClickListener
import app.widget.WidgetType

/**
 * One home widget: its label and icon follow its type, and a count badge shows a number (the
 * pending job offers). A tap reports the type to the callback.
 */
class WidgetViewModel(
    @JvmField
    val callback: WidgetClickListener,
    private val resources: ResourcesProvider
) : BaseViewModel() {

    @JvmField
    var item: WidgetType = WidgetType.MY_JOBS

    @JvmField
    val title = ObservableField("")

    @JvmField
    val iconRes = ObservableInt(0)

    @JvmField
    val count = ObservableField("")

    @JvmField
    val visibility = ObservableInt(View.INVISIBLE)

    fun setType(type: WidgetType) {
        item = type
        when (type) {
            WidgetType.MY_JOBS -> setContent(R.string.txt_my_jobs, R.drawable.ic_nav_my_jobs)
            WidgetType.JOB_OFFERS -> setContent(R.string.txt_job_offers, R.drawable.ic_nav_job_offers)
            WidgetType.EARNINGS -> setContent(R.string.earnings, R.drawable.ic_nav_earnings)
            WidgetType.ACCOUNT -> setContent(R.string.wg_txt_account, R.drawable.placeholder_avatar)
        }
    }

    private fun setContent(titleRes: Int, icon: Int) {
        title.set(resources.getString(titleRes))
        iconRes.set(icon)
    }
}
