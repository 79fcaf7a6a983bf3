/*
 * Shows the failed-delivery reason list and, as that list's callback, passes the submit-enabled
 * state into its view model's submitEnabled flag.
 */
package ai.rida.driver.ui.screen.jobdetails.failtodeliver

import ai.rida.driver.R
import android.content.Context
import android.util.AttributeSet
import app.databinding.FailToDeliverBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import app.base.BaseCustomView
import reasonlist.ReasonItemCallback

class FailToDeliverView : BaseCustomView<FailToDeliverBinding, FailToDeliverViewModel>,
    ReasonItemCallback {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0)

    init {
        // Inflation must come first, because binder is read right after it to reach rvFailReason.
        inflateBinding(R.layout.view_fail_to_deliver)

        binder.rvFailReason.let {
            // Reason items are laid out in a row from the start edge instead of a single column.
            it.layoutManager = FlexboxLayoutManager(it.context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
        }
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        mViewModel.submitEnabled.set(enabled)
    }
}
