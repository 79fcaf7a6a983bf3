/*
 * Runs fail to deliver on the job detail screen and checks what reaches the server. In the first
 * test the reasons list shows the stored types, and choosing Other needs a comment before submit
 * enables. Submitting then takes a photo, after which the server's first task has status 40,
 * reason type 4, the comment and one upload, and the Completed tab counts it. In the second test,
 * the proof photo is uploaded and confirmed through the repository first. Submit then needs no
 * photo, the camera is not asked, and the reason's name becomes the comment.
 */
package ai.rida.driver.jobdetail

import ai.rida.driver.R
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import app.callbacks2.Result
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/** Job 11: fail to deliver with a reason from the stored types, a comment and a photo. */
class FailToDeliverTest : JobDetailTestBase() {
    @Test
    fun failsTheStopWithReasonCommentAndPhoto() {
        val screen = openJob("job-1")
        screen.view<TextView>(R.id.jd_tv_fail_to_deliver).performClick()
        settle()
        val reasons = screen.view<RecyclerView>(R.id.ftd_rv_reason)
        val submit = screen.view<Button>(R.id.ftd_btn_submit)
        assertTrue(reasons.isShown)
        assertEquals(listOf("Recipient not available", "Wrong address", "Parcel damaged", "Other"),
            (0 until reasons.childCount).map { reasons.getChildAt(it).findViewById<TextView>(R.id.ifr_tv_reason).text.toString() })
        // The label says a photo is still needed, unlike the plain Submit of the second test,
        // where one is on file.
        assertEquals("Take a photo and submit", submit.text)

        // Other is the fourth row and is sent to the server as reason type 4.
        val other = reasons.getChildAt(3)
        other.performClick()
        settle()
        // With Other chosen, submit stays disabled until its comment field has text.
        assertFalse(submit.isEnabled)
        other.findViewById<EditText>(R.id.et_comment).setText("Gate locked")
        settle()
        assertTrue(submit.isEnabled)
        submit.performClick()
        takePhoto(screen)
        // The server is polled because the status change comes only after the photo is taken.
        waitUntil { server.getTaskStatuses("job-1")[0] == 40 }
        val task = server.getJob("job-1").getAsJsonArray("tasks")[0].asJsonObject
        assertEquals(4, task["failed_reason_type_id"].asInt)
        assertEquals("Gate locked", task["comment"].asString)
        assertEquals(1, task.getAsJsonArray("file_uploads").size())
        // The tab is found by its tag "1"; its label counts completed tasks.
        val completedTab = screen.view<View>(R.id.jd_tab_group).findViewWithTag<TextView>("1")
        waitUntil { completedTab.text == "Completed (1)" }
        settle()
        // Once the stop has failed, the submit button is no longer shown.
        assertFalse(submit.isShown)
    }

    @Test
    fun aStopWithItsPhotoOnFileFailsWithoutAnotherPhoto() {
        signIn()
        // task-202 is reached and its proof photo is already on the server.
        val slot = (repository.getUploadImageUrl("task-202", 1, arrayOf("png")).blockingFirst() as Result.Success).data.uploads!![0]
        repository.uploadImage(slot.url!!, byteArrayOf(1, 2, 3).toRequestBody("image/png".toMediaType())).blockingFirst()
        repository.confirmImageUpload(arrayOf(slot.id!!)).blockingFirst()
        val screen = openJob("job-2")
        screen.view<TextView>(R.id.jd_tv_fail_to_deliver).performClick()
        settle()
        val submit = screen.view<Button>(R.id.ftd_btn_submit)
        // With the photo already on file, the button reads plain Submit.
        assertEquals("Submit", submit.text)

        // The first row is Recipient not available, sent as reason type 1.
        screen.view<RecyclerView>(R.id.ftd_rv_reason).getChildAt(0).performClick()
        settle()
        submit.performClick()
        // Only the second task changes, to 40, while the first stays at 30.
        waitUntil { server.getTaskStatuses("job-2") == listOf(30, 40) }
        val task = server.getJob("job-2").getAsJsonArray("tasks")[1].asJsonObject
        assertEquals(1, task["failed_reason_type_id"].asInt)
        // Without a comment the reason's name is the one the failed row shows.
        assertEquals("Recipient not available", task["comment"].asString)
        // The stored photo is used, so the camera is never asked for.
        assertFalse(cameraAsked(screen))
    }
}
