package resources

/** The one ResourcesProvider, under the name some files import. */
typealias ResourcesProvider = app.resources.ResourcesProvider
