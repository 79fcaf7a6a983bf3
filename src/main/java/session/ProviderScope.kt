package session

import app.viewmodel.providers.HomeWidgetHandler

/** The home widget handler (the main screen's tab navigation), under the name the earnings view model imports. */
typealias ProviderScope = HomeWidgetHandler
