package ai.rida.driver.jobdetail

import ai.rida.driver.R
import android.widget.TextView
import com.ncorti.slidetoact.SlideToActView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The photo can't be sent when the server is out of reach: the driver is told, nothing is attached, and the bar can be slid again. */
class UploadOfflineTest : JobDetailTestBase() {
    @Test
    fun aPhotoThatCantBeSentIsReported() {
        signIn()
        step("task-101", 20)
        step("task-101", 25)
        val screen = openJob("job-1")
        slide(screen)
        val request = cameraRequest(screen)
        server.stop()
        takePhoto(screen, request)
        val toast = screen.view<TextView>(R.id.ts_tv_title)
        // A failed transfer of the file isn't told apart from a refusal: the task-update error is shown.
        waitUntil { toast.text == "Something went wrong" }
        settle()
        assertFalse(screen.view<SlideToActView>(R.id.jd_slide).isCompleted())
        assertEquals(PROOF, slideText(screen))
        assertEquals(0, uploads("task-101"))
    }
}
