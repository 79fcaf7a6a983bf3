/*
 * Exposes the CrashLogHandler singleton through a holder object.
 */
package app.logging

object CrashHandlerHolder {
    val handler: CrashLogHandler = CrashLogHandler
}
