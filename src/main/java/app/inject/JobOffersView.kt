package app.inject

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/**
 * Lets the offers logic drive tab badges, tab choice, tooltips and list reset.
 */
interface JobOffersView {
    fun updateTabBadges(today: Int, next: Int)
    fun selectTab(today: Boolean)

    fun showConnectionTooltip(online: Boolean)

    fun resetList()

    val fragment : ActivityResultLauncher<Intent>

    /** The result launcher, under the name the offer row's click handler uses. */
    fun getHostFragment() = fragment
}
