/*
 * Checks and requests Android runtime permissions by group for one ComponentActivity. Callers
 * queue groups with request, which returns this object so requestPermissions can be chained;
 * requestPermissions stores the callback and either answers at once when every queued permission
 * is held or launches the system request. Both paths end in dispatchResults, which reports the
 * outcome and then clears the queue and callbacks so the next request starts empty.
 */
package app.callbacks

import android.Manifest
import android.content.pm.PackageManager
import app.contract.PermissionsContract
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat

class PermissionRequesterImpl(private val activity: ComponentActivity) : PermissionRequester {

    private var callback: (Boolean) -> Unit = {}
    private var resultCallback: (Map<PermissionGroup, Boolean>) -> Unit = {}
    /**
     * Groups pile up across request calls until dispatchResults clears them, and
     * duplicates are kept.
     */
    private val pendingGroups = mutableListOf<PermissionGroup>()

    /**
     * Registered in the constructor because AndroidX only allows registerForActivityResult before
     * the activity reaches STARTED, so this object must be built early, for example in onCreate.
     */
    private val launcher = activity.registerForActivityResult(
        PermissionsContract(),
        { results -> dispatchResults(results) }
    )

    /**
     * True only when every permission of every given group is granted; with no groups it returns
     * true.
     */
    override fun isGranted(vararg groups: PermissionGroup): Boolean {
        return groups.all { group ->
            group.permissions.all { permission ->
                ContextCompat.checkSelfPermission(
                    activity,
                    permission
                ) == PackageManager.PERMISSION_GRANTED
            }
        }
    }

    override fun request(vararg groups: PermissionGroup): PermissionRequesterImpl {
        pendingGroups.addAll(groups)
        return this
    }

    private fun hasAllPermissions(activity: ComponentActivity): Boolean {
        return pendingGroups.all { group ->
            group.permissions.all { permission ->
                ContextCompat.checkSelfPermission(
                    activity,
                    permission
                ) == PackageManager.PERMISSION_GRANTED
            }
        }
    }

    fun requestPermissions(callback: (Boolean) -> Unit) {
        this@PermissionRequesterImpl.callback = callback

        if (hasAllPermissions(activity)) {
            // Held permissions are reported as granted without a dialog; with an empty queue the
            // map is empty and the callback gets true.
            dispatchResults(getPermissions().associateWith { true })
        } else {
            launcher.launch(getPermissions())
        }
    }

    /**
     * Flattens the queued groups into one array with duplicates kept, so StoragePermission queued
     * twice yields four entries.
     */
    private fun getPermissions(): Array<String> {
        return pendingGroups
            .flatMap { it.permissions.toList() }
            .toTypedArray()
    }

    /** The permission results handed in by the shared result callback (DispatchingCallback kind 0). */
    fun onPermissionsResult(results: Map<String, Boolean>) = dispatchResults(results)

    private fun dispatchResults(results: Map<String, Boolean>) {
        // Check if all permissions are granted
        val allGranted = results.values.all { granted -> granted }
        // One denied permission makes the whole result false; an empty map gives true.
        callback(allGranted)
        
        // Convert to PermissionGroup results
        val groupResults = results.mapKeys { (permission, _) ->
            when (permission) {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE -> PermissionGroup.StoragePermission
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION -> PermissionGroup.LocationPermission
                Manifest.permission.INTERNET -> PermissionGroup.InternetPermission
                Manifest.permission.CAMERA -> PermissionGroup.CameraPermission
                else -> throw IllegalArgumentException("Unknown permission: $permission")
            }
        }
        
        resultCallback(groupResults)

        // Clean up
        pendingGroups.clear()
        this@PermissionRequesterImpl.callback = {}
        this@PermissionRequesterImpl.resultCallback = {}
    }
}
