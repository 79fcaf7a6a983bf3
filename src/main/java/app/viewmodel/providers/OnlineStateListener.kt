/*
 * Callback with the online or offline state; HomeFragment shows the matching tooltip.
 */
package app.viewmodel.providers

interface OnlineStateListener {

    fun onOnlineChanged(isOnline: Boolean)

}
