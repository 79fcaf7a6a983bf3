/*
 * Binds date chips for the multitype list. Each JobSummaryItemData sets the chip's text and
 * selected state, reports taps through onItemClick, and hides the trailing gap after the last
 * chip.
 */
package app.di.viewmodel

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.JobSummaryBinding
import com.drakeet.multitype.ItemViewBinder
import android.view.ViewGroup
import android.widget.TextView

// The row binding holds its views untyped.
private val JobSummaryBinding.root get() = rootView as View
/**
 * These are unchecked casts: a view of another type throws ClassCastException at bind time.
 */
private val JobSummaryBinding.riTvDate get() = dateView as TextView
private val JobSummaryBinding.riViewGap get() = gapView as View

class JobSummaryAdapter(
    @JvmField val onItemClick: (item: JobSummaryItemData) -> Unit
) : ItemViewBinder<JobSummaryItemData, JobSummaryAdapter.JobSummaryViewHolder>() {

    class JobSummaryViewHolder(val binding: JobSummaryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): JobSummaryViewHolder {
        /**
         * The parent must be a RecyclerView, or the cast throws.
         */
        return JobSummaryViewHolder(JobSummaryBinding.inflate(inflater, parent as RecyclerView))
    }

    override fun onBindViewHolder(holder: JobSummaryViewHolder, item: JobSummaryItemData) {
        holder.binding.riTvDate.text = item.dateAsUI
        holder.binding.riTvDate.isSelected = item.isSelected
        // The listener is replaced on every bind, so a recycled holder reports the item it shows
        // now.
        holder.binding.riTvDate.setOnClickListener {
            onItemClick.invoke(item)
        }
        holder.binding.riViewGap.visibility = if (item.isLastItem) View.GONE else View.VISIBLE
    }

}
