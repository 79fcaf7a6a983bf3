/*
 * Holds a per-date job total read from JSON by Gson, reports whether both fields arrived, and
 * writes itself to an Android Parcel that the creator reads back in the same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class JobByDate(
    @SerializedName("date")
    val date: String?,
    @SerializedName("total_jobs")
    val totalJobs: Int?
) : Validatable, Parcelable {
    override fun isValid(): Boolean {
        // A count of zero still passes; only a missing count or a null or empty date fails.
        return !date.isNullOrEmpty() &&
                totalJobs != null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(date)
        // Null is written as a lone 0 marker and a value as 1 then the number, so 7 becomes 1, 7.
        if (totalJobs == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalJobs)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobByDate> = JobByDateCreator()
    }

    class JobByDateCreator : Parcelable.Creator<JobByDate> {
        override fun createFromParcel(parcel: Parcel): JobByDate {
            return JobByDate(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<JobByDate?> {
            @Suppress("UNCHECKED_CAST")
            return arrayOfNulls<JobByDate>(size)
        }
    }
}
