package app.earnings

import androidx.recyclerview.widget.RecyclerView
import app.databinding.EarningsBinding

/** The weekly earnings list, under the name the earnings screen reads. */
val EarningsBinding.earRvEarning: RecyclerView
    get() = earningsList
