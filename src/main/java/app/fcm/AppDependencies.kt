/*
 * Plain holder pairing the notification helper with the logger; it has no behavior.
 */
package app.fcm

import app.logging.Logger
import notifications.NotificationHelper

class AppDependencies(
    val notificationHelper: NotificationHelper,
    val logKitManager: Logger
)
