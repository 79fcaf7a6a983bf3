package logging

/** The one Logger, under the name some files import. */
typealias Logger = app.logging.Logger
