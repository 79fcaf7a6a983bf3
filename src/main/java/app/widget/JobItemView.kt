/*
 * Custom item view whose layout is chosen by an integer type code at construction time.
 */
package app.widget

import ai.rida.driver.R
import android.content.Context
import android.util.AttributeSet
import ai.rida.driver.ui.base.BaseViewModel
import androidx.databinding.ViewDataBinding
import app.base.BaseCustomView

class JobItemView : BaseCustomView<ViewDataBinding, BaseViewModel> {
    /**
     * Passes no attributes and a default style of 0.
     */
    constructor(context: Context, type: Int) : this(context, null, 0, type)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, type: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // 0 → earning per day, 1 → earning task, 2 → stop. Any other code, such as 5, falls back
        // to the earning-per-day layout.
        when (type) {
            0 -> {
                inflateBinding(R.layout.item_earning_per_day)
            }
            2 -> {
                inflateBinding(R.layout.item_stop)
            }
            1 -> {
                inflateBinding(R.layout.item_earning_task)
            }
            else -> inflateBinding(R.layout.item_earning_per_day)
        }
    }
}
