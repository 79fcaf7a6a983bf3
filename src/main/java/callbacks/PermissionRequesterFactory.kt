package callbacks

/**
 * Builds a screen's permission requester (app.callbacks.PermissionManagerFactory).
 */
typealias PermissionRequesterFactory = app.callbacks.PermissionManagerFactory
