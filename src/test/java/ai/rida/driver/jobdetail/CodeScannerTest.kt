/*
 * Feeds codes to the scanner for job-1 and checks the pending and scanned counters and the
 * hand-off to the job screen. `scannerIntent` signs in, loads the job through the repository and
 * wraps it with `CodeScannerActivity.ArgsHolder.create`. `show` passes a code to `showScanner`,
 * then settles. A code not on the job shows a hint without counting; each code on it moves one
 * from pending to scanned. Once none is pending, the scanner starts `JobDetailActivity` with the
 * job id and `start_job`, and finishes. The second test denies location and checks that a scan
 * still counts with no permission request.
 */
package ai.rida.driver.jobdetail

import ai.rida.driver.R
import ai.rida.driver.ui.screen.codescanner.CodeScannerActivity
import ai.rida.driver.ui.screen.jobdetails.JobDetailActivity
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.callbacks2.Result
import app.model.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job 12: the scanner, opened from My jobs for a job, marks its tasks scanned from the codes the camera reads. */
class CodeScannerTest : JobDetailTestBase() {
    @Test
    fun scansTheRequiredCodeThenOpensTheJob() {
        val controller = Robolectric.buildActivity(CodeScannerActivity::class.java, scannerIntent()).setup()
        val scanner = controller.get()
        settle()
        val pending = scanner.view<TextView>(R.id.cs_tv_pending)
        val scanned = scanner.view<TextView>(R.id.cs_tv_scanned)
        val notFound = scanner.view<TextView>(R.id.cs_tv_hint)
        // job-1 starts with three codes to scan and none scanned.
        assertEquals("Pending: 3", pending.text)
        assertEquals("Scanned: 0", scanned.text)

        assertEquals(View.INVISIBLE, notFound.visibility)
        show("NOT-A-PARCEL")
        // An unknown code shows the hint and leaves the scanned count at 0.
        assertEquals(View.VISIBLE, notFound.visibility)
        assertEquals("This code is not on this job.", notFound.text)
        assertEquals("Scanned: 0", scanned.text)

        show("QR-1012")
        // A code on the job hides the hint again.
        assertEquals(View.INVISIBLE, notFound.visibility)
        assertEquals("Pending: 2", pending.text)
        assertEquals("Scanned: 1", scanned.text)
        show("QR-1013")
        // With two of three scanned nothing has started yet; `peek` leaves the started-activity
        // queue unchanged.
        assertEquals(null, shadowOf(scanner).peekNextStartedActivity())

        show("QR-1011")
        assertEquals("Pending: 0", pending.text)
        assertEquals("Scanned: 3", scanned.text)
        // This read removes the intent from the queue, so the last check sees only activities
        // started afterwards.
        val next = shadowOf(scanner).nextStartedActivity
        assertEquals(JobDetailActivity::class.java.name, next.component!!.className)
        val extras = next.getBundleExtra("BUNDLE_EXTRA")!!
        assertEquals("job-1", extras.getString("job_id"))
        assertTrue(extras.getBoolean("start_job"))
        assertTrue(scanner.isFinishing)
        // Pausing and stopping the finishing scanner must not start the job screen a second time.
        controller.pause().stop()
        assertEquals(null, shadowOf(scanner).nextStartedActivity)
    }

    @Test
    fun withLocationOffTheGrantedCameraStartsWithoutAPermissionRequest() {
        val intent = scannerIntent()
        // Denied before the activity is built, so setup runs with location off.
        shadowOf(app).denyPermissions(*location)
        val scanner = Robolectric.buildActivity(CodeScannerActivity::class.java, intent).setup().get()
        settle()
        // No permission request was made at all, location included.
        assertNull(shadowOf(scanner).lastRequestedPermission)
        show("QR-1012")
        assertEquals("Scanned: 1", scanner.view<TextView>(R.id.cs_tv_scanned).text)
    }

    /** Signs in and builds the intent My jobs starts the scanner with for job-1. */
    private fun scannerIntent(): Intent {
        signIn()
        val job = (repository.getTrip("job-1").blockingFirst() as Result.Success<Job>).data
        return Intent(app, CodeScannerActivity::class.java).putExtra("BUNDLE_EXTRA", CodeScannerActivity.ArgsHolder.create(2, job))
    }

    private fun show(text: String) {
        showScanner(text)
        // `settle` lets the scan's effects reach the views before the caller asserts on them.
        settle()
    }
}
