package app.main

import ai.rida.driver.ui.screen.main.MainActivity
import app.databinding.MainBindingBase
import com.google.android.material.tabs.TabLayout

class MainTabSelectedListener(
    val activity: MainActivity
) : TabLayout.d_2 {
    /**
     * Moves the view pager to the page given by the tab's d value; the other two callbacks do
     * nothing.
     */
    override fun c(tab: TabLayout.f_2) {
        (activity.binding as MainBindingBase).viewPager.setCurrentItem(tab.d)
    }

    override fun a(tab: TabLayout.f_2) {
        // do nothing
    }

    override fun b(tab: TabLayout.f_2) {
        // do nothing
    }
}
