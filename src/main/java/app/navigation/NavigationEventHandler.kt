package app.navigation

/** The navigation handler, under the name some Kotlin files of the main screen import. */
typealias NavigationEventHandler = navigation.NavigationEventHandler
