package app.balloon

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import v6.Preconditions

class ArrowConfig(context: Context) {
  var position: Int = 1
  var drawable: Drawable? = null
  /**
   * Converts dp to pixels with the system display metrics, not the passed context. For example,
   * 28dp at density 2.0 gives 56px.
   */
  var width: Int = Preconditions.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28f, Resources.getSystem().displayMetrics))
  var height: Int = Preconditions.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28f, Resources.getSystem().displayMetrics))
  var spacing: Int = Preconditions.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics))
  var tint: Int = Color.WHITE
}
