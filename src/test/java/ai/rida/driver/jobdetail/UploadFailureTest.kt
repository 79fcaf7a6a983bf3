package ai.rida.driver.jobdetail

import ai.rida.driver.R
import ai.rida.driver.ui.screen.login.LoginActivity
import android.app.Activity
import com.ncorti.slidetoact.SlideToActView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Failures of the proof-of-delivery upload: nothing is attached, and the driver can try again or sign in again. */
class UploadFailureTest : JobDetailTestBase() {
    @Test
    fun aCancelledPhotoAttachesNothingAndAnEndedSessionLeadsToLogin() {
        signIn()
        step("task-101", 20)
        step("task-101", 25)
        val screen = openJob("job-1")
        assertEquals(PROOF, slideText(screen))

        slide(screen)
        shadowOf(screen).receiveResult(cameraRequest(screen), Activity.RESULT_CANCELED, null)
        settle()
        assertFalse(screen.view<SlideToActView>(R.id.jd_slide).isCompleted())
        assertEquals(0, uploads("task-101"))

        // The session ends on the server (signed out elsewhere): the next upload can't get a slot.
        repository.logout(null).blockingFirst()
        slide(screen)
        waitUntil { shadowOf(screen).nextStartedActivity?.component?.className == LoginActivity::class.java.name }
        assertEquals(0, uploads("task-101"))
    }
}
