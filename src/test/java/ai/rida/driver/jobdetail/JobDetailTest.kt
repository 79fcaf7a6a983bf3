package ai.rida.driver.jobdetail

import ai.rida.driver.R
import ai.rida.driver.RidaDriverApplication
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.callbacks2.Result
import app.model.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** Job 9: the job detail screen, opened as My jobs opens it, runs a stop and fires the row and header actions. */
class JobDetailTest : JobDetailTestBase() {
    @Test
    fun startsArrivesAndPicksUpTheFirstStop() {
        val screen = openJob("job-1")
        assertEquals(START, slideText(screen))
        // Only the drop-off with a PIN (row 1, not row 2) reads that a code is needed; its link shows the code.
        assertEquals("", screen.rowView<TextView>(2, R.id.it_tv_actions).text.toString())
        screen.rowView<TextView>(1, R.id.it_tv_code).performClick()
        val info = dialogView(screen)
        assertEquals("4321", info.findViewById<TextView>(R.id.gm_alert_dialog_text).text.toString())
        info.findViewById<View>(R.id.gm_alert_dialog_positive_btn).performClick()

        slide(screen, expect = REACHED)
        assertEquals(listOf(20, 10, 10), server.getTaskStatuses("job-1"))
        slide(screen, expect = PROOF)
        assertEquals(listOf(25, 10, 10), server.getTaskStatuses("job-1"))
        slide(screen)
        takePhoto(screen)
        waitForSlideText(screen, COLLECT)
        slide(screen, expect = START)
        assertEquals(listOf(30, 10, 10), server.getTaskStatuses("job-1"))
        assertEquals(30, server.getJob("job-1")["job_status_type_id"].asInt)
        // The route runs from the collected pick-up through the stops left, in their order.
        screen.view<View>(R.id.jd_tv_documents).performClick()
        assertEquals("https://www.google.com/maps/dir/?api=1&origin=1.3294,103.7450&destination=1.3006,103.8455&travelmode=driving" +
            "&waypoints=1.2834,103.8607&q=1.3006,103.8455", "" + shadowOf(screen).nextStartedActivity.data)
    }

    @Test
    fun rowsCallChatAndNavigateAndTheCodeIsCopied() {
        val screen = openJob("job-2")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })

        screen.rowView<ImageView>(0, R.id.it_iv_call).performClick()
        val call = shadowOf(screen).nextStartedActivity
        assertEquals("tel:%2B6591230003", "" + call.data)
        screen.rowView<ImageView>(0, R.id.it_iv_chat).performClick()
        val chat = shadowOf(screen).nextStartedActivity
        assertEquals("https://api.whatsapp.com/send?phone=+6591230003&text=Hi%2C+this+is+your+Rida+driver.+I+am+on+my+way.", "" + chat.data)
        screen.rowView<ImageView>(0, R.id.it_iv_address).performClick()
        val maps = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, maps.action)
        assertEquals("geo:1.3532,103.9400?z=18&q=1.3532,103.9400", "" + maps.data)

        screen.view<ImageView>(R.id.jd_iv_copy).performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("RD-1002", clip.getItemAt(0).text)

        // The row's Task ID shows the task's id and takes no proof photo.
        screen.rowView<TextView>(0, R.id.it_tv_details).performClick()
        assertEquals("task-202", dialogView(screen).findViewById<TextView>(R.id.gm_alert_dialog_text).text.toString())
        assertFalse(cameraAsked(screen))
    }

    @Test
    fun onlyALaterDayIsAnOutdatedDeliveryDate() {
        signIn()
        val job = (repository.getTrip("job-1").blockingFirst() as Result.Success<Job>).data
        val logger = (app as RidaDriverApplication).component.logger()
        val today = LocalDate.now()
        // The fail-to-deliver link hides for an outdated date; last year's last day is past, whatever today's month.
        assertFalse(job.copy(deliveryDate = "${today.year - 1}-12-31").isDeliveryDateOutdated(logger))
        assertTrue(job.copy(deliveryDate = "${today.plusDays(2)}").isDeliveryDateOutdated(logger))
    }
}
