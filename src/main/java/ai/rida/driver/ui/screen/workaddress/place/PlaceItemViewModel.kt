/*
 * Wraps one Place as a list row showing its address, with a background that is fixed when the row
 * is built.
 */
package ai.rida.driver.ui.screen.workaddress.place

import ai.rida.driver.R
import ai.rida.driver.ui.base.recyclerview.BaseItemViewModel
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.model.Place

class PlaceItemViewModel(val place: Place) : BaseItemViewModel(false) {
    @JvmField
    val name = ObservableField<String>(place.address)
    @JvmField
    val backgroundRes =
        ObservableInt(if (PlaceItemStyle.usePrimaryBackground == true) R.drawable.bg_rounded_corner_primary_color else R.drawable.bg_rounded_corner_white)

    /** backgroundRes, under the name the place row's binding reads. */
    val background: ObservableInt
        get() = backgroundRes
}
