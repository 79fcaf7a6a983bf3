package ai.rida.driver.ui.screen.earningdetails

import androidx.recyclerview.widget.RecyclerView
import app.databinding.EarningDetailBinding
import app.model.Currency
import app.model.EarningDetail
import app.model.EarningJob

/** The day's job list, under the name the earning details screen reads. */
val EarningDetailBinding.eardRvJob: RecyclerView
    get() = jobsList

// The day's totals and jobs, under the names the earning details view model reads.
fun EarningDetail.getTotalAmount(): Currency? = totalAmount

fun EarningDetail.getTotalJobs(): Int? = totalJobs

fun EarningDetail.getJobs(): List<EarningJob>? = jobs
