/*
 * Records on the driver repository whether posting the device succeeded. Success sets the flag
 * true and logs it; any other result sets it false.
 */
package app.main

import ai.rida.driver.ui.screen.main.MainViewModel
import app.callbacks2.Result

class PostDeviceResponseHandler(
    val viewModel: MainViewModel
) : (Result<*>) -> Unit {
    override fun invoke(response: Result<*>) {
        when (response) {
            is Result.Success -> {
                viewModel.driverRepository.setPostDeviceDone(true)
                viewModel.settings.withTag("MainViewModel").logInfo("Post Device Done")
            }
            else -> {
                viewModel.driverRepository.setPostDeviceDone(false)
            }
        }
    }
}
