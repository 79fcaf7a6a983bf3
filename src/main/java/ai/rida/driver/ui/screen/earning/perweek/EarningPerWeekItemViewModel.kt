/*
 * Row view model for one week of earnings. At construction it formats the start and end dates into
 * a range text and the total amount into a subtitle. EarningsViewModel creates one per week
 * summary and keeps the summary in earning.
 */
package ai.rida.driver.ui.screen.earning.perweek

import app.model.EarningSummary
import logging.Logger

import ai.rida.driver.ui.base.recyclerview.BaseItemViewModel

import androidx.databinding.ObservableField

import utils.DateUtils

class EarningPerWeekItemViewModel(
    val earning: EarningSummary,
    logKitManager :Logger
) : BaseItemViewModel(false) {

    @JvmField
    val dateRangeText = ObservableField("")
    @JvmField
    val subtitleText = ObservableField("")

    init {
        // A missing date is passed to formatDate as an empty string rather than skipped, so the
        // range text is always built with its separator.
        val startDate = DateUtils.formatDate(earning.getStartDate() ?: "",logKitManager)
        val endDate = DateUtils.formatDate(earning.getEndDate() ?: "",logKitManager)
        dateRangeText.set("$startDate - $endDate")
        // A null total amount leaves null in subtitleText.
        subtitleText.set(earning.getTotalAmount()?.formatSymbolAfter())
    }

    // The same texts under the names the week row's binding reads.
    val week: ObservableField<String>
        get() = dateRangeText

    val totalPerWeek: ObservableField<String>
        get() = subtitleText
}
