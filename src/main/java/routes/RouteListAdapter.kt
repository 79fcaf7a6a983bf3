package routes

import ai.rida.driver.R
import ai.rida.driver.ui.screen.reroute.routeitem.RouteItemViewModel
import app.selection.SelectableListAdapter

/**
 * The reroute screen's list of stops, one item_route row each.
 */
class RouteListAdapter : SelectableListAdapter<RouteItemViewModel>() {

    override fun getLayoutId(): Int = R.layout.item_route
}
