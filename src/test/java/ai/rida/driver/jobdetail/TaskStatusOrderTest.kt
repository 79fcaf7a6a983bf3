package ai.rida.driver.jobdetail

import ai.rida.driver.R
import android.widget.TextView
import com.ncorti.slidetoact.SlideToActView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** Task statuses go in order: a step the server no longer accepts is refused and shown, and nothing changes. */
class TaskStatusOrderTest : JobDetailTestBase() {
    @Test
    fun aStaleStepIsRefusedByTheServerAndShown() {
        val screen = openJob("job-1")
        assertEquals(START, slideText(screen))
        // The driver's other device started the stop meanwhile: starting it again is out of order.
        step("task-101", 20)

        slide(screen)
        val toast = screen.view<TextView>(R.id.ts_tv_title)
        waitUntil { toast.text == "Something went wrong" }
        assertEquals(listOf(20, 10, 10), server.getTaskStatuses("job-1"))
        settle()
        assertFalse(screen.view<SlideToActView>(R.id.jd_slide).isCompleted())
    }
}
