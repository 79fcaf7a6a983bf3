/*
 * Drives the change password screen end to end against the test server. `openChangePassword`
 * clicks the account screen's password row, then builds the activity from the intent that click
 * issued. `type` fills the three password fields, and `loginStatus` posts a login so the test can
 * see which password the server now accepts. The test checks that save starts disabled and enables
 * once valid input is typed. After saving, it checks the success toast, the emptied fields and
 * error, and that the new password logs in with 200 while the old one gets 401.
 */
package ai.rida.driver.account

import ai.rida.driver.AppTest
import ai.rida.driver.R
import ai.rida.driver.ui.screen.changepassword.ChangePasswordActivity
import android.view.View
import android.widget.Button
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import java.net.HttpURLConnection
import java.net.URL

/** The account screen's password row opens the change password screen. */
fun AppTest.openChangePassword(): ChangePasswordActivity {
    val account = openAccount()
    account.view<View>(R.id.acct_iv_change_password).performClick()
    // Robolectric only records the intent a click starts, so the screen is built from the intent
    // `started(...)` returns for this class. The click above must come first.
    return Robolectric.buildActivity(ChangePasswordActivity::class.java, started(account, ChangePasswordActivity::class.java)).setup().get()
}

/** The HTTP status of the server's login with this password. */
fun AppTest.loginStatus(password: String): Int {
    val login = URL(AppTest.server.baseUrl + "driver/v1/login").openConnection() as HttpURLConnection
    login.requestMethod = "POST"
    login.doOutput = true
    login.setRequestProperty("Content-Type", "application/json")
    // `use` closes the stream once the JSON body is written. Reading `responseCode` then completes
    // the request and returns the status, e.g. 401 for a password the server refuses.
    login.outputStream.use { it.write("""{"phone_number":"+6581234567","password":"$password"}""".toByteArray()) }
    return login.responseCode
}

fun ChangePasswordActivity.type(current: String, new: String, confirm: String) {
    findViewById<EditText>(R.id.cpw_et_current).setText(current)
    findViewById<EditText>(R.id.cpw_et_new).setText(new)
    findViewById<EditText>(R.id.cpw_et_confirm).setText(confirm)
}

class ChangePasswordTest : AppTest() {
    @Test
    fun aValidNewPasswordIsSavedOnTheServer() {
        val screen = openChangePassword()
        val save = screen.view<Button>(R.id.cpw_btn_submit)
        assertFalse(save.isEnabled)

        screen.type(PASSWORD, "Rida#2025x", "Rida#2025x")
        waitUntil { save.isEnabled }
        save.performClick()

        waitUntil { screen.window.decorView.text(R.id.ts_tv_message) == screen.getString(R.string.cpw_success_message) }
        // After a successful save, all three fields are expected to be emptied.
        assertEquals(listOf("", "", ""), listOf(R.id.cpw_et_current, R.id.cpw_et_new, R.id.cpw_et_confirm).map { screen.window.decorView.text(it) })
        assertEquals("", screen.window.decorView.text(R.id.cpw_tv_error))
        // Checked on the server, not the UI: only the new password logs in now.
        assertEquals(200, loginStatus("Rida#2025x"))
        assertEquals(401, loginStatus(PASSWORD))
    }
}
