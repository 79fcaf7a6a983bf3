/*
 * Defines the app's logging interface; logError just forwards to logException.
 */
package app.logging

interface Logger {
    fun logInfo(message: String)
    fun logWarning(message: String)
    fun logFormatted(message: String?, vararg args: Any?)
    fun logException(throwable: Throwable)

    fun withTag(tag: String?): Logger

    fun logError(throwable: Throwable) = logException(throwable)
}
