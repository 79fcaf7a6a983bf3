/*
 * Immutable navigation requests that view models hand to NavigationEventHandler.sendEvent, which
 * accepts them as Any.
 */
package navigation

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import app.core.TransitionType

/**
 * Opens activityClass, or the given intent, with the bundle under "BUNDLE_EXTRA".
 */
data class Event(
    val activityClass: Class<*>?,
    val intent: Intent?,
    val bundle: Bundle?,
    val clearStack: Boolean,
    val finishCurrent: Boolean,
    val transition: TransitionType?
)

/**
 * Starts a ready-made intent, with no bundle or stack flags.
 */
data class IntentEvent(val intent: Intent, val transition: TransitionType?)

/**
 * Launches through the given launcher, so the result goes back to the callback that launcher was
 * registered with.
 */
data class ResultEvent(
    val activityClass: Class<*>?,
    val launcher: ActivityResultLauncher<Intent>,
    val bundle: Bundle?,
    val transition: TransitionType?
)
