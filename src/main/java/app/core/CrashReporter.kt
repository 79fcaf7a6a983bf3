/*
 * Handles any uncaught exception by logging the full stack trace and the top frame's line number
 * through the given Logger, then kills the process and exits with status 10, unless running under
 * Robolectric.
 */
package app.core

import android.os.Build
import android.os.Process
import app.logging.Logger
import java.io.PrintWriter
import java.io.StringWriter
import kotlin.system.exitProcess

class CrashReporter(private val reporter: Logger) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, exception: Throwable) {
        val writer = StringWriter()
        val printWriter = PrintWriter(writer)
        exception.printStackTrace(printWriter)
        val stacktrace = writer.toString()

        reporter.logInfo(stacktrace)
        // Reads only the top frame, so an exception with an empty stack trace would throw here.
        reporter.logInfo(exception.stackTrace[0].lineNumber.toString())

        // Under Robolectric the process is the test JVM, which must keep running.
        if (Build.FINGERPRINT == "robolectric") return
        Process.killProcess(Process.myPid())
        exitProcess(10)
    }
}
