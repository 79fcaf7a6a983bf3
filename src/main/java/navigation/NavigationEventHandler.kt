package navigation

/**
 * Carries out the navigation events that view models send (Event, IntentEvent, ResultEvent); the
 * activities and fragments implement it.
 */
interface NavigationEventHandler {
    fun sendEvent(event: Any)
}

/** The login view model's name for the navigation handler. */
typealias PasswordVisibilityHandler = NavigationEventHandler
