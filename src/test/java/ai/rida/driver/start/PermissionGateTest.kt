/*
 * Checks the location gate that the screens after login show, and that the login screen lacks it.
 * With the location permissions missing, main covers itself with a full-screen alert. Granting
 * hides the alert and stores the grant. Denying records the denial and turns the alert's button
 * into a link to the app's settings page. With GPS off, a dialog that can't be cancelled sends the
 * user to location settings and closes once GPS comes back on.
 */
package ai.rida.driver.start

import ai.rida.driver.AppTest
import ai.rida.driver.R
import ai.rida.driver.ui.screen.login.LoginActivity
import ai.rida.driver.ui.screen.main.MainActivity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job 3: the permission gate and the GPS-off dialog on the screens after login (BaseActivity). */
class PermissionGateTest : AppTest() {

    /**
     * Signs in first and only then denies location, so the login flow runs normally and main's own
     * check finds the permissions missing.
     */
    private fun mainWithoutLocationPermission(): MainActivity {
        val intent = signIn()
        shadowOf(app).denyPermissions(*location)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    @Test
    fun missingPermissionShowsTheFullScreenAlertUntilGranted() {
        val main = mainWithoutLocationPermission()
        // overlayShown looks at the overlay's inflated child, which the binding hides, because the
        // container itself stays visible.
        waitUntil { main.gate().overlayShown() }
        assertEquals(app.getString(R.string.txt_enable_permission), main.gate().findViewById<TextView>(R.id.al_tv_title).text.toString())
        assertEquals(app.getString(R.string.txt_grant_permission), main.gate().findViewById<Button>(R.id.al_btn_primary).text.toString())
        // The stored grant flag stays false until the request is answered.
        assertFalse(component.preferenceStorage.isPermissionsGrant2())

        main.answerPermissionRequest(granted = true)

        assertFalse(main.gate().overlayShown())
        assertTrue(component.preferenceStorage.isPermissionsGrant2())
        // With GPS on, granting leaves the GPS dialog closed.
        assertFalse(main.turnOnGpsDialog.isShowing)
    }

    @Test
    fun aDenialTurnsTheAlertIntoALinkToTheAppSettings() {
        val main = mainWithoutLocationPermission()
        waitUntil { main.gate().overlayShown() }

        // After a denial, another request would be pointless, so the alert stays and its button
        // opens the app's settings page.
        main.answerPermissionRequest(granted = false)

        assertTrue(main.gate().overlayShown())
        assertTrue(component.preferenceStorage.hasDeniedPermissionBefore())
        val action = main.gate().findViewById<Button>(R.id.al_btn_primary)
        assertEquals(app.getString(R.string.alert_open_setting), action.text.toString())
        action.performClick()
        val settings: Intent = shadowOf(main).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings intent names this app through a package: URI.
        assertEquals("package:" + app.packageName, settings.dataString)
    }

    @Test
    fun gpsOffShowsTheBlockingDialogUntilGpsIsOn() {
        val gps = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        // GPS is switched off before main is built, so main's first check opens the dialog.
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val main = openMain()
        val dialog = main.turnOnGpsDialog
        assertTrue(dialog.isShowing)
        // Only the GPS dialog shows here, not the permission alert.
        assertFalse(main.gate().overlayShown())
        assertEquals(app.getString(R.string.turn_on_gps), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The dialog can't be dismissed. Only GPS coming back on closes it.
        assertFalse(shadowOf(dialog).isCancelable)

        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        var settings: Intent? = null
        // The settings screen may start from posted work, so the next started activity is polled
        // until one appears.
        waitUntil { settings = shadowOf(main).nextStartedActivity; settings != null }
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings!!.action)

        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The screen rechecks GPS when the providers change and closes the dialog once GPS is on.
        app.sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
        waitUntil { !dialog.isShowing }
    }

    @Test
    fun theLoginScreenIsNotGated() {
        // With both the permission and GPS off, the login screen still neither shows the GPS
        // dialog nor asks for a permission.
        shadowOf(app).denyPermissions(*location)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.GPS_PROVIDER, false)

        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        waitUntil { !login.view<View>(R.id.lg_splash).overlayShown() }

        assertFalse(login.turnOnGpsDialog.isShowing)
        // lastRequestedPermission stays null only when no permission request was made.
        assertNull(shadowOf(login).lastRequestedPermission)
    }
}
