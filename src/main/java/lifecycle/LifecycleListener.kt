package lifecycle

/**
 * Callbacks a listener gets as its host resumes, pauses, stops and is destroyed.
 */
interface LifecycleListener {
    fun onResume2()
    fun onPause()
    fun onStop2()
    fun onDestroy2()
}
