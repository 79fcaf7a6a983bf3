/*
 * Runs its callback once, on the first global layout: it removes itself from the target's observer
 * before calling.
 */
package ui.binding

import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

class OneShotLayoutListener(
    targetView: TextView,
    val callback: () -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {

    val targetView: View = targetView

    override fun onGlobalLayout() {
        targetView.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        callback.invoke()
    }
}
