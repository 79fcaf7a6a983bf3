/*
 * Card view that inflates view_date_filter_layout into itself and exposes the date TextView as
 * label. It then applies the default card elevation and corner radius, read as pixel sizes from
 * dimension resources.
 */
package ai.rida.driver.ui.screen.history

import ai.rida.driver.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.view.ApiHolder

class DateFilterLayout(context: Context, attrs: AttributeSet?) : CardView(context, attrs, 0) {

    val label: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_date_filter_layout, this)
        // Construction fails with the resource name if the layout has no tv_date child, so label
        // is never null after init.
        label = ApiHolder.findChildViewById<TextView>(R.id.tv_date, this)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.tv_date))
        elevation = resources.getDimensionPixelSize(R.dimen.default_card_elevation).toFloat()
        radius = resources.getDimensionPixelSize(R.dimen.default_card_radius).toFloat()
    }
}
