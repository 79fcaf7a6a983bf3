/*
 * Shows one line of error text and hides the whole layout while that text is empty.
 */
package ai.rida.driver.ui.shareview.error

import ai.rida.driver.R
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import lookup.TextViewLookup

class ErrorTextLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    /**
     * Looked up lazily on first use, after init has inflated the layout that holds it.
     */
    private val textView by lazy(TextViewLookup(this))

    init {
        inflate(context, R.layout.view_error_text_layout, this)
    }

    fun getText() = textView.text.toString()

    fun setText(value: String) {
        textView.text = value
        setVisibility(if (value.isEmpty()) View.GONE else View.VISIBLE)
    }
}
