/*
 * Builds the display state for one route stop row from a StopModel. Title and address are copied
 * once at construction, and the stop type picks the marker icon and which connector lines show.
 */
package ai.rida.driver.ui.screen.jobofferdetails.stopitem

import ai.rida.driver.R
import ai.rida.driver.ui.base.recyclerview.BaseItemViewModel
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import model.JobLocation
import stops.StopMarkers
import stops.StopModel

class StopItemViewModel(val stopModel: StopModel, val onClick: (JobLocation) -> Unit) : BaseItemViewModel(false) {
    @JvmField
    val title = ObservableField("")
    @JvmField
    val address = ObservableField("")
    @JvmField
    val markerIcon = ObservableInt(R.drawable.ic_ellipse_small)
    @JvmField
    val topLineVisibility = ObservableInt(View.VISIBLE)
    @JvmField
    val bottomLineVisibility = ObservableInt(View.VISIBLE)

    /**
     * These fields are set only here, so later changes to stopModel are not reflected unless a new
     * item view model is created.
     */
    init {
        title.set(stopModel.title)
        address.set(stopModel.address)
        // marker icon and connector lines depend on the stop's position in the route
        when (stopModel.type) {
            // START hides the bottom connector and END hides the top one; STOP keeps both, the
            // same as the field defaults.
            StopMarkers.START -> {
                markerIcon.set(R.drawable.ic_ellipse)
                topLineVisibility.set(View.VISIBLE)
                bottomLineVisibility.set(View.INVISIBLE)
            }
            StopMarkers.STOP -> {
                markerIcon.set(R.drawable.ic_ellipse_small)
                topLineVisibility.set(View.VISIBLE)
                bottomLineVisibility.set(View.VISIBLE)
            }
            StopMarkers.END -> {
                markerIcon.set(R.drawable.ic_marker)
                topLineVisibility.set(View.INVISIBLE)
                bottomLineVisibility.set(View.VISIBLE)
            }
        }

    }
}
