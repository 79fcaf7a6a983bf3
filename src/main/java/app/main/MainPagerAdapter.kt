package app.main

import ai.rida.driver.ui.screen.main.MainActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.session.DriverSession

class MainPagerAdapter(
    appCompatActivity: MainActivity,
    session: DriverSession,
) : FragmentStateAdapter(appCompatActivity) {
    /**
     * A missing session config counts as the feature being off.
     */
    val isFirstVisible = session.config?.isFeatureB() ?: false
    val isSecondVisible = session.config?.isFeatureA() ?: false

    /**
     * The page count is always five, whatever the two visibility flags hold.
     */
    override fun getItemCount() = 5
}
