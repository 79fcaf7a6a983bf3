package ai.rida.driver.jobdetail

import ai.rida.driver.AppTest
import ai.rida.driver.R
import ai.rida.driver.RidaDriverApplication
import ai.rida.driver.ui.screen.jobdetails.JobDetailActivity
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.Result
import com.ncorti.slidetoact.SlideToActView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Opens a job the way My jobs does and drives its screen: slide, camera answers, dialogs, task rows. A phone-sized
 * screen, so that the task list gets room below the job's header.
 */
@Config(qualifiers = "w411dp-h891dp")
abstract class JobDetailTestBase : AppTest() {
    companion object {
        const val START = "Slide to head to the next stop"
        const val REACHED = "Slide to mark as reached"
        const val PROOF = "Slide to submit proof"
        const val COLLECT = "Slide to mark as collected"
        const val DELIVER = "Slide to mark as delivered"
    }

    val repository get() = (app as RidaDriverApplication).component.remoteRepository()

    /** Signs in (unless signed in already), then starts JobDetailActivity with the intent My jobs builds for the job. */
    fun openJob(jobId: String): JobDetailActivity {
        if ((app as RidaDriverApplication).component.preferenceStorage.getAccessToken2().isNullOrEmpty()) signIn()
        val intent = Intent(app, JobDetailActivity::class.java)
            .putExtra("BUNDLE_EXTRA", JobDetailActivity.Args.createArgs(jobId))
        val screen = Robolectric.buildActivity(JobDetailActivity::class.java, intent).setup().get()
        waitUntil { screen.view<TextView>(R.id.jd_tv_header).text.isNotEmpty() }
        settle()
        return screen
    }

    /** Lets frames, layout and animations run. */
    fun settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /** The driver slides the action bar to its end; with [expect], waits until the bar offers that next step. */
    fun slide(screen: JobDetailActivity, expect: String? = null) {
        val bar = screen.view<SlideToActView>(R.id.jd_slide)
        check(bar.isShown) { "the action bar is hidden" }
        bar.completeSlider()
        settle()
        if (expect != null) waitForSlideText(screen, expect)
    }

    fun waitForSlideText(screen: JobDetailActivity, text: String) {
        waitUntil { slideText(screen) == text }
        settle()
    }

    fun slideText(screen: Activity) = screen.view<SlideToActView>(R.id.jd_slide).text.toString()

    /** Waits until the screen asks the camera for a photo; returns that request. */
    fun cameraRequest(screen: Activity) = started(screen) { it.action == MediaStore.ACTION_IMAGE_CAPTURE }.intent

    /** Whether the screen has asked the camera for a photo since this was last asked. */
    fun cameraAsked(screen: Activity): Boolean =
        generateSequence { shadowOf(screen).nextStartedActivityForResult }.toList()
            .any { it.intent.action == MediaStore.ACTION_IMAGE_CAPTURE }

    /** The camera takes a picture for the screen's request. */
    fun takePhoto(screen: Activity, request: Intent = cameraRequest(screen)) {
        val photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("data", photo))
    }

    /** Moves a task on the server as another device of the driver would (the app's own repository, signed in). */
    fun step(taskId: String, status: Int, reason: Int? = null) {
        val result = repository.doTask(taskId, null, status, reason, null).blockingFirst()
        check(result is Result.Success) { "$taskId $status: $result" }
    }

    /** How many files the server has attached to the task (task-NNN is a task of job-N). */
    fun uploads(taskId: String): Int = server.getJob("job-" + taskId.substring(5, taskId.length - 2))
        .getAsJsonArray("tasks").map { it.asJsonObject }.first { it["id"].asString == taskId }
        .getAsJsonArray("file_uploads").size()

    /** The content of the dialog the screen shows now. */
    fun dialogView(screen: JobDetailActivity): View {
        var dialog: DialogFragment? = null
        waitUntil {
            dialog = screen.supportFragmentManager.findFragmentByTag("BaseDialog") as DialogFragment?
            dialog?.dialog?.isShowing == true
        }
        settle()
        return dialog!!.dialog!!.window!!.decorView
    }

    /** The view [id] of the task list's row [row], scrolled into sight, once the list's diff thread has posted it. */
    fun <T : View> JobDetailActivity.rowView(row: Int, id: Int): T {
        val list = view<RecyclerView>(R.id.jd_rv_task)
        waitUntil { (list.adapter?.itemCount ?: 0) > row }
        list.scrollToPosition(row)
        settle()
        return list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById(id)
    }
}
