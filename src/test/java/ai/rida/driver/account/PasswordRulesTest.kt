/*
 * Checks the change password screen's input rules and what happens when the server refuses the
 * current password. The first test feeds one bad input at a time through `type`, waits for the
 * matching error string, and checks that save stays disabled. It then shows that valid input
 * enables save and hides the error. The second test submits a wrong current password and checks
 * that the server kept the old one. It then advances the main looper's clock to time two
 * overlapping toasts.
 */
package ai.rida.driver.account

import ai.rida.driver.AppTest
import ai.rida.driver.R
import android.os.Looper
import android.view.View
import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class PasswordRulesTest : AppTest() {
    @Test
    fun eachRuleShowsItsMessageAndKeepsSaveDisabled() {
        val screen = openChangePassword()
        val save = screen.view<Button>(R.id.cpw_btn_submit)
        val error = { screen.window.decorView.text(R.id.cpw_tv_error) }

        screen.type("Short#1", "Rida#2025x", "Rida#2025x")
        // Only the current password breaks a rule here, so the error shown is the old-password
        // length one.
        waitUntil { error() == screen.getString(R.string.cpw_old_pw_length) }
        assertFalse(save.isEnabled)
        // No upper case letter, no symbol, a space, too short.
        for (weak in listOf("rida#2025x", "Rida2025xy", "Rida# 2025x", "Ri#2a")) {
            // Each weak value goes into both new and confirm, so a mismatch can't be the error
            // shown.
            screen.type(PASSWORD, weak, weak)
            waitUntil { error() == screen.getString(R.string.cpw_pw_validation_error) }
            assertFalse(save.isEnabled)
        }
        // Both values pass the rules on their own and differ only in the last character, so only
        // the mismatch error applies.
        screen.type(PASSWORD, "Rida#2025x", "Rida#2025y")
        waitUntil { error() == screen.getString(R.string.cpw_txt_password_not_match) }
        assertFalse(save.isEnabled)

        screen.type(PASSWORD, "Rida#2025x", "Rida#2025x")
        waitUntil { save.isEnabled }
        // Once input is valid, the error view is hidden, not just emptied.
        assertFalse(screen.view<View>(R.id.cpw_tv_error).isShown)
    }

    @Test
    fun aWrongCurrentPasswordIsRefusedAndCleared() {
        val screen = openChangePassword()
        val save = screen.view<Button>(R.id.cpw_btn_submit)
        screen.type("Wrong#2025x", "Rida#2025x", "Rida#2025x")
        // Save enables for a wrong current password that meets the rules; only the server refuses
        // it.
        waitUntil { save.isEnabled }
        save.performClick()

        waitUntil { screen.window.decorView.text(R.id.ts_tv_message) == "The old password is incorrect." }
        assertEquals("", screen.window.decorView.text(R.id.cpw_et_current))
        assertEquals("", screen.window.decorView.text(R.id.cpw_tv_error))
        // The server still accepts the old password and refuses the new one, so nothing was
        // changed.
        assertEquals(200, loginStatus(PASSWORD))
        assertEquals(401, loginStatus("Rida#2025x"))

        // A second refusal 3 s later shows its toast for its own 5 s, past the first toast's end.
        val toast = screen.view<View>(R.id.ts_tv_message)
        // `idleFor` moves the paused main looper's clock forward, running whatever was posted for
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        screen.type("Wrong#2025y", "Rida#2025x", "Rida#2025x")
        waitUntil { save.isEnabled }
        save.performClick()
        waitUntil { screen.window.decorView.text(R.id.cpw_et_current) == "" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Six seconds after the first toast and 3 s after the second refusal, the toast still
        // shows, so the second refusal restarted its 5 s.
        assertTrue(toast.isShown)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // At 5 s after the second refusal, the toast is gone.
        assertFalse(toast.isShown)
    }
}
