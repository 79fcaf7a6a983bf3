package core

import android.content.Context
import app.model.TextTriple

/**
 * Shows the location in the maps app (app.core.openMapsNavigation).
 */
fun TextTriple.openMapsNavigation(context: Context) = app.core.openMapsNavigation(this, context)

/**
 * Shows the route through the locations in the maps app (app.core.openRouteInMaps).
 */
fun ArrayList<TextTriple>.openRouteInMaps(context: Context) = app.core.openRouteInMaps(this, context)
