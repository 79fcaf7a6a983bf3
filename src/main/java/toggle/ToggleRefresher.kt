package toggle

import android.os.Handler

class ToggleRefresher(val controller: ToggleController,
                      val handler: Handler) : Runnable {

    /**
     * Resets the toggle from the stored job-accepted state, then reposts itself on the same
     * handler.
     */
    override fun run() {
        controller.toggle.setOn(controller.preferences.isJobAcceptedStateMissing())
        handler.postDelayed(this, 0L)
    }
}
