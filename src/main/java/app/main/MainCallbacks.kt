/*
 * Screen callbacks whose start, stop and unauthorized events default to showing loading, hiding
 * loading and going back.
 */
package app.main

interface MainCallbacks {
    fun showMessage(title: String, text: String)
    fun onBack()
    fun onStarted() = showLoading()
    fun onStopped() = hideLoading()
    fun onUnauthorized() = goBack()
    fun showLoading()
    fun hideLoading()
    fun goBack()
}
