package app.di.screen

import androidx.lifecycle.Observer
import app.viewmodel.providers.HomeFragment

/**
 * When the session asks for the tooltip again, Home shows the one of the current online state once:
 * the flag is cleared, so later Homes skip it.
 */
class OnlineStateObserver(private val kind: Int, private val fragment: HomeFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            fragment.onOnlineChanged(fragment.sharedPreferenceStorage.isJobAcceptedStateMissing())
            fragment.sharedPreferenceStorage.setNeedToShowTooltip(false)
        }
    }
}
