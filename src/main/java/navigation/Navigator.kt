/*
 * Navigation calls with default arguments, so callers name only what they change.
 */
package navigation

import android.content.Intent
import android.os.Bundle
import app.core.TransitionType

interface Navigator {
    fun startIntent(intent: Intent, transition: TransitionType? = null)

    /**
     * With only activityClass given, the stack is kept, the current screen stays open and no
     * transition is applied.
     */
    fun navigateTo(
        activityClass: Class<*>?,
        bundle: Bundle? = null,
        clearStack: Boolean = false,
        finishCurrent: Boolean = false,
        transition: TransitionType? = null
    )
}
