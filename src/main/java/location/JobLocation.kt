package location

/**
 * A task's location: latitude, longitude and address.
 */
typealias JobLocation = app.model.TextTriple
