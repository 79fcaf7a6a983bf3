package navigation

/** The navigation handler, under the name the earning screens' view models import. */
typealias UiNavigationController = NavigationEventHandler
