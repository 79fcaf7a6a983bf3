package ai.rida.driver.ui.screen.earning.perweek

import app.model.Currency
import app.model.EarningSummary

// A week's fields under the names the week row reads.
fun EarningSummary.getStartDate(): String? = startDay

fun EarningSummary.getEndDate(): String? = endDay

fun EarningSummary.getTotalAmount(): Currency? = totalAmount
