package reroute

/** The reroute rows' handler, under the name the row imports. */
typealias RouteItemHandler = routes.RouteItemHandler
