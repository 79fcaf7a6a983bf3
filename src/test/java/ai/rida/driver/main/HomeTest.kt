/*
 * Exercises Home on the main screen against the test server: the toggle's effect on the driver's
 * stored status, the widgets' counts and taps, and when the online tooltip shows. Home is found as
 * the pager's fragment tagged f0, and its tooltips and preference storage are read directly. The
 * last test stops the server while toggling and runs the main looper by hand. It checks that the
 * failure message appears, the looper then goes idle and the toggle ends checked.
 */
package ai.rida.driver.main

import ai.rida.driver.R
import ai.rida.driver.ui.screen.account.AccountActivity
import ai.rida.driver.ui.shareview.toggle.LabelToggle
import ai.rida.driver.ui.screen.main.MainActivity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.viewmodel.providers.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job 5: Home's online/offline toggle, widgets and tooltip. */
class HomeTest : MainAppTest() {

    /**
     * Reads drv-100's status field as the server holds it; the toggle moves it between 1 and 2.
     */
    private fun onlineStatus() = server.getUser("drv-100")!!.get("user_accepted_job_status_type").asInt

    @Test
    fun toggleChangesTheServersStatusAndWidgetsShowTheSummary() {
        val main = openMain()
        val count = main.view<TextView>(R.id.home_tv_count)
        // The count and the bar agree: one of five is 20 percent.
        waitUntil { count.text.toString() == "1/5" }
        assertEquals(20, main.view<ProgressBar>(R.id.home_progress).progress)
        val offers = main.view<View>(R.id.home_widget_job_offers)
        assertEquals("3", offers.findViewById<TextView>(R.id.wg_tv_badge).text.toString())
        assertTrue(offers.findViewById<View>(R.id.wg_tv_badge).isShown)
        assertEquals("Job offers", offers.findViewById<TextView>(R.id.wg_tv_title).text.toString())
        val home = main.supportFragmentManager.findFragmentByTag("f0") as HomeFragment
        assertTrue(home.tooltipOnline.isShowing)
        // The info icon opens the tooltip again.
        home.tooltipOnline.dismiss()
        main.view<View>(R.id.img_show_tooltip).performClick()
        waitUntil { home.tooltipOnline.isShowing || home.tooltipOffline.isShowing }

        val toggle = main.view<LabelToggle>(R.id.job_state_switcher)
        assertTrue(toggle.isChecked)
        toggle.performClick()
        // Each click is checked both on the server and in Home's preference storage, whose
        // missing-state flag flips with the status. The second click brings the toggle back to
        // checked.
        waitUntil { onlineStatus() == 2 && !home.sharedPreferenceStorage.isJobAcceptedStateMissing() }
        toggle.performClick()
        waitUntil { onlineStatus() == 1 && home.sharedPreferenceStorage.isJobAcceptedStateMissing() }
        assertTrue(toggle.isChecked)
    }

    @Test
    fun aGrantShowsTheTooltipAtTheNextHomeOnly() {
        val intent = signIn()
        // Each call builds a fresh MainActivity from the same signed-in intent, so tooltipShown()
        // tells what a newly opened Home does.
        fun start() = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        fun tooltipShown(): Boolean {
            val home = start().supportFragmentManager.findFragmentByTag("f0") as HomeFragment
            quiet()
            return home.tooltipOnline.isShowing
        }
        assertTrue(tooltipShown())
        // The tooltip shows on the first Home. After location is denied and then granted through
        // the prompt, the next Home shows it once more and the one after does not.
        shadowOf(app).denyPermissions(*location)
        start().answerPermissionRequest(granted = true)

        assertTrue(tooltipShown())
        assertFalse(tooltipShown())
    }

    @Test
    fun widgetsOpenTheirTabsAndTheAccount() {
        val main = openMain()
        val pager = main.view<ViewPager2>(R.id.mn_view_pager)
        fun tap(widget: Int) = (main.view<View>(widget) as ViewGroup).getChildAt(0).performClick()
        waitUntil { main.view<View>(R.id.home_widget_my_jobs).isShown }
        for ((widget, page) in listOf(R.id.home_widget_my_jobs to 1, R.id.home_widget_job_offers to 2, R.id.home_widget_earnings to 3)) {
            // Going back to Home before each tap makes sure each page change comes from that
            // widget alone.
            pager.currentItem = 0
            waitUntil { pager.currentItem == 0 }
            tap(widget)
            waitUntil { pager.currentItem == page }
        }
        pager.currentItem = 0
        waitUntil { main.view<View>(R.id.home_widget_account).isShown }
        tap(R.id.home_widget_account)
        // The account widget starts AccountActivity instead of switching pages.
        assertEquals(AccountActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun failedToggleFallsBackToTheStoredStateOnce() {
        val main = openMain()
        val toggle = main.view<LabelToggle>(R.id.job_state_switcher)
        waitUntil { toggle.isShown && toggle.isChecked }
        val looper = shadowOf(Looper.getMainLooper())
        // Runs the main looper's due tasks, at most [n]: a task that keeps reposting itself can't hang the test.
        fun runDue(n: Int) = repeat(n) { if (!looper.isIdle) looper.runOneTask() }
        offline {
            toggle.performClick()
            val title = main.view<TextView>(R.id.ts_tv_title)
            // Waits up to ten seconds of wall-clock time, running at most 100 due tasks per round
            // and sleeping 20 ms so the failing call can post its result.
            val end = System.currentTimeMillis() + 10_000
            while (title.text.toString() != main.getString(R.string.no_internet_title)) {
                if (System.currentTimeMillis() > end) throw AssertionError("no message")
                runDue(100)
                Thread.sleep(20)
            }
            // After the message, up to 1000 more tasks run. The looper must then be idle, so no
            // task keeps reposting itself, and the toggle must be back to checked.
            runDue(1000)
            assertTrue(looper.isIdle)
            assertTrue(toggle.isChecked)
        }
    }
}
