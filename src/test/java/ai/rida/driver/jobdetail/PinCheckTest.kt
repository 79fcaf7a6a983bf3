/*
 * Puts job-1 at the PIN stop through the app's own repository, opens it, and checks the PIN dialog
 * that the proof slide opens. Back first closes the dialog to show the bar comes back enabled. A
 * second slide reopens it, and the test types digits while watching the confirm button and the
 * error line. The camera is asked only after the right PIN, and that photo ends as one upload on
 * task-102.
 */
package ai.rida.driver.jobdetail

import ai.rida.driver.R
import ai.rida.driver.ui.shareview.error.ErrorTextLayout
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.ncorti.slidetoact.SlideToActView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The PIN check of the proof of delivery: confirm waits for the PIN's length, a wrong PIN is refused on the spot. */
class PinCheckTest : JobDetailTestBase() {
    @Test
    fun confirmWaitsForAllDigitsAndAWrongPinIsRefused() {
        signIn()
        // These are the same three steps the proof-of-delivery test uses, so the first slide opens
        // the PIN dialog. If no dialog opened, the cast of the fragment found by tag below would
        // fail.
        step("task-101", 40, reason = 1)
        step("task-102", 20)
        step("task-102", 25)
        val screen = openJob("job-1")
        slide(screen)
        // Back closes the PIN dialog and gives the bar back.
        (screen.supportFragmentManager.findFragmentByTag("BaseDialog") as DialogFragment).dialog!!.onBackPressed()
        settle()
        assertTrue(screen.view<SlideToActView>(R.id.jd_slide).isEnabled)
        slide(screen)
        val dialog = dialogView(screen)
        val input = dialog.findViewById<EditText>(R.id.ipc_edt_pin_code_value)
        val confirm = dialog.findViewById<Button>(R.id.ipc_confirm_btn)
        val error = dialog.findViewById<ErrorTextLayout>(R.id.ipc_erv_pin_code)

        assertFalse(confirm.isEnabled)
        // Three digits keep confirm off and four turn it on, so the dialog enables confirm at four
        // digits here.
        input.setText("432")
        assertFalse(confirm.isEnabled)
        input.setText("1234")
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        settle()
        assertEquals("The PIN code is incorrect", error.getText())
        assertTrue(dialog.isShown)
        // cameraAsked drains every started activity queued so far, so a camera request caused by
        // the wrong PIN would show up here.
        assertFalse(cameraAsked(screen))

        input.setText("4321")
        confirm.performClick()
        // The error line is cleared as soon as the right PIN is confirmed, before any photo is
        // taken.
        assertEquals("", error.getText())
        takePhoto(screen)
        waitForSlideText(screen, DELIVER)
        assertEquals(1, uploads("task-102"))
    }
}
