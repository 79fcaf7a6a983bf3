package logging

/** The one Logger, under the name the account view model imports. */
typealias LogKitManager = app.logging.Logger
