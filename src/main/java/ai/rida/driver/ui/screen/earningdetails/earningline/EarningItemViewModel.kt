/*
 * Maps one EarningItem to bound fields: its name as the label, its amount with the symbol before
 * it, and its comment as the time text.
 */
package ai.rida.driver.ui.screen.earningdetails.earningline

import ai.rida.driver.ui.base.BaseViewModel
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.model.EarningItem

class EarningItemViewModel(val item: EarningItem) : BaseViewModel() {

    @JvmField
    val label = ObservableField(item.name)
    @JvmField
    val detail = ObservableField(item.amount?.formatSymbolBefore())
    @JvmField
    val time = ObservableField(item.comment)
    /**
     * A null or empty comment makes the row GONE, so it leaves no blank space.
     */
    @JvmField
    val visibility = ObservableInt(if (item.comment.isNullOrEmpty()) View.GONE else View.VISIBLE)
}
