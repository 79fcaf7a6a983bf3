/*
 * Builds a horizontal row of equally weighted text tabs from a list of titles and bolds the
 * selected one. setupTabItems replaces all children, tags each tab with its index as a string and
 * gives it a click listener built with this group. selectTab and setSelectedTab only restyle the
 * children and never call onTabSelectedListener.
 */
package ai.rida.driver.ui.shareview.tabview

import ai.rida.driver.R
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import app.dialog.FilterClickListener

class TabGroupView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    @JvmField
    var onTabSelectedListener: ((Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
    }

    companion object {
        const val DEFAULT_TAB = 0
    }

    /**
     * Expects every child to be a TextView, as setupTabItems creates, and any other child would
     * fail the cast. Each typeface keeps its family and only switches between bold and normal.
     */
    fun selectTab(tabView: View) {
        for (childView in children) {
            val isSelected = childView == tabView
            childView.isSelected = isSelected
            val textView = childView as TextView
            textView.setTypeface(Typeface.create(textView.typeface, if (isSelected) Typeface.BOLD else Typeface.NORMAL))
        }
    }

    fun setOnTabSelectedListener(block: (Int) -> Unit) {
        onTabSelectedListener = block
    }

    /**
     * getChildAt returns null for a position outside the children, so such a call changes nothing.
     */
    fun setSelectedTab(position: Int){
        val tab = getChildAt(position)
        tab?.let { selectTab(tab) }
    }

    fun setupTabItems(tabTitleList: List<String>) {
        removeAllViews()

        tabTitleList.forEachIndexed { index, tabTitle ->
            val view = View.inflate(context, R.layout.layout_tab_item, null) as TextView
            view.apply {
                val params = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
                )

                // Weight 1 at full width splits the row evenly; three titles each get a third.
                params.weight = 1f

                val margin = resources.getDimensionPixelSize(R.dimen._1sdp)
                params.topMargin = margin
                params.bottomMargin = margin

                // Outer margins go only on the two ends; with a single title, index 0 takes the
                // first branch, so only the left margin is set.
                when (index) {
                    0 -> {
                        params.leftMargin = margin
                    }
                    tabTitleList.size - 1 -> {
                        params.rightMargin = margin
                    }
                }

                layoutParams = params
                text = tabTitle
                tag = index.toString()

                setOnClickListener(
                    FilterClickListener(
                        5, this@TabGroupView,
                        this
                    )
                )

                addView(this)
            }
        }
    }
}
