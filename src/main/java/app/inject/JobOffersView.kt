package app.inject

import androidx.fragment.app.q_2

/**
 * Lets the offers logic drive tab badges, tab choice, tooltips and list reset.
 */
interface JobOffersView {
    fun updateTabBadges(today: Int, next: Int)
    fun selectTab(today: Boolean)

    fun showConnectionTooltip(online: Boolean)

    fun resetList()

    val fragment : q_2
}
