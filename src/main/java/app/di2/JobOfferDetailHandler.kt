package app.di2

import app.model.TextTriple
import stops.StopModel
import java.util.ArrayList

/**
 * What the job offer detail view model asks of its screen.
 */
interface JobOfferDetailHandler {
    fun showStops(stops: ArrayList<StopModel>)
    fun onStopsReordered(stops: ArrayList<TextTriple>)
    fun reloadJobOffer()
}
