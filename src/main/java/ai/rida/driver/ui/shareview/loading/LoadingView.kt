/*
 * Custom view that inflates the loading layout when it is built, paired with LoadingViewModel
 * through its base class type parameters.
 */
package ai.rida.driver.ui.shareview.loading

import ai.rida.driver.R
import android.content.Context
import android.util.AttributeSet
import app.base.BaseCustomView
import app.databinding.LoadingBinding

class LoadingView(context: Context, attrs: AttributeSet?)
    : BaseCustomView<LoadingBinding, LoadingViewModel>(context, attrs, 0) {

    init {
        inflateBinding(R.layout.view_loading)
    }
}
