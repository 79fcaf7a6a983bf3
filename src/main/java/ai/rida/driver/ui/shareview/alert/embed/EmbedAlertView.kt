/*
 * Calls inflateBinding with view_embed_alert at construction; the binding and view model types
 * come from the base class parameters.
 */
package ai.rida.driver.ui.shareview.alert.embed

import ai.rida.driver.R
import android.content.Context
import android.util.AttributeSet
import app.base.BaseCustomView
import app.databinding.EmbedAlertBinding

class EmbedAlertView(context: Context, attrs: AttributeSet?) :
    BaseCustomView<EmbedAlertBinding, EmbedAlertViewModel>(
        context, attrs, 0
    ) {
    init {
        inflateBinding(R.layout.view_embed_alert)
    }
}
