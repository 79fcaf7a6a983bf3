/*
 * MultiType item binder that inflates item_job_offer rows and binds each JobOfferUiModel's item
 * view model to binding variable 5. Tapping a row passes the model to callback, and completing the
 * slider accepts the offer through SlideCompleteListener.
 */
package app.joboffer.ui

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.databinding.JobOfferItemBinding
import app.inject.JobOfferUiModel
import com.drakeet.multitype.ItemViewBinder
import ai.rida.driver.R
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil

class JobOfferAdapter(@JvmField val callback: (JobOfferUiModel) -> Unit) :
    ItemViewBinder<JobOfferUiModel, JobOfferAdapter.JobOfferViewHolder>() {

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup
    ): JobOfferViewHolder {
        val binding: JobOfferItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_job_offer, viewGroup, false)
        return JobOfferViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: JobOfferViewHolder,
        uiModel: JobOfferUiModel
    ) {
        holder.binding.setVariable(5, uiModel.itemViewModel)
        holder.binding.root.setOnClickListener { callback(uiModel) }
        // Recycled holders may still show a slider completed for an earlier row, so it is reset
        // and its listener replaced to target the current model.
        holder.binding.slideToAct.resetSlider()
        holder.binding.slideToAct.onSlideCompleteListener = SlideCompleteListener(uiModel)
    }

    class JobOfferViewHolder(val binding: JobOfferItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
