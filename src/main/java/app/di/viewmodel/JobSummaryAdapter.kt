package app.di.viewmodel

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.JobSummaryBinding
import n5.a_2

class JobSummaryAdapter(
    private val onItemClick: (item: JobSummaryItemData) -> Unit
) : a_2<JobSummaryItemData, JobSummaryAdapter.JobSummaryViewHolder>() {

    class JobSummaryViewHolder(val binding: JobSummaryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun L(
        inflater: LayoutInflater,
        parent: RecyclerView
    ): JobSummaryViewHolder {
        return JobSummaryViewHolder(JobSummaryBinding.inflate(inflater, parent))
    }

    override fun u(holder: JobSummaryViewHolder, item: JobSummaryItemData) {
        holder.binding.riTvDate.text = item.dateAsUI
        holder.binding.riTvDate.isSelected = item.isSelected
        // The listener captures this item. Rebinding a recycled holder replaces its previous click
        // target.
        holder.binding.riTvDate.setOnClickListener {
            onItemClick.invoke(item)
        }
        // Only the last item hides its gap view, so no gap trails the list.
        holder.binding.riViewGap.visibility = if (item.isLastItem) View.GONE else View.VISIBLE
    }

}
