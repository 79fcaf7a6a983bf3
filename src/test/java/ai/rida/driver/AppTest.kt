package ai.rida.driver

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import ai.rida.driver.ui.screen.codescanner.CodeScannerActivity
import com.google.android.gms.vision.Frame
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import android.view.View
import android.widget.Button
import android.widget.EditText
import ai.rida.driver.ui.screen.login.LoginActivity
import ai.rida.driver.ui.screen.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowLog
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/**
 * Base of the app's tests: the stubs/ backend runs in-process on a free port, the app's base URL points
 * at it, the runtime permissions are granted and GPS is on, as on a driver's phone.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(sdk = [35])
abstract class AppTest {
    companion object {
        lateinit var server: BackendServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = BackendServer.start(0)
            System.setProperty("rida.base_url", server.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
        }

        const val PHONE = "81234567"
        const val PASSWORD = "Driver@123"
    }

    val app: android.app.Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun grantAndEnableGps() {
        if (System.getenv("LOGCAT") != null) ShadowLog.stream = System.out
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.POST_NOTIFICATIONS
        )
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /** Runs the main looper until [done] holds; the app's network calls answer on background threads. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(20)
        }
    }

    fun <T : View> Activity.view(id: Int): T = findViewById(id)

    /** The location permissions that the gate asks for. */
    val location = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /** Main's permission gate (BaseActivity's full-screen alert). */
    fun MainActivity.gate(): View = view(R.id.mn_alert_permission)

    /** Taps the gate's Grant and answers the request it makes, as the system's permission dialog does. */
    fun MainActivity.answerPermissionRequest(granted: Boolean) {
        gate().findViewById<Button>(R.id.al_btn_primary).performClick()
        val request = shadowOf(this).lastRequestedPermission
        assertTrue(request.requestedPermissions.toList().containsAll(location.toList() + Manifest.permission.CAMERA))
        if (granted) shadowOf(app).grantPermissions(*location)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { i ->
                if (request.requestedPermissions[i] in location) result else PackageManager.PERMISSION_GRANTED
            })
        waitUntil { true }
    }

    /** The code scanner's camera sees a QR code of [text]: its frame goes to the scanner's detector. */
    fun showScanner(text: String) {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
        val image = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        for (x in 0 until 200) for (y in 0 until 200) image.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        CodeScannerActivity.barcodeDetector.receiveFrame(Frame.Builder().setBitmap(image).build())
    }

    /** The next activity [activity] starts that [match]es (Robolectric keeps one queue of started activities). */
    fun started(activity: Activity, match: (Intent) -> Boolean): ShadowActivity.IntentForResult {
        var found: ShadowActivity.IntentForResult? = null
        waitUntil { found = generateSequence { shadowOf(activity).nextStartedActivityForResult }.firstOrNull { match(it.intent) }; found != null }
        return found!!
    }

    fun started(activity: Activity, cls: Class<*>): Intent = started(activity) { it.component?.className == cls.name }.intent

    /** Logs in through the login screen and starts MainActivity with its intent, on [tab] if given. */
    fun openMain(tab: Int? = null): MainActivity {
        val intent = signIn()
        tab?.let { intent.putExtra("extra_tab_index", it) }
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /** Logs the seed driver in through the login screen, as a driver does; returns the intent it starts (MainActivity). */
    fun signIn(phone: String = PHONE, password: String = PASSWORD): Intent {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        waitUntil { login.view<Button>(R.id.lg_btn_login).isShown }
        login.view<EditText>(R.id.lg_et_phone).setText(phone)
        login.view<EditText>(R.id.lg_et_password).setText(password)
        waitUntil { login.view<Button>(R.id.lg_btn_login).isEnabled }
        login.view<Button>(R.id.lg_btn_login).performClick()
        var next: Intent? = null
        waitUntil { next = shadowOf(login).nextStartedActivity; next != null }
        return next!!
    }
}
