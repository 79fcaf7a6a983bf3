package stops

import app.model.TextTriple

/**
 * One stop of an offer's route: its place in the route (StopMarkers), title, address and location.
 */
class StopModel(val type: Int, val title: String?, val address: String?, val location: TextTriple?)
