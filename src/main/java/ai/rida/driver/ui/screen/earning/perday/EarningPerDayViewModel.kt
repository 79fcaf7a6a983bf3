/*
 * Builds the display texts for one day of earnings once, at construction, from an EarningPerDay.
 * The texts do not change afterwards.
 */
package ai.rida.driver.ui.screen.earning.perday

import ai.rida.driver.R
import ai.rida.driver.ui.base.BaseViewModel

import androidx.databinding.ObservableField

import logging.Logger
import app.model.EarningPerDay
import resources.ResourcesProvider

class EarningPerDayViewModel(
    earningPerDay: EarningPerDay,
    resourcesProvider: ResourcesProvider,
    logKitManager :Logger
) : BaseViewModel() {

    @JvmField
    val amountText = ObservableField("")
    @JvmField
    val jobCountText = ObservableField("")
    @JvmField
    val subtitleText = ObservableField("")

    init {
        // amountText receives the formatted date, not an amount.
        amountText.set(earningPerDay.getFormattedDate(logKitManager))
        // A null job total is counted as 0, which picks the zero form of the plural.
        jobCountText.set(resourcesProvider.getPlural(R.plurals.ear_jobs, earningPerDay.getTotalJobs() ?: 0))
        // A null total amount leaves null in subtitleText.
        subtitleText.set(earningPerDay.getTotalAmount()?.formatSymbolAfter())
    }
}
