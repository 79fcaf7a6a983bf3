/*
 * Wraps a balloon's dismiss call as a Runnable so it can be posted or delayed on a Handler.
 */
package app.balloon

import com.skydoves.balloon.Balloon

class DismissRunnable(val balloon: Balloon) : Runnable {

  override fun run() {
    balloon.dismiss()
  }
}
