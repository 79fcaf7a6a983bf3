package app.joboffer.ui

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.databinding.JobOfferItemBinding
import app.inject.JobOfferUiModel
import n5.a_2

class JobOfferAdapter(private val callback: (JobOfferUiModel) -> Unit) :
    a_2<JobOfferUiModel, JobOfferAdapter.JobOfferViewHolder>() {

    override fun L(
        layoutInflater: LayoutInflater,
        viewGroup: RecyclerView
    ): JobOfferViewHolder {
        val binding: JobOfferItemBinding = JobOfferItemBinding.inflate(layoutInflater, viewGroup, false)
        return JobOfferViewHolder(binding)
    }

    override fun u(
        holder: JobOfferViewHolder,
        uiModel: JobOfferUiModel
    ) {
        holder.binding.setVariable(5, uiModel.itemViewModel)
        holder.binding.root.setOnClickListener { callback(uiModel) }
        // Holders are recycled, so the slider is reset before each bind; otherwise a slide
        // completed on an earlier row would still show as completed.
        holder.binding.slideToAct.resetSlider()
        // A new listener on every bind ties the slide to this row's offer, not to the offer the
        // holder showed before.
        holder.binding.slideToAct.onSlideCompleteListener = SlideCompleteListener(uiModel)
    }

    class JobOfferViewHolder(val binding: JobOfferItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
