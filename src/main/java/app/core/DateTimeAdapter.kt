/*
 * Converts date values from an input type F to an output type T in two steps: parse turns the
 * input into a Date according to parseMode, then hands it to format, which builds T according to
 * formatMode. Both CUSTOM branches share one lazily built SimpleDateFormat. They reapply the
 * pattern and zone before each use, so the parse settings are replaced before formatting.
 */
package app.core

import app.logging.MissingProviderFunction
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateTimeAdapter<F, T> {
    /**
     * The pattern for ISO date-time format.
     * It ends with 'Z' to represent GMT zone.
     */
    private val isoPattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    private val formatter: Lazy<SimpleDateFormat> = lazy {
        SimpleDateFormat(
            isoPattern,
            Locale.US
        )
    }

    private val GMTZone = TimeZone.getTimeZone("UTC")

    var parseMode: DateTimeFormatMode = DateTimeFormatMode.ISO
    var formatMode: DateTimeFormatMode = DateTimeFormatMode.ISO
    var parsePattern: String = ""
    var formatPattern: String = ""
    var parseZone: TimeZone = TimeZone.getDefault()
    var formatZone: TimeZone = TimeZone.getDefault()

    fun parse(input: F): T {
        try {
            return when (parseMode) {
                // ISO is handled in neither direction: it throws, and the catch below wraps that
                // error.
                DateTimeFormatMode.ISO -> throw IllegalStateException()

                DateTimeFormatMode.DATE -> format(input as Date)

                DateTimeFormatMode.CUSTOM -> {
                    formatter.value.applyPattern(parsePattern)
                    formatter.value.timeZone = parseZone
                    val tmp = formatter.value.parse(input as String)
                    format(tmp!!)
                }
            }
        } catch (e: Exception) {
            // Any exception here, including a failed cast, unparseable text or an ISO formatMode,
            // is rethrown as an IllegalStateException with the original as its cause.
            MissingProviderFunction("DateTimeAdapter")
            throw IllegalStateException("No logging provider", e)
        }
    }

    fun format(input: Date): T {
        return when (formatMode) {
            DateTimeFormatMode.DATE -> {
                // Returns the Date itself; the cast to T is unchecked, so a mismatch only fails
                // where the caller uses the result.
                input as T
            }

            DateTimeFormatMode.CUSTOM -> {
                formatter.value.applyPattern(formatPattern)
                formatter.value.timeZone = formatZone
                formatter.value.format(input) as T
            }

            DateTimeFormatMode.ISO -> throw IllegalStateException()
        }
    }

}
