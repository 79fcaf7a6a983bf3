package app.text

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * A server time (ISO, UTC) as the local clock time of a delivery window, e.g. "02:30 pm". Text that
 * does not parse is shown as it is.
 */
fun String.formatDeliveryTime(): String = try {
    val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("en", "SG"))
    parser.timeZone = TimeZone.getTimeZone("UTC")
    val date = parser.parse(this)
    if (date == null) this else SimpleDateFormat("hh:mm aaa", Locale("en", "SG")).format(date)
} catch (e: Exception) {
    this
}
