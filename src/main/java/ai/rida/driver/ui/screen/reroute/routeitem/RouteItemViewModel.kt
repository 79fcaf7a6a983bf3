/*
 * Holds the bound state for one task row in the reroute list: stop name, postal code and task type
 * code as text, plus visibilities and drawable ids. One check,
 * task.isScanRequiredExcept(excludeScanRequired), picks the change control's visibility, the
 * background and the waypoint icon, so all three stay in step.
 */
package ai.rida.driver.ui.screen.reroute.routeitem

import ai.rida.driver.R
import ai.rida.driver.ui.base.recyclerview.BaseItemViewModel
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.model.Task
import reroute.RouteItemHandler
import taskitem.stopPostalCode

class RouteItemViewModel(
    val task: Task,
    @JvmField
    val routeItemHandler: RouteItemHandler,
    excludeScanRequired: Boolean
) : BaseItemViewModel(false) {
    @JvmField
    val changeVisibility = ObservableInt(
        if (task.isScanRequiredExcept(excludeScanRequired))
            View.VISIBLE
        else
            View.GONE
    )
    /**
     * An empty postal code such as "" hides the address row, while subtitle still holds the empty
     * string.
     */
    @JvmField
    val addressVisibility =
        ObservableInt(if (task.stopPostalCode.isEmpty()) View.GONE else View.VISIBLE)
    @JvmField
    val backgroundRes = ObservableInt(0)
    @JvmField
    val waypointIconRes = ObservableInt(0)
    @JvmField
    val title = ObservableField<String>(task.stopName)
    @JvmField
    val subtitle = ObservableField<String>(task.stopPostalCode)
    @JvmField
    val detail = ObservableField<String>(task.taskTypeCode)

    /**
     * Must stay below the backgroundRes and waypointIconRes declarations, because Kotlin runs
     * property initializers and init blocks in source order.
     */
    init {
        if (task.isScanRequiredExcept(excludeScanRequired)) {
            backgroundRes.set(R.drawable.bg_rounded_route_changeable)
            waypointIconRes.set(
                if (task.isPickupTask)
                    R.drawable.bg_waypoint_pick
                else
                    R.drawable.bg_waypoint_drop
            )
        } else {
            backgroundRes.set(R.drawable.bg_rounded_route_unchangeable)
            waypointIconRes.set(R.drawable.bg_waypoint_unchangable)
        }
    }
}
