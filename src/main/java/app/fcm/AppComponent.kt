/*
 * Exposes the app-wide session storage, logger, remote repository and notification helper that
 * app-level components obtain from one place.
 */
package app.fcm

import app.callbacks2.RemoteRepository
import app.logging.Logger
import app.session.DriverSession
import notifications.NotificationHelper

interface AppComponent {

    fun sharedPreferenceStorage(): DriverSession

    fun logKitManager(): Logger

    fun appDataRepository(): RemoteRepository

    fun notificationManager(): NotificationHelper
}
