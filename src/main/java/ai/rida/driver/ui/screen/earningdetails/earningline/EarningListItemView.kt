/*
 * Custom view for an earning line. It inflates view_earning_list_item into its linear-layout
 * binding at construction and pairs with EarningListItemViewModel.
 */
package ai.rida.driver.ui.screen.earningdetails.earningline

import ai.rida.driver.R
import android.content.Context
import android.util.AttributeSet
import app.base.BaseCustomView
import app.databinding.LinearLayoutBindingBase

class EarningListItemView(context: Context, attrs: AttributeSet?) : BaseCustomView<LinearLayoutBindingBase, EarningListItemViewModel>(context, attrs, 0) {

    init {
        inflateBinding(R.layout.view_earning_list_item)
    }
}
