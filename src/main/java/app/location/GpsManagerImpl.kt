/*
 * Keeps the driver's newest position in the session and posts it to the backend on a repeating
 * timer. The fused location callback writes latitude and longitude as text into
 * driverSession.latestUserLocation. A Timer task reads that field every ping interval and calls
 * api.createBooking with the job status and a UTC timestamp, then hands the result to
 * SubmitLocationCallback. connect registers for updates and starts the timer only on its first
 * call, guarded by the pinging flag. locationRequest is built in init, before any method can use
 * it.
 */
package app.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import app.callbacks2.RemoteRepository
import app.logging.Logger
import app.model.TextTriple
import io.reactivex.disposables.CompositeDisposable
import common.subscribeResult
import app.session.DriverSession
import app.session.accessToken
import app.session.config
import app.session.jobStatus
import app.session.latestUserLocation
import io.reactivex.rxkotlin.addTo
import common.applySchedulers
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask

class GpsManagerImpl constructor(
    val locationClient: FusedLocationProviderClient,
    val driverSession: DriverSession,
    val api: RemoteRepository,
    val logger: Logger,
    val context: Context
) : GpsManager {
    val disposables = CompositeDisposable()
    /**
     * Every pass of the loop reads the batch's last element, so the stored triple is the newest
     * fix in the result. Its third part is always empty.
     */
    val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            for (location in locationResult.locations as List<Location>) {
                val driverLocation: Location? = if (locationResult.locations.isEmpty())
                    null
                else
                    locationResult.locations[locationResult.locations.size - 1] as Location?

                driverLocation?.let {
                    val lat = it.latitude.toString()
                    val lng = it.longitude.toString()
                    driverSession.latestUserLocation = TextTriple(lat, lng, "")
                }
            }
        }
    }
    /**
     * Assigned once in init. locationCallback is initialised before that block runs, because
     * property initialisers and init blocks run in source order.
     */
    val locationRequest: LocationRequest

    /**
     * Does nothing, with no error, when fine location permission is not granted.
     */
    @SuppressLint("MissingPermission")
    override fun startLocationUpdates() {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Registers the callback for location updates on the calling thread's looper
            // Throws when called from a thread that has no Looper, such as a plain background
            // thread.
            val looper = Looper.myLooper() ?: throw IllegalStateException()
            locationClient.requestLocationUpdates(locationRequest, locationCallback, looper)
        }
    }

    init {
        // The intervals passed here are replaced by the two setters below, so only the priority
        // and the remaining arguments keep their effect.
        locationRequest = com.google.android.gms.location.LocationRequest(
            LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY,
            3600000L,
            600000L,
            false,
            Long.MAX_VALUE,
            Int.MAX_VALUE,
            0f,
            0L,
            true
        )
        // The ping interval from config is in seconds. For example, pingIntervalSecs = 30 gives
        // 30000 ms, and a missing config or field gives 15 * 1000 = 15000 ms.
        val locationInterval: Long =
            (driverSession.config?.location?.pingIntervalSecs ?: 15L) * 1000

        locationRequest.setInterval(locationInterval)
        // Updates are never delivered faster than every 15000 ms, even when the configured
        // interval is shorter.
        locationRequest.setFastestInterval(15000L)
    }

    /**
     * Set after the first connect so that later connect calls do not start a second timer.
     */
    private var pinging = false

    /**
     * startLocationUpdates runs on every call and registers the same callback again, while
     * pingLocation runs only once.
     */
    override fun connect() {
        startLocationUpdates()
        if (!pinging) pingLocation()
        pinging = true
    }

    /**
     * Each call creates a new Timer with its own thread. The first run happens immediately, then
     * runs repeat with fixed delay. The interval is read once here, so later config changes do not
     * alter a running timer.
     */
    override fun pingLocation() {

        logger.withTag("GPSManagerImpl").logWarning("Ping User Location")
        val locationInterval: Long =
            (driverSession.config?.location?.pingIntervalSecs ?: 15L) * 1000
        Timer().schedule(object : TimerTask() {
            override fun run() {
                // A tick is skipped when there is no access token, no stored location, or an empty
                // latitude or longitude.
                if (driverSession.accessToken != null) {
                    val location: TextTriple? =
                        driverSession.latestUserLocation
                    if (location != null) {
                        val acceptedJobState = driverSession.jobStatus
                        val date: Date = Date()
                        // Produces a timestamp of the form year-month-day, 'T',
                        // hours:minutes:seconds.milliseconds, followed by a literal Z. It is valid
                        // as UTC only because of the time zone set on the next line.
                        val dateFormat: DateFormat =
                            SimpleDateFormat(
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                Locale("en", "SG")
                            )
                        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                        val timestamp: String = dateFormat.format(date)
                        if (!location.first.isNullOrEmpty() && !location.second.isNullOrEmpty()) {
                            // Disposes any earlier submission that is still pending, so at most
                            // one request is tracked at a time.
                            disposables.clear()
                            api.createBooking(
                                acceptedJobState,
                                location.first,
                                location.second,
                                timestamp
                            ).applySchedulers()
                                .subscribeResult(
                                    SubmitLocationCallback(
                                        this@GpsManagerImpl,
                                        location,
                                        acceptedJobState,
                                        timestamp
                                    )
                                ).addTo(disposables)
                        }
                    }
                }
            }
        }, 0, locationInterval)
    }
}
