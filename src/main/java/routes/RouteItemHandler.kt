package routes

import ai.rida.driver.ui.screen.reroute.routeitem.RouteItemViewModel

/**
 * The reroute screen's answers to a stop row's arrows and to the confirmed order.
 */
interface RouteItemHandler {
    fun moveUp(model: RouteItemViewModel)

    fun moveDown(model: RouteItemViewModel)

    /** The new order is saved: back to the job detail. */
    fun openJobDetail()
}
