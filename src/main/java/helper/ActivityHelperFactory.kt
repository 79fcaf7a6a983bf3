package helper

import androidx.activity.ComponentActivity
import app.callbacks.PermissionRequester
import app.callbacks.PermissionRequesterImpl
import javax.inject.Provider
import util.HelperModule

/**
 * The permission requester of the activity that the given provider hands out.
 */
object ActivityHelperFactory {
    fun create(module: HelperModule, activity: Provider<*>): Provider<PermissionRequester> =
        Provider { module.providePermissionRequester(activity.get() as ComponentActivity) }
}
