/*
 * A custom view that inflates the per-day earning list layout into its binding at construction. It
 * is paired with EarningPerDayListViewModel and passes style resource 0.
 */
package ai.rida.driver.ui.screen.earning.perday

import ai.rida.driver.R

import android.content.Context
import android.util.AttributeSet

import app.base.BaseCustomView
import app.databinding.SimpleLayoutBindingBase

class EarningPerDayListView(
    context: Context,
    attrs: AttributeSet?
): BaseCustomView<SimpleLayoutBindingBase, EarningPerDayListViewModel>(
    context,
    attrs,
    DEFAULT_STYLE_RES
) {
    init {
        // Inflation happens in init, so the binding exists as soon as the view is built.
        inflateBinding(R.layout.view_earning_list_per_day)
    }

    companion object {
        const val DEFAULT_STYLE_RES = 0
    }
}
