package lifecycle

/**
 * Callbacks a listener gets as its host resumes, pauses, stops and is destroyed.
 */
interface LifecycleListener {
    fun onResume2()
    fun onPause()
    fun onStop2()
    fun onDestroy2()

    // The full-screen alert's buttons (AlertFullscreenBinding) call these on the alert's handler.
    fun onConfirm() {}
    fun onAlertActionClicked() {}
    fun onAcknowledge() {}
    fun onClose() {}
}
