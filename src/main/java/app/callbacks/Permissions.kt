package app.callbacks

/** The permission requester, under the name the code scanner uses. */
typealias PermissionManager = PermissionRequester

/**
 * The permission groups by the names the code scanner uses.
 */
object Permissions {
    object Type {
        @JvmField
        val CAMERA = PermissionGroup.CameraPermission
    }
}

/**
 * Runs the request and hands the outcome (all granted or not) to the listener.
 */
fun PermissionRequesterImpl.addListener(listener: (Boolean) -> Unit) = requestPermissions(listener)
