package utils

import app.logging.Logger
import java.text.SimpleDateFormat
import java.util.Locale

object DateUtils {

    /**
     * Turns a server date (yyyy-MM-dd) into dd MMM yyyy, in the en-SG locale the other earning dates
     * use. An empty or unreadable date gives "" (the parse error is logged).
     */
    fun formatDate(date: String, logger: Logger): String {
        if (date.isEmpty()) return ""
        return try {
            val parsed = SimpleDateFormat("yyyy-MM-dd", Locale("en", "SG")).parse(date)
            if (parsed != null) SimpleDateFormat("dd MMM yyyy", Locale("en", "SG")).format(parsed) else ""
        } catch (e: Exception) {
            logger.logException(e)
            ""
        }
    }
}
