/*
 * Holds the mutable settings for a balloon arrow. The sizes are converted from dp to pixels once,
 * when the object is built.
 */
package app.balloon

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import kotlin.math.roundToInt

class ArrowConfig(context: Context) {
  var position: Int = 1
  var drawable: Drawable? = null
  /**
   * Width, height and spacing use the system display metrics, not the given context. At density
   * 2.0, 28dp rounds to 56px.
   */
  var width: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28f, Resources.getSystem().displayMetrics).roundToInt()
  var height: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28f, Resources.getSystem().displayMetrics).roundToInt()
  var spacing: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics).roundToInt()
  var tint: Int = Color.WHITE
}
