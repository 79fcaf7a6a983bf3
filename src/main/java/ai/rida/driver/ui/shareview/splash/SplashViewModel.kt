/*
 * Exposes one observable loading flag, false at start, for the splash layout to bind to.
 */
package ai.rida.driver.ui.shareview.splash

import ai.rida.driver.ui.base.BaseViewModel
import androidx.databinding.ObservableBoolean

class SplashViewModel : BaseViewModel() {
    @JvmField
    val loading = ObservableBoolean(false)
}
