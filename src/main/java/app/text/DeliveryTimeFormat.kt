package app.text

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * A server time (ISO, UTC) as local time in the given pattern; throws when the text does not parse.
 */
fun String.toLocalTime(pattern: String): String {
    val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("en", "SG"))
    parser.timeZone = TimeZone.getTimeZone("UTC")
    return SimpleDateFormat(pattern, Locale("en", "SG")).format(parser.parse(this)!!)
}

/**
 * A server time (ISO, UTC) as the local clock time of a delivery window, e.g. "02:30 pm". Text that
 * does not parse is handed to onError and shown as it is.
 */
fun String.formatDeliveryTime(onError: (Exception) -> Unit = {}): String = try {
    toLocalTime("hh:mm aaa")
} catch (e: Exception) {
    onError(e)
    this
}
