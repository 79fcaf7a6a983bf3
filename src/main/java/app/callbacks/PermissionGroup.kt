/*
 * Fixed sets of Android manifest permissions that are checked and requested together as a unit;
 * each object's array lists the permissions its group covers, and PermissionRequesterImpl maps
 * result keys back to these objects.
 */
package app.callbacks

import android.Manifest

// Define permission groups
sealed class PermissionGroup(val permissions: Array<String>) {
    object StoragePermission : PermissionGroup(
        arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    )
    
    object LocationPermission : PermissionGroup(
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    )
    
    object InternetPermission : PermissionGroup(
        arrayOf(Manifest.permission.INTERNET)
    )

    object CameraPermission : PermissionGroup(
        arrayOf(Manifest.permission.CAMERA)
    )
}
