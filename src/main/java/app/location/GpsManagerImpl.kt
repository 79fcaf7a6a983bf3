package app.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Handler
import android.os.Looper
import app.callbacks2.RemoteRepository
import app.logging.Logger
import app.model.TextTriple
import app.rx.Disposables
import app.rx.subscribeResult
import app.session.DriverSession
import app.session.ListenerRegistration
import app.util.addTo
import app.util.applySchedulers
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import g7.p_2
import g7.x_2
import m6.h
import m6.j0_2
import m6.k0_2
import m6.l_2
import m6.m0_2
import m6.n0_2
import m6.t0_2
import p6.m_2
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask

/**
 * Registers for location updates and sends the latest stored position to the server on a repeating
 * timer.
 */
class GpsManagerImpl constructor(
    val locationClient: m7.a_2,
    val driverSession: DriverSession,
    val api: RemoteRepository,
    val logger: Logger,
    val context: Context
) : GpsManager {
    val disposables = Disposables(0)
    /**
     * Keeps only the newest fix of each batch, stored as latitude and longitude strings with an
     * empty third field.
     */
    val locationCallback: m7.b_2 = object : m7.b_2() {
        override fun a(locationResult: LocationResult) {
            for (location in locationResult.a_5 as List<Location>) {
                val driverLocation: Location? = if (locationResult.a_5.isEmpty())
                    null
                else
                    locationResult.a_5[locationResult.a_5.size - 1] as Location?

                driverLocation?.let {
                    val lat = it.latitude.toString()
                    val lng = it.longitude.toString()
                    driverSession.latestUserLocation = TextTriple(lat, lng, "")
                }
            }
        }
    }
    val locationRequest: LocationRequest

    @SuppressLint("MissingPermission")
    override fun startLocationUpdates() {
        // Without fine-location permission this returns without registering anything and without
        // reporting it.
        if (v2.a_2.a(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Registers the callback for location updates on the calling thread's looper
            val request = p_2(
                locationRequest,
                x_2.s,
                null,
                false,
                false,
                false,
                null,
                false,
                false,
                null,
                Long.MAX_VALUE
            )
            // Throws when called from a thread that has no Looper, such as a plain background
            // thread.
            val looper = Looper.myLooper() ?: throw IllegalStateException()
            val listenerType = m7.b_2::class.java.simpleName
            m_2.i(locationCallback, "Listener must not be null")
            val listenerHolder = h(looper, locationCallback, listenerType)
            val unregister = m7.d_2(locationClient, listenerHolder)
            val register = ListenerRegistration(locationClient, unregister, listenerHolder, request, 5)
            val registration = l_2<Any, m7.b_2>()
            registration.a = register
            registration.b = unregister
            registration.c = listenerHolder
            registration.d = 2436
            val listenerKey = listenerHolder.c
            m_2.i(listenerKey, "Key must not be null")
            val holder = registration.c
            val methodKey = registration.d
            val registerMethod = m0_2(registration, holder, methodKey)
            val unregisterMethod = n0_2(registration, listenerKey)
            m_2.i(holder.c, "Listener has already been released.")
            val apiManager = locationClient.j
            val task = u7.h<Void>()
            apiManager.e(task, methodKey, locationClient)
            val registerListener = k0_2(registerMethod, unregisterMethod)
            val apiCall = t0_2(registerListener, task)
            val handler: Handler = apiManager.m
            val instanceId = apiManager.i.get()
            handler.sendMessage(handler.obtainMessage(8, j0_2(apiCall, instanceId, locationClient)))
        }
    }

    init {
        // The setInterval and setFastestInterval calls below replace the update intervals given
        // here.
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
        // The config holds seconds. A missing value defaults to 15, and 30 becomes 30000 ms.
        val locationInterval: Long =
            (driverSession.config?.location?.pingIntervalSecs ?: 15L) * 1000

        locationRequest.setInterval(locationInterval)
        // Stays at 15000 ms whatever the configured ping interval is.
        locationRequest.setFastestInterval(15000L)
    }

    /**
     * Each call starts another Timer, and none of them is cancelled here. Calling this twice
     * submits twice per interval.
     */
    override fun pingLocation() {

        logger.withTag("GPSManagerImpl").logWarning("Ping User Location")
        val locationInterval: Long =
            (driverSession.config?.location?.pingIntervalSecs ?: 15L) * 1000
        Timer().schedule(object : TimerTask() {
            override fun run() {
                // Skips the tick when there is no access token or no stored location yet. The
                // timer keeps running.
                if (driverSession.accessToken != null) {
                    val location: TextTriple? =
                        driverSession.latestUserLocation
                    if (location != null) {
                        val acceptedJobState = driverSession.jobStatus
                        val date: Date = Date()
                        // Formats UTC time with a literal 'Z' suffix, so the time zone must be UTC
                        // for the suffix to be true.
                        val dateFormat: DateFormat =
                            SimpleDateFormat(
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                Locale("en", "SG")
                            )
                        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                        val timestamp: String = dateFormat.format(date)
                        // A location with an empty latitude or longitude is never submitted.
                        if (!location.first.isNullOrEmpty() && !location.second.isNullOrEmpty()) {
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
