/*
 * Calls inflateBinding with view_alert at construction; the binding and view model types come from
 * the base class parameters, and AlertViewModel supplies the content.
 */
package ai.rida.driver.ui.shareview.alert.fullscreen

import ai.rida.driver.R
import android.content.Context
import android.util.AttributeSet
import app.base.BaseCustomView
import app.databinding.AbstractFullScreenAlertBinding

/**
 * This view shows alert for success or error.
 */
class AlertView(
    context: Context,
    attrs: AttributeSet?
) : BaseCustomView<AbstractFullScreenAlertBinding, AlertViewModel>(context, attrs, 0) {
    init {
        inflateBinding(R.layout.view_alert)
    }
}
