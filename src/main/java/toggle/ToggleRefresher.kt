package toggle

import android.os.Handler

class ToggleRefresher(val controller: ToggleController,
                      val handler: Handler) : Runnable {

    /**
     * Resets the toggle from the stored job-accepted state.
     */
    override fun run() {
        controller.toggle.setOn(controller.preferences.isJobAcceptedStateMissing())
    }
}
