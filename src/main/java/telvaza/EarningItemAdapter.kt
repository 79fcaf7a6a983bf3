/*
 * A custom view pairing the earning item binding with EarningItemViewModel; it inflates the
 * item_earning_line layout as soon as it is constructed.
 */
package telvaza

import ai.rida.driver.R
import ai.rida.driver.ui.screen.earningdetails.earningline.EarningItemViewModel
import android.content.Context
import app.base.BaseCustomView
import app.databinding.AbstractEarningItemBinding

class EarningItemAdapter(context: Context) :
    BaseCustomView<AbstractEarningItemBinding, EarningItemViewModel>(context, null, 0){

    init {
        inflateBinding(R.layout.item_earning_line)
    }
}
