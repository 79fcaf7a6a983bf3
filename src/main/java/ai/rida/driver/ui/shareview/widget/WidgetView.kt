package ai.rida.driver.ui.shareview.widget

import ai.rida.driver.R
import android.content.Context
import android.util.AttributeSet
import app.base.BaseCustomView
import app.databinding.WidgetBinding

/**
 * Inflates view_widget when constructed, so binder is ready once construction ends.
 */
class WidgetView(context: Context, attrs: AttributeSet?)
    : BaseCustomView<WidgetBinding, WidgetViewModel>(context, attrs, 0) {

    init {
        inflateBinding(R.layout.view_widget)
    }
}
