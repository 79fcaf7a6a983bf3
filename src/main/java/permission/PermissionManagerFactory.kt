package permission

/** The permission requester factory, under the name the earning details screen imports. */
typealias PermissionManagerFactory = app.callbacks.PermissionManagerFactory
