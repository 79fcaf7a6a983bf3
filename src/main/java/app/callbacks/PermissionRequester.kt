/*
 * Checks permissions by group and queues groups for a chained request.
 */
package app.callbacks

interface PermissionRequester {
    fun isGranted(vararg groups: PermissionGroup): Boolean
    fun request(vararg groups: PermissionGroup): PermissionRequesterImpl
}
