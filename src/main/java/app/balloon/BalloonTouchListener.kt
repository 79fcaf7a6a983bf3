/*
 * Consumes touches that land outside the balloon's window and dismisses the balloon first if
 * dismissWhenTouchOutside is set. Outside touches are consumed even when dismissal is off, and
 * every other touch is passed on.
 */
package app.balloon

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.skydoves.balloon.Balloon

/** listening for the touch event. */
class BalloonTouchListener(val balloon: Balloon, val dismissWhenTouchOutside: Boolean = true) : View.OnTouchListener {

  @SuppressLint("ClickableViewAccessibility")
  override fun onTouch(view: View, event: MotionEvent): Boolean {
    if(event.action == MotionEvent.ACTION_OUTSIDE) {
      if(dismissWhenTouchOutside) {
        balloon.dismiss()
      }
      return true
    }
    return false
  }
}
