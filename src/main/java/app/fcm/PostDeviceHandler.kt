/*
 * Callback for a device-post result: a Result.Success stores true in session storage and logs a
 * warning-level message, while any other result stores false.
 */
package app.fcm

import ai.rida.driver.component.fcm.FBMessagingService
import app.callbacks2.Result

class PostDeviceHandler(private val service: FBMessagingService) : (Result<*>) -> Unit {
    override fun invoke(response: Result<*>) {
        if (response is Result.Success) {
            service.sharedPreferenceStorage.setPostDeviceDone(true)
            service.logKitManager.logWarning("Post Device Done")
        } else {
            service.sharedPreferenceStorage.setPostDeviceDone(false)
        }
    }
}
