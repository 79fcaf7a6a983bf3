package z

/** The navigation handler, under the name some files import. */
typealias NavigationEventHandler = navigation.NavigationEventHandler
