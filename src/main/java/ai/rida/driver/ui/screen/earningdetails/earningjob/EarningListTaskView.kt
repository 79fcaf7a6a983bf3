/*
 * Custom view for the earning task list. It inflates view_earning_list_task into its single-layout
 * binding at construction and pairs with EarningListTaskViewModel.
 */
package ai.rida.driver.ui.screen.earningdetails.earningjob

import ai.rida.driver.R
import android.content.Context
import android.util.AttributeSet
import app.base.BaseCustomView
import app.databinding.SingleLayoutBindingBase

class EarningListTaskView(context: Context, attrs: AttributeSet?) : BaseCustomView<SingleLayoutBindingBase, EarningListTaskViewModel>(context, attrs, 0) {

    init {
        inflateBinding(R.layout.view_earning_list_task)
    }
}
