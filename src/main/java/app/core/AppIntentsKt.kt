@file:JvmName("AppIntentsKt")

package app.core

import ai.rida.driver.R
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import app.model.TextTriple
import app.resources.ResourcesProvider
import java.net.URLEncoder

/**
 * Open a chat in WhatsApp with the number from the `sup_number` string resource.
 * @param message Optional prefilled text.
 */
fun whatsAppIntent(resourcesProvider: ResourcesProvider, message: String?): Intent {
    val mobileNum = resourcesProvider.getString(R.string.sup_number)
    // A null or blank message leaves out the text parameter. Otherwise the message is URL-encoded
    // as UTF-8 so it fits in the query string.
    val url = if (message.isNullOrBlank()) "https://api.whatsapp.com/send?phone=".plus(mobileNum)
    else "https://api.whatsapp.com/send?phone=$mobileNum&text=${URLEncoder.encode(message, "UTF-8")}"
    return Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse(url)
    }
}

/**
 * Opens the dialer with the number from the `sup_number` string resource; a given number replaces
 * it.
 */
fun createPhoneIntent(resourcesProvider: ResourcesProvider, phone: String?): Intent =
    Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phone ?: resourcesProvider.getString(R.string.sup_number))))

/**
 * To view single location in google maps application
 */
fun openMapsNavigation(location: TextTriple, context: Context) {
    val uri = "geo:" + location.first + "," + location.second + "?z=18&q=" +
            location.first + "," + location.second
    Intent(Intent.ACTION_VIEW, Uri.parse(uri)).apply {
        // Locked to the Google Maps package, so startActivity throws ActivityNotFoundException
        // when that app is not installed.
        setPackage("com.google.android.apps.maps")
        context.startActivity(this)
    }
}

/**
 * To view route between places in google maps application
 */
fun openRouteInMaps(
    locations: ArrayList<TextTriple>,
    context: Context,
) {
    // A route needs a start and an end, so fewer than two points opens nothing.
    if (locations.size < 2) return
    val startPoint = locations.first()
    val endPoint = locations.last()

    // Build the URI
    var googleMapsUrl =
        "&origin=${startPoint.first},${startPoint.second}" + "&destination=${endPoint.first},${endPoint.second}" + "&travelmode=driving"

    // Add waypoints if any are provided
    if (locations.size > 2) {
        googleMapsUrl = "$googleMapsUrl&waypoints="
        for (i in 1 until locations.size - 1) {
            val waypoint = locations[i]
            // Only inner points become waypoints, joined by '|'. Four points p1..p4 give origin
            // p1, destination p4 and waypoints=p2|p3.
            googleMapsUrl = (if (i == 1) googleMapsUrl else "$googleMapsUrl|").plus("${waypoint.first},${waypoint.second}")
        }
    }
    googleMapsUrl = "$googleMapsUrl&q=${endPoint.first},${endPoint.second}"
    // The query already starts with '&', so it follows api=1 directly.
    googleMapsUrl = "https://www.google.com/maps/dir/?api=1$googleMapsUrl"
    Intent(Intent.ACTION_VIEW, Uri.parse(googleMapsUrl)).let { intent ->
        context.startActivity(intent)
    }
}

/**
 * Vibrate with duration of 300 millis
 */
fun vibrateDevice(context: Context) {
    // From API 31 the vibrator comes from VibratorManager. Older versions use the deprecated
    // service.
    val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
    } else {
        @Suppress("DEPRECATION")
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    // VibrationEffect exists from API 26. Earlier versions pass the duration in milliseconds
    // directly.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(
            VibrationEffect.createOneShot(
                300,
                VibrationEffect.DEFAULT_AMPLITUDE
            )
        )
    } else {
        @Suppress("DEPRECATION")
        vibrator.vibrate(300)
    }
}
