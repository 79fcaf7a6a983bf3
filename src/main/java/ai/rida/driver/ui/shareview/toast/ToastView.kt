/*
 * Custom view that inflates the toast layout when it is built, typed with ToastBinding and
 * ToastViewModel through its base class.
 */
package ai.rida.driver.ui.shareview.toast

import ai.rida.driver.R
import android.content.Context
import android.util.AttributeSet
import app.base.BaseCustomView
import app.databinding.ToastBinding

class ToastView(context: Context, attrs: AttributeSet?)
    : BaseCustomView<ToastBinding, ToastViewModel>(context, attrs, 0) {

    init {
        inflateBinding(R.layout.view_toast)
    }
}
