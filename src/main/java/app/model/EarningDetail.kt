/*
 * Represents a dated earnings summary from JSON: a date string, a job count, a total amount and a
 * list of jobs. It is passed between Android components as a Parcelable. getFormattedDate turns
 * the stored date into display form, logging and swallowing any parse error through the given
 * Logger. The parcel layout writes the date, then each nullable field as a presence int followed
 * by its content. Nested Currency and EarningJob objects are written and read by their own
 * writeToParcel and CREATOR.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.logging.Logger
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class EarningDetail(
        @SerializedName("date")
        private val date: String?,

        @SerializedName("total_jobs")
        val totalJobs: Int?,

        @SerializedName("total_amount")
        val totalAmount: Currency?,

        @SerializedName("jobs")
        val jobs: List<EarningJob>?
) : Validatable {
    /**
     * Parses the date as year-month-day and re-formats it as a two-digit day, a short month name
     * and a four-digit year, using an English (Singapore) locale. A null, empty or unparseable
     * date yields an empty string rather than an exception.
     */
    fun getFormattedDate(logKitManager: Logger): String {
        if (date.isNullOrEmpty()) return ""
        val formattedDate = try {
            date
                    .let {
                        SimpleDateFormat("yyyy-MM-dd", Locale("en", "SG"))
                                .parse(it)
                    }
                    ?.let {
                        SimpleDateFormat("dd MMM yyyy", Locale("en", "SG"))
                                .format(it)
                    }
        } catch (e: Exception) {
            logKitManager.logException(e)
            null
        }
        return formattedDate ?: ""
    }

    /**
     * The date must be non-empty and the count and amount present, but jobs may be null and the
     * object still counts as valid.
     */
    override fun isValid(): Boolean
        = date?.isNotEmpty() == true && totalJobs != null && totalAmount != null

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(date)
        if (totalJobs == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalJobs)
        }
        if (totalAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            totalAmount.writeToParcel(out, flags)
        }
        if (jobs == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size is written before the elements so that the reader knows how many EarningJob
            // records to consume.
            out.writeInt(jobs.size)
            for (job in jobs) {
                job.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int = 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EarningDetail) return false
        if (date != other.date) return false
        if (totalJobs != other.totalJobs) return false
        if (totalAmount != other.totalAmount) return false
        if (jobs != other.jobs) return false
        return true
    }

    override fun hashCode(): Int {
        var result = date?.hashCode() ?: 0
        result = 31 * result + (totalJobs?.hashCode() ?: 0)
        result = 31 * result + (totalAmount?.hashCode() ?: 0)
        result = 31 * result + (jobs?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
            "EarningDetail(date=$date, totalJobs=$totalJobs, totalAmount=$totalAmount, jobs=$jobs)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EarningDetail> = object : Parcelable.Creator<EarningDetail> {
            override fun createFromParcel(parcel: Parcel): EarningDetail =
                    EarningDetail(
                            date = parcel.readString(),
                            totalJobs = parcel.run {
                                val i = readInt()
                                if (i != 0) readInt() else null
                            },
                            totalAmount = parcel.run {
                                // Currency's creator must read exactly what Currency.writeToParcel
                                // wrote. Otherwise every field after it is read from the wrong
                                // position.
                                if (readInt() != 0) {
                                    Currency.CREATOR.createFromParcel(this)
                                } else null
                            },
                            jobs = parcel.run {
                                if (readInt() != 0) {
                                    val size = readInt()
                                    ArrayList<EarningJob>(size).apply {
                                        var i = 0
                                        while (i != size) {
                                            // Inside apply, this is the list, so this@run is
                                            // needed to pass the Parcel itself to the nested
                                            // creator.
                                            add(EarningJob.CREATOR.createFromParcel(this@run))
                                            ++i
                                        }
                                    }
                                } else null
                            }
                    )

            override fun newArray(size: Int): Array<EarningDetail?> = arrayOfNulls(size)
        }
    }
}
