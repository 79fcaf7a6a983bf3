/*
 * Drives LoginActivity's form and checks what each outcome leaves behind. A successful sign-in
 * records a new server session, stores both tokens, loads the user and starts MainActivity. A
 * wrong password shows the invalid-login text and starts nothing. A deactivated account opens a
 * dialog whose positive button starts the support chat. The button's enabled state follows whether
 * both fields hold text.
 */
package ai.rida.driver.start

import ai.rida.driver.AppTest
import ai.rida.driver.R
import ai.rida.driver.ui.screen.login.LoginActivity
import ai.rida.driver.ui.screen.main.MainActivity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job 2: logging in with phone number and password. */
class LoginTest : AppTest() {

    /**
     * The splash overlay hides its content once the form is usable. Until then, typing or tapping
     * would reach a covered screen.
     */
    private fun form(): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        waitUntil { !login.view<View>(R.id.lg_splash).overlayShown() }
        return login
    }

    /**
     * The login button enables only once both fields hold text, so submitting waits for that
     * before the click.
     */
    private fun LoginActivity.submit(phone: String, password: String) {
        view<EditText>(R.id.lg_et_phone).setText(phone)
        view<EditText>(R.id.lg_et_password).setText(password)
        waitUntil { view<Button>(R.id.lg_btn_login).isEnabled }
        view<Button>(R.id.lg_btn_login).performClick()
    }

    @Test
    fun successStoresTheTokensAndOpensMain() {
        // Counting sessions before signing in lets the check require exactly one new session.
        val sessions = server.getSessionCount("drv-100")
        // signIn returns the intent the login screen started next.
        val next = signIn()

        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(sessions + 1, server.getSessionCount("drv-100"))
        assertNotNull(component.preferenceStorage.getAccessToken2())
        assertNotNull(component.preferenceStorage.getRefreshToken2())
        assertEquals("Alex", component.userManager.user?.getFirstName())
    }

    @Test
    fun buttonIsDisabledWhileAFieldIsEmpty() {
        val login = form()
        val button = login.view<Button>(R.id.lg_btn_login)
        assertFalse(button.isEnabled)

        login.view<EditText>(R.id.lg_et_phone).setText(PHONE)
        // Each empty wait lets the field's change reach the button before its state is read.
        waitUntil { true }
        assertFalse(button.isEnabled)
        login.view<EditText>(R.id.lg_et_password).setText(PASSWORD)
        waitUntil { true }
        assertTrue(button.isEnabled)
        // Emptying either field disables the button again.
        login.view<EditText>(R.id.lg_et_phone).setText("")
        waitUntil { true }
        assertFalse(button.isEnabled)
    }

    @Test
    fun invalidPasswordShowsTheInvalidLoginText() {
        val login = form()
        val sessions = server.getSessionCount("drv-100")
        login.submit(PHONE, "Wrong@123")

        val error = login.view<TextView>(R.id.lg_tv_error)
        waitUntil { error.isShown }
        assertEquals(app.getString(R.string.lg_txt_login_invalid), error.text.toString())
        // No activity is started and no session is added, so a refused login stays on the form.
        assertNull(shadowOf(login).nextStartedActivity)
        assertEquals(sessions, server.getSessionCount("drv-100"))
    }

    @Test
    fun deactivatedAccountShowsTheContactSupportDialog() {
        val login = form()
        // The form adds the +65 prefix, so 87654321 reaches the repository as +6587654321, the
        // deactivated account in the repository checks.
        login.submit("87654321", PASSWORD)

        var dialog: DialogFragment? = null
        // The fragment is looked up on every retry. It is added asynchronously, and its Dialog
        // exists only once shown.
        waitUntil { dialog = login.supportFragmentManager.findFragmentByTag("BaseDialog") as DialogFragment?; dialog?.dialog?.isShowing == true }
        val window = dialog!!.requireDialog().window!!.decorView
        assertTrue(window.findViewById<TextView>(R.id.gm_alert_dialog_text).text.contains("deactivated"))
        val contact = window.findViewById<Button>(R.id.gm_alert_dialog_positive_btn)
        assertEquals(app.getString(R.string.contact_support), contact.text.toString())
        assertEquals(app.getString(R.string.cancel), window.findViewById<Button>(R.id.gm_alert_dialog_negative_btn).text.toString())
        // The deactivated account is left with no stored token.
        assertTrue(component.preferenceStorage.getAccessToken2().isNullOrEmpty())

        // The positive button opens a VIEW intent for the support chat, built from the sup_number
        // string.
        contact.performClick()
        val support: Intent = shadowOf(login).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, support.action)
        assertEquals("https://api.whatsapp.com/send?phone=" + app.getString(R.string.sup_number), support.dataString)
    }
}
