package app.location

/**
 * Tracks the driver's position and reports it to the server while the app runs.
 */
interface GpsManager {
    fun startLocationUpdates()

    fun pingLocation()

    /**
     * Starts the location updates, and the periodic report on the first call only: it runs on
     * each resume of Main.
     */
    fun connect()
}
