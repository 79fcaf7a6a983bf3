package screen

/** The permission requester factory, under the name the work address screen imports. */
typealias ScreenManagerFactory = app.callbacks.PermissionManagerFactory
