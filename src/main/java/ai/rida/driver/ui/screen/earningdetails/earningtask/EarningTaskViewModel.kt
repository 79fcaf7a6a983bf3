/*
 * Exposes a task's address as the title and its total amount, symbol after, in the field named
 * address, and labels the stop type.
 */
package ai.rida.driver.ui.screen.earningdetails.earningtask

import ai.rida.driver.ui.base.BaseViewModel
import androidx.databinding.ObservableField
import app.model.EarningTask

class EarningTaskViewModel(earningTask: EarningTask) : BaseViewModel() {

    @JvmField
    val typeLabel = ObservableField("")
    @JvmField
    val title = ObservableField(earningTask.address)
    @JvmField
    val address = ObservableField(earningTask.totalAmount?.formatSymbolAfter())

    init {
        // A stop type of 1 shows Pick-up and 2 shows Drop-off; any other value leaves the label
        // empty.
        when (earningTask.stopTypeId) {
            1 -> typeLabel.set("Pick-up")
            2 -> typeLabel.set("Drop-off")
        }
    }
}
