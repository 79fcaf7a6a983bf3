/*
 * Plays job-1 through two proofs of delivery. After the server-side steps, the slide opens the PIN
 * dialog, the right PIN leads to a camera request, and the photo becomes one upload on task-102.
 * The bar then walks task-103 from start to proof, where a signature pad is shown instead. The
 * final slide leaves the tasks and the job with their end statuses on the server.
 */
package ai.rida.driver.jobdetail

import ai.rida.driver.R
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.Button
import android.widget.EditText
import com.github.gcacace.signaturepad.views.SignaturePad
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 10: proof of delivery by PIN and photo, then by signature; each proof is uploaded and attached on the server. */
class ProofOfDeliveryTest : JobDetailTestBase() {
    @Test
    fun deliversWithPinAndPhotoThenWithASignature() {
        signIn()
        // The pick-up failed; the PIN stop (task-102) has been reached.
        step("task-101", 40, reason = 1)
        step("task-102", 20)
        step("task-102", 25)
        val screen = openJob("job-1")
        assertEquals(PROOF, slideText(screen))

        slide(screen)
        val pin = dialogView(screen)
        pin.findViewById<EditText>(R.id.ipc_edt_pin_code_value).setText("4321")
        pin.findViewById<Button>(R.id.ipc_confirm_btn).performClick()
        takePhoto(screen)
        waitForSlideText(screen, DELIVER)
        assertEquals(1, uploads("task-102"))
        // Marking task-102 delivered moves the bar on to the next stop, task-103, which the three
        // slides below take to its proof.
        slide(screen, expect = START)

        slide(screen, expect = REACHED)
        slide(screen, expect = PROOF)
        slide(screen)
        val pad = dialogView(screen)
        sign(pad.findViewById(R.id.sp_signature_pad))
        pad.findViewById<Button>(R.id.sp_btn_confirm).performClick()
        waitForSlideText(screen, DELIVER)
        assertEquals(1, uploads("task-103"))
        slide(screen)
        // Both delivered tasks end at 30, while task-101 keeps the status its step gave it. The
        // job's status is read only once all three match.
        waitUntil { server.getTaskStatuses("job-1") == listOf(40, 30, 30) }
        assertEquals(80, server.getJob("job-1")["job_status_type_id"].asInt)
    }

    /**
     * Draws one stroke of ten moves, 20 ms apart, from (10,10) down and right to (160,90): at i =
     * 10, x is 10 + 150 and y is 10 + 80. The pad then holds a signature before confirm is
     * pressed.
     */
    private fun sign(pad: SignaturePad) {
        val t = SystemClock.uptimeMillis()
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        for (i in 1..10) pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 10f + i * 15, 10f + i * 8, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 240, MotionEvent.ACTION_UP, 160f, 90f, 0))
    }
}
