package ai.rida.driver.ui.screen.codescanner

import app.logging.Logger
import app.model.Job

/** The job's title on the scanner screen: its code. */
val Job.jobTitle: String? get() = code

/** A logger for the tag (Logger.withTag). */
fun Logger.get(tag: String?): Logger = withTag(tag)

/** Logs the message with its arguments (Logger.logFormatted). */
fun Logger.log(message: String?, vararg args: Any?) = logFormatted(message, *args)
