/*
 * Shows two fixed tabs, each with a divider, inflated from a layout in init, where both dividers
 * get click listeners built with this view. setSelectedTab first resets both tabs to normal weight
 * and unselects both dividers. It then bolds one tab and selects one divider, so exactly one pair
 * ends up highlighted.
 */
package ai.rida.driver.ui.shareview.tabview

import ai.rida.driver.R
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import app.base.BaseCustomView
import app.databinding.TabGroupBinding
import app.di.screen.DialogClickListener
import app.di.screen.ImagePickerClickListener

class TabGroupWithBadgeView(context: Context, attrs: AttributeSet?) : BaseCustomView<TabGroupBinding, TabGroupViewModel>(context, attrs, 0) {

    @JvmField
    var onTabSelectedListener: ((Int) -> Unit)? = null

    companion object {
        const val DEFAULT_TAB = 0
    }

    init {
        inflateBinding(R.layout.layout_tab_view)
        binder.secondDivider.setOnClickListener(DialogClickListener(2, this))
        binder.firstDivider.setOnClickListener(ImagePickerClickListener(1, this))
    }

    fun setOnTabSelectedListener(block: (Int) -> Unit) {
        onTabSelectedListener = block
    }

    fun setSelectedTab(position: Int) {
        binder.firstTabView.setTypeface(Typeface.create(binder.firstTabView.typeface,
            Typeface.NORMAL))
        binder.secondTabView.setTypeface(Typeface.create(binder.secondTabView.typeface,
            Typeface.NORMAL))
        binder.secondDivider.isSelected = false
        binder.firstDivider.isSelected = false

        // Only 0 takes this branch; any other position, such as 1 or 5, falls to the else branch.
        if (position == 0) {
            binder.secondTabView.setTypeface(binder.secondTabView.typeface,
                Typeface.BOLD)
            binder.secondDivider.isSelected = true

        } else {
            binder.firstTabView.setTypeface(binder.secondTabView.typeface,
                Typeface.BOLD)
            binder.firstDivider.isSelected = true
        }
    }
}
