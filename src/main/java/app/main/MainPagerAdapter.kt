package app.main

import ai.rida.driver.ui.screen.history.HistoryFragment
import ai.rida.driver.ui.screen.main.MainActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.di.viewmodel.MyJobsFragment
import app.earnings.EarningsScreen
import app.inject.JobOffersFragment
import app.session.DriverSession
import app.session.config
import app.model.AppConfig
import app.support.SupportScreen
import app.viewmodel.providers.HomeFragment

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
     * One page per tab: five with earnings on, four without (MainActivity builds the same tabs).
     */
    override fun getItemCount() = if (isSecondVisible) 5 else 4

    /**
     * Page 2 is Job offers or History, page 3 Earnings or Support, page 4 Support.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> HomeFragment()
        1 -> MyJobsFragment()
        2 -> if (isFirstVisible) JobOffersFragment() else HistoryFragment()
        3 -> if (isSecondVisible) EarningsScreen() else SupportScreen()
        else -> SupportScreen()
    }
}

// The config's job offers (B) and earnings (A) features.
private fun AppConfig.isFeatureB() = isOfferEnabled()
private fun AppConfig.isFeatureA() = isEarningEnabled()
