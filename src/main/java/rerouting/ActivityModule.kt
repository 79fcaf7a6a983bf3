package rerouting

import ai.rida.driver.ui.screen.reroute.RerouteActivity

/**
 * Holds the reroute screen for the providers of its graph.
 */
class ActivityModule(
    @JvmField val activity: RerouteActivity
)
