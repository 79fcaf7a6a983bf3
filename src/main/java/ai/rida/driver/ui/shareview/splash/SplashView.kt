/*
 * Custom view that inflates the splash layout when it is built, typed with SplashBinding and
 * SplashViewModel through its base class.
 */
package ai.rida.driver.ui.shareview.splash

import ai.rida.driver.R
import android.content.Context
import android.util.AttributeSet
import app.base.BaseCustomView
import app.databinding.SplashBinding

class SplashView(context: Context, attrs: AttributeSet?)
    : BaseCustomView<SplashBinding, SplashViewModel>(context, attrs, 0) {

    init {
        inflateBinding(R.layout.view_splash)
    }
}
