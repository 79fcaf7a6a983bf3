/*
 * Wraps one reason type for a list row, with a title from its name and an empty note.
 */
package ai.rida.driver.ui.screen.jobdetails.failtodeliver.reasonitem

import ai.rida.driver.ui.base.recyclerview.BaseItemViewModel
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import model.ReasonType

class ReasonItemViewModel(reasonType: ReasonType, isSelected: Boolean) : BaseItemViewModel(false) {

    val reason = reasonType
    @JvmField
    val titleText = ObservableField(reasonType.name)
    @JvmField
    val noteText = ObservableField("")

    /**
     * Starts true only when the caller passes true; loadReasons does this for the last reason.
     */
    @JvmField
    val selected = ObservableBoolean(isSelected)
}
