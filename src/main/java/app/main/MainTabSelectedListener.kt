/*
 * Moves the pager to the selected tab's index. Reselecting or leaving a tab does nothing, so a
 * round trip through MainPageChangeCallback ends harmlessly at onTabReselected.
 */
package app.main

import ai.rida.driver.ui.screen.main.MainActivity
import app.databinding.MainBindingBase
import com.google.android.material.tabs.TabLayout

class MainTabSelectedListener(
    val activity: MainActivity
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        (activity.binding as MainBindingBase).viewPager.setCurrentItem(tab.position)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        // do nothing
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        // do nothing
    }
}
