package ai.rida.driver.start

import ai.rida.driver.AppTest
import ai.rida.driver.ui.screen.main.MainActivity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import java.time.Duration
import app.model.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Job 6: while the app runs with GPS on, the driver's position goes to the server every ping interval. */
class LocationPingTest : AppTest() {

    private fun fix(latitude: Double, longitude: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        accuracy = 5f
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }

    private fun postedLatitude() = server.getLastLocation("drv-100")?.get("latitude")?.asString

    @Test
    fun fixesArePostedToTheServerEveryInterval() {
        val intent = signIn()
        // The server's configuration sets the interval; one second keeps the test short.
        val session = component.preferenceStorage
        val config = component.gson.toJsonTree(session.getConfig()).asJsonObject
        config.getAsJsonObject("location").addProperty("ping_interval_secs", 1)
        session.setConfig(component.gson.fromJson(config, AppConfig::class.java))
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val gps = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

        gps.simulateLocation(fix(1.3521, 103.8198))
        waitUntil { postedLatitude() == "1.3521" }
        // The next fix comes once the fastest update interval (15 s) has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        gps.simulateLocation(fix(1.3, 103.8))
        waitUntil { postedLatitude() == "1.3" }

        val posted = server.getLastLocation("drv-100")!!
        assertEquals("103.8", posted["longitude"].asString)
        assertEquals(session.getJobStatus(), posted["user_accepted_job_status_type_id"].asInt)
        assertTrue(posted["timestamp"].asString.matches(Regex("""\d{4}-\d\d-\d\dT\d\d:\d\d:\d\d\.\d{3}Z""")))

        // Main connects again on each return to it; the report is set going once.
        repeat(3) { main.pause().resume() }
        assertEquals(1, ShadowLog.getLogsForTag("GPSManagerImpl").count { it.msg == "Ping User Location" })
    }
}
