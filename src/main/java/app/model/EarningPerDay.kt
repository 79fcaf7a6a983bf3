/*
 * Holds one day of earnings read from JSON through Gson field names: a day string, a job count and
 * a Currency total, each of which may be null. getFormattedDate turns the stored day into display
 * text, and isValid reports whether all three values arrived. writeToParcel and
 * EarningPerDayCreator carry an instance across a Parcel, and the creator must read values in
 * exactly the order they were written. EarningSummary calls both of these for each day in its
 * list.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.logging.Logger
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Locale

data class EarningPerDay(
    @SerializedName("date") val rawDate: String?,
    @SerializedName("total_jobs") private val totalJobs: Int?,
    @SerializedName("total_amount") private val totalAmount: Currency?
) : Parcelable, Validatable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EarningPerDay> = EarningPerDayCreator()
    }

    /**
     * Parses the day as yyyy-MM-dd and rewrites it as a two-digit day, a short month name and a
     * four-digit year. A null or empty day returns an empty string without calling the logger.
     */
    fun getFormattedDate(logger: Logger): String {
        val date = rawDate
        if (date.isNullOrEmpty()) return ""
        return try {
            // A new formatter is built on each call, so no SimpleDateFormat state is shared
            // between callers. parse reads from the start of the text and throws ParseException
            // when no date can be read there; the catch below logs it and returns an empty string.
            val date2 = SimpleDateFormat(
                "yyyy-MM-dd", Locale("en", "SG")).parse(date)

            date2?.run {
                SimpleDateFormat("dd MMM yyyy", Locale("en", "SG"))
                    .format(date2).toString()
            } ?: ""
        } catch (e: Exception) {
            logger.logException(e)
            ""
        }
    }

    fun getTotalAmount(): Currency? = totalAmount

    fun getTotalJobs(): Int? = totalJobs

    /** The day (yyyy-MM-dd), under the name the day row's click listener reads. */
    fun getDate(): String? = rawDate

    override fun toString(): String =
        "EarningPerDay(date=$rawDate, totalJobs=$totalJobs, totalAmount=$totalAmount)"

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is EarningPerDay) return false

        if (this.rawDate != other.rawDate) return false
        if (this.totalJobs != other.totalJobs) return false
        if (this.totalAmount != other.totalAmount) return false

        return true
    }

    /**
     * Folds in the same three fields that equals compares, multiplying by 31 at each step and
     * using 0 for null. For example, a null date, 2 jobs and a null amount give (0*31+2)*31 = 62.
     */
    override fun hashCode(): Int {
        var result = 0
        result = ((result * 31) + (this.rawDate?.hashCode() ?: 0))
        result = ((result * 31) + (this.totalJobs?.hashCode() ?: 0))
        return ((result * 31) + (this.totalAmount?.hashCode() ?: 0))
    }

    /**
     * An empty day string counts as invalid, while zero jobs still passes; the other two checks
     * fail only on null.
     */
    override fun isValid(): Boolean =
        !rawDate.isNullOrEmpty() && totalJobs != null && totalAmount != null

    /**
     * Each nullable value that is not a string is preceded by a flag int, 0 for null and 1 for
     * present, and only a present value follows it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.rawDate)
        if (this.totalJobs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.totalJobs)
        }

        if (this.totalAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.totalAmount.writeToParcel(parcel, flags)
        }
    }

    class EarningPerDayCreator : Parcelable.Creator<EarningPerDay> {

        override fun createFromParcel(parcel: Parcel): EarningPerDay {
            // Kotlin evaluates these arguments left to right, so the reads consume the Parcel in
            // the order writeToParcel wrote it, each flag coming just before its value.
            return EarningPerDay(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else Currency.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<EarningPerDay?> {
            return arrayOfNulls(size)
        }
    }

}
