/*
 * Shows the given layout when an animation starts and sets its visibility from finalAlpha when the
 * animation ends. finalAlpha is fixed at 0f, so the layout is always hidden (GONE) once the
 * animation ends.
 */
package app.core

import android.view.View
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

class VisibilityAnimationListener(

    layout: ConstraintLayout,

    ) : Animation.AnimationListener {
    private val view: View = layout
    private val finalAlpha: Float = 0f // The alpha the animation ends at

    override fun onAnimationStart(animation: Animation?) {
        view.isVisible = true
    }

    override fun onAnimationEnd(animation: Animation?) {
        view.isVisible = finalAlpha != 0f
    }

    override fun onAnimationRepeat(animation: Animation?) {
        // Not needed in this case
    }

}
