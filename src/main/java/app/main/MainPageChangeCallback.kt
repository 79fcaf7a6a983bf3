/*
 * Keeps the tab strip in step with the pager. When a page is selected, the tab at the same index
 * is selected, and the tab layout is read from the activity's binding each time.
 */
package app.main

import ai.rida.driver.ui.screen.main.MainActivity
import androidx.viewpager2.widget.ViewPager2
import app.databinding.MainBindingBase
import com.google.android.material.tabs.TabLayout

class MainPageChangeCallback(
    val activity: MainActivity
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val tabLayout = (activity.binding as MainBindingBase).tabLayout
        val tab: TabLayout.Tab? =
            when {
                // A negative or out-of-range position gives no tab, so nothing is selected.
                position < 0 -> null
                position < tabLayout.tabCount -> tabLayout.getTabAt(position)
                else -> null
            }
        tab?.select()
    }
}
