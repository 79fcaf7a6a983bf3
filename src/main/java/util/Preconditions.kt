package util

import app.text.formatDeliveryTime
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date helpers of the job and offer lists: the "yyyy-MM-dd" text the server's date parameters take.
 */
object Preconditions {

    /**
     * The day of the given date in the device's time zone, with ASCII digits whatever the locale.
     */
    @JvmStatic
    fun formatDate(date: Date): String = SimpleDateFormat("yyyy-MM-dd", Locale("en", "SG")).format(date)

    /**
     * This time tomorrow.
     */
    @JvmStatic
    fun tomorrow(): Date = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }.time

    /**
     * A server time (ISO, UTC) as local clock time, e.g. "02:30 pm" (job detail). Empty text stays
     * empty; text that does not parse is logged and shown as it is.
     */
    @JvmStatic
    fun valueOrLog(time: String, logger: app.logging.Logger): String =
        if (time.isEmpty()) time else time.formatDeliveryTime(logger::logException)

    /** The same two under the names the job offers screen uses. */
    @JvmStatic
    fun formatTimestamp(date: Date): String = formatDate(date)

    @JvmStatic
    fun nextDate(): Date = tomorrow()

    // Dagger's checks and the keyboard helper, under the names the change password screen's
    // providers and editor listener call.
    @JvmStatic
    fun <T> checkNotNullFromProvides(value: T): T = dagger.internal.Preconditions.checkNotNullFromProvides(value)

    @JvmStatic
    fun <T> checkNotNullFromComponent(value: T): T = dagger.internal.Preconditions.checkNotNullFromComponent(value)

    @JvmStatic
    fun hideKeyboard(activity: android.app.Activity) = v6.AppUtils.hideKeyboard(activity)

    /**
     * The driver's contact number with its country code, e.g. "+65 81234567" (account screen);
     * empty without a user.
     */
    @JvmStatic
    fun formatPhoneNumber(user: app.model.User?): String {
        if (user == null) return ""
        val code = user.phoneCountryCode.orEmpty()
        val number = user.phoneNumber.orEmpty()
        return if (code.isEmpty()) number else "+${code.removePrefix("+")} $number"
    }
}
