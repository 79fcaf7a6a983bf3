/*
 * Checks MainActivity's tab bar and pager. On opening, the intent's tab is selected, each tab
 * shows a page of the expected type, Back and the terms overlay behave, and the tab set follows
 * the server's enable_offer flag. Pages are found by the tags f0 to f4, so a page's position and
 * its tag index match.
 */
package ai.rida.driver.main

import ai.rida.driver.R
import ai.rida.driver.ui.screen.history.HistoryFragment
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.di.viewmodel.MyJobsFragment
import app.earnings.EarningsScreen
import app.inject.JobOffersFragment
import app.support.SupportScreen
import app.viewmodel.providers.HomeFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 4: MainActivity, its tabs and their pages. */
class MainScreenTest : MainAppTest() {

    /**
     * Lists the tab titles in order, so the whole tab set can be compared at once.
     */
    private fun TabLayout.texts() = (0 until tabCount).map { getTabAt(it)!!.text.toString() }

    @Test
    fun opensOnTheIntentsTabAndEachTabShowsItsPage() {
        val main = openMain(tab = 2)
        val tabs = main.view<TabLayout>(R.id.tab_layout)
        val pager = main.view<ViewPager2>(R.id.mn_view_pager)
        waitUntil { pager.currentItem == 2 && tabs.selectedTabPosition == 2 }
        assertEquals(listOf("Home", "My jobs", "Job offers", "Earnings", "Support"), tabs.texts())

        // Holds the page classes in tab order; index i must be the fragment tagged f$i.
        val pages = listOf(HomeFragment::class, MyJobsFragment::class, JobOffersFragment::class, EarningsScreen::class, SupportScreen::class)
        for (i in pages.indices) {
            // Clicks the tab's own view, then waits until that page's fragment exists and its view
            // is shown before checking the pager.
            tabs.getTabAt(i)!!.view.performClick()
            waitUntil { main.supportFragmentManager.findFragmentByTag("f$i")?.view?.isShown == true }
            assertEquals(i, pager.currentItem)
            assertTrue(pages[i].isInstance(main.supportFragmentManager.findFragmentByTag("f$i")))
        }

        // Back goes to Home first; only from Home does it leave.
        main.onBackPressed()
        waitUntil { pager.currentItem == 0 && tabs.selectedTabPosition == 0 }
        assertTrue(!main.isFinishing)

        // The terms overlay stays until the driver accepts them.
        val accept = main.view<View>(R.id.tc_btn_accept)
        // The overlay is still up after the tab tour and Back, so neither of them dismisses it.
        assertTrue(accept.isShown)
        accept.performClick()
        waitUntil { !accept.isShown }
    }

    @Test
    fun tabSetFollowsTheServersFeatureFlags() {
        // Job offers off and earnings on: History in place of Job offers, and Support still follows Earnings.
        server.setFeature("enable_offer", false)
        // The flag is set back in finally, even when an assertion fails.
        try {
            val main = openMain(tab = 2)
            val tabs = main.view<TabLayout>(R.id.tab_layout)
            val pager = main.view<ViewPager2>(R.id.mn_view_pager)
            assertEquals(listOf("Home", "My jobs", "History", "Earnings", "Support"), tabs.texts())
            // There are still five pages: History takes index 2 rather than being added as an
            // extra page.
            assertEquals(5, pager.adapter!!.itemCount)
            waitUntil { main.supportFragmentManager.findFragmentByTag("f2")?.view?.isShown == true }
            assertTrue(main.supportFragmentManager.findFragmentByTag("f2") is HistoryFragment)
            // Index 4 is Support in this tab set as well.
            tabs.getTabAt(4)!!.view.performClick()
            waitUntil { main.supportFragmentManager.findFragmentByTag("f4")?.view?.isShown == true }
            assertTrue(main.supportFragmentManager.findFragmentByTag("f4") is SupportScreen)
            // Home hides its Job offers widget with the tab.
            tabs.getTabAt(0)!!.view.performClick()
            waitUntil { main.view<View>(R.id.home_widget_my_jobs).isShown }
            assertTrue(!main.view<View>(R.id.home_widget_job_offers).isShown)
        } finally {
            server.setFeature("enable_offer", true)
        }
    }
}
