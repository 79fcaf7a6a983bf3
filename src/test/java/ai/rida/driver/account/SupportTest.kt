/*
 * Checks that the support tab's email and phone buttons hand off to other apps through intents.
 * The email click issues a chooser wrapping an `ACTION_SENDTO` mailto intent with the support
 * address and a subject. The phone click issues `ACTION_DIAL` with a tel URI built from the
 * support number.
 */
package ai.rida.driver.account

import ai.rida.driver.AppTest
import ai.rida.driver.R
import android.content.Intent
import android.net.Uri
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test

class SupportTest : AppTest() {
    @Test
    fun emailAndPhoneOpenTheirApps() {
        // With offers and earnings on, Support is the fifth tab.
        val main = openMain(tab = 4)
        waitUntil { main.findViewById<View>(R.id.sp_email_button)?.isShown == true }

        main.view<View>(R.id.sp_email_button).performClick()
        val chooser = started(main) { it.action == Intent.ACTION_CHOOSER }.intent
        // The mail intent travels inside the chooser's `EXTRA_INTENT`, so it is unwrapped before
        // its action, address and subject are checked.
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals(Uri.fromParts("mailto", main.getString(R.string.sup_email), null), email.data)
        assertEquals("Driver Support", email.getStringExtra(Intent.EXTRA_SUBJECT))

        main.view<View>(R.id.sp_phone_button).performClick()
        val dial = started(main) { it.action == Intent.ACTION_DIAL }.intent
        assertEquals(Uri.parse("tel:" + main.getString(R.string.sup_number)), dial.data)
    }
}
