package core

import android.content.Context
import app.model.TextTriple
import java.util.ArrayList

/*
 * The maps intents (app.core) in the call forms of My jobs and the job offer detail (main).
 */

fun openMapsNavigation(jobLocation: TextTriple, context: Context) = app.core.openMapsNavigation(jobLocation, context)

fun openRouteInMaps(locations: ArrayList<TextTriple>, context: Context) = app.core.openRouteInMaps(locations, context)
