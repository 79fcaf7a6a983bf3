/*
 * Builds the observable text for one earning-job row from an EarningJob. The row shows the job
 * code as its name, the total amount with the symbol after it, and a completion line.
 */
package ai.rida.driver.ui.screen.earningdetails.earningjob

import ai.rida.driver.R
import ai.rida.driver.ui.base.recyclerview.BaseItemViewModel
import androidx.databinding.ObservableField
import app.logging.Logger
import app.model.EarningJob
import app.resources.ResourcesProvider
import app.text.convertTime

class EarningJobItemViewModel(
    val earningJob: EarningJob,
    resourcesProvider: ResourcesProvider,
    logKitManager: Logger
) : BaseItemViewModel(false) {

    @JvmField
    val name = ObservableField(earningJob.code)
    @JvmField
    val subtitle = ObservableField(earningJob.totalAmount?.formatSymbolAfter())
    @JvmField
    val completedAt: ObservableField<String>

    init {
        val completedAtLabel = resourcesProvider.getString(R.string.eard_completed_at)
        // A null completed time becomes an empty string before convertTime, so the converter
        // always receives a string.
        val completedTimeText = (earningJob.completedTime ?: "").convertTime(logKitManager)
        // The localized label is appended after the converted time, not placed before it.
        completedAt = ObservableField(completedTimeText + completedAtLabel)
    }
}
