/*
 * Robolectric tests of how LoginActivity starts when a session is already stored by signIn. Login
 * shows the lg_splash overlay while it checks that session, then either opens Main or shows the
 * login form. The tests cover a refresh token the server accepts, one it refuses, a
 * "token_expired" extra that skips the refresh, and a server that cannot be reached.
 * noConnectionAlert handles the unreachable case: it stops the shared server and starts a new one
 * on the same port once the alert is shown, so later calls find no sessions.
 */
package ai.rida.driver.start

import ai.rida.driver.AppTest
import ai.rida.driver.R
import ai.rida.driver.ui.screen.login.LoginActivity
import ai.rida.driver.ui.screen.main.MainActivity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.callbacks2.Result
import backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job 1: the launcher's splash and its session check. */
class StartTest : AppTest() {

    @Test
    fun storedSessionRefreshesItsTokenThenOpensMain() {
        signIn()
        val before = component.preferenceStorage.getAccessToken2()
        // Counted before launch because the server's refresh removes the old access token and
        // newSession adds one, so the count should stay the same.
        val sessions = server.getSessionCount("drv-100")

        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertTrue(login.view<View>(R.id.lg_splash).overlayShown())
        var next: Intent? = null
        // Polls Robolectric's record of started activities until Login launches one, and keeps it
        // in next for the checks below.
        waitUntil { next = shadowOf(login).nextStartedActivity; next != null }

        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertTrue(login.isFinishing)
        assertNotEquals(before, component.preferenceStorage.getAccessToken2())
        assertEquals(sessions, server.getSessionCount("drv-100"))
    }

    @Test
    fun unauthorisedRefreshShowsTheForm() {
        signIn()
        // The server only issues UUIDs as refresh tokens, so this value matches no session and
        // refresh answers 401.
        component.preferenceStorage.setRefreshToken("revoked")

        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        waitUntil { !login.view<View>(R.id.lg_splash).overlayShown() }

        assertTrue(login.view<View>(R.id.lg_btn_login).isShown)
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun expiredTokenExtraShowsTheFormWithoutRefreshing() {
        signIn()
        val refreshToken = component.preferenceStorage.getRefreshToken2()
        val intent = Intent(app, LoginActivity::class.java)
            .putExtra("BUNDLE_EXTRA", Bundle().apply { putSerializable("token_expired", true) })

        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        waitUntil { !login.view<View>(R.id.lg_splash).overlayShown() }

        // A refresh would return a new UUID refresh token, so an unchanged value shows that none
        // was made.
        assertEquals(refreshToken, component.preferenceStorage.getRefreshToken2())
        assertNull(shadowOf(login).nextStartedActivity)
    }

    /** A stored session, then Login with the server down: once the no-connection alert shows [buttonId], the server is back (with no sessions). */
    private fun noConnectionAlert(buttonId: Int): Pair<LoginActivity, View> {
        signIn()
        val port = server.port
        server.stop()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val button = login.view<View>(R.id.lg_alert).findViewById<View>(buttonId)
        waitUntil { button.isShown }
        // The same port keeps the app's base address valid. The new server's session map is empty,
        // which is why the retry test signs in again before clicking.
        server = BackendServer.start(port)
        return login to button
    }

    @Test
    fun closingTheNoConnectionAlertShowsTheForm() {
        val (login, close) = noConnectionAlert(R.id.al_iv_close)
        close.performClick()
        waitUntil { login.view<View>(R.id.lg_btn_login).isShown }
        assertFalse(login.view<View>(R.id.lg_splash).overlayShown())
    }

    @Test
    fun retryOnTheNoConnectionAlertChecksTheSessionAgain() {
        val (login, retry) = noConnectionAlert(R.id.al_btn_primary)
        // The driver signs in to the server that is back; Retry refreshes the token and opens Main.
        assertTrue(component.configManager.login("+65$PHONE", PASSWORD).blockingFirst() is Result.Success)
        val token = component.preferenceStorage.getAccessToken2()
        retry.performClick()
        waitUntil { component.preferenceStorage.getAccessToken2() != token }
        started(login, MainActivity::class.java)
    }
}
