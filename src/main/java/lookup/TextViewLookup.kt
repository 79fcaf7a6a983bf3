package lookup

import ai.rida.driver.R
import android.view.View
import android.widget.TextView

/**
 * Finds the text view of view_error_text_layout inside the given layout, for a lazy property.
 */
class TextViewLookup(private val layout: View) : () -> TextView {
    override fun invoke(): TextView = layout.findViewById(R.id.error_text)
}
