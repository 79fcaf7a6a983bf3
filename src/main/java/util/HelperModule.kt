package util

import androidx.activity.ComponentActivity
import app.callbacks.PermissionRequester
import app.callbacks.PermissionRequesterImpl

/**
 * Makes the permission requester of a screen.
 */
class HelperModule {
    fun providePermissionRequester(activity: ComponentActivity): PermissionRequester = PermissionRequesterImpl(activity)
}
