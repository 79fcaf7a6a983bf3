/*
 * Holds an earnings summary for a range of days, read from JSON through Gson field names: start
 * and end day strings, a total job count, a Currency total and a list of EarningPerDay entries.
 * isValid checks that every part is present. writeToParcel and EarningSummaryCreator carry the
 * whole tree across a Parcel, writing each day through EarningPerDay.writeToParcel and reading it
 * back through EarningPerDay.CREATOR. A Parcel holds no field names, so the creator's reads must
 * mirror the write order exactly.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EarningSummary(
    @SerializedName("start_date") val startDay: String?,
    @SerializedName("end_date") val endDay: String?,
    @SerializedName("total_jobs") private val totalJobs: Int?,
    @SerializedName("total_amount") val totalAmount: Currency?,
    @SerializedName("earning_per_day") val earningPerDay: List<EarningPerDay>?
) : Parcelable, Validatable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EarningSummary> = EarningSummaryCreator()
    }

    override fun toString(): String =
        "EarningSummary(startDay=$startDay, endDay=$endDay, totalJobs=$totalJobs, totalAmount=$totalAmount, earningPerDay=$earningPerDay)"

    /**
     * An empty day list still counts as valid. Only a null list, a null total, or a null or empty
     * start or end day makes this false, and the entries in the list are not checked.
     */
    override fun isValid(): Boolean =
        !(startDay.isNullOrEmpty() ||
                endDay.isNullOrEmpty() ||
                totalJobs == null ||
                totalAmount == null ||
                earningPerDay == null)

    override fun describeContents(): Int =
        0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.startDay)
        parcel.writeString(this.endDay)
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

        // The list is written as the flag 1, then its size, then each entry; a null list is just
        // the flag 0. An empty list writes 1 then 0 and reads back as an empty list, not as null.
        this.earningPerDay?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is EarningSummary) return false

        if (this.startDay != other.startDay) return false
        if (this.endDay != other.endDay) return false
        if (this.totalJobs != other.totalJobs) return false
        if (this.totalAmount != other.totalAmount) return false
        // List equality compares entries in order through EarningPerDay.equals, so the ArrayList
        // read back from a Parcel still equals the list that was written.
        if (this.earningPerDay != other.earningPerDay) return false

        return true
    }

    override fun hashCode(): Int {
        var result = 0
        result = ((result * 31) + (this.startDay?.hashCode() ?: 0))
        result = ((result * 31) + (this.endDay?.hashCode() ?: 0))
        result = ((result * 31) + (this.totalJobs?.hashCode() ?: 0))
        result = ((result * 31) + (this.totalAmount?.hashCode() ?: 0))
        return ((result * 31) + (this.earningPerDay?.hashCode() ?: 0))
    }

    class EarningSummaryCreator : Parcelable.Creator<EarningSummary> {
        override fun createFromParcel(parcel: Parcel): EarningSummary {
            return EarningSummary(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else Currency.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // This one size sets both the ArrayList capacity and the number of entries
                    // read, so it must match the count that writeToParcel wrote before the
                    // entries.
                    val size = parcel.readInt()
                    ArrayList<EarningPerDay>(size).also { result ->
                        repeat(size) {
                            result += EarningPerDay.CREATOR.createFromParcel(parcel)
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<EarningSummary?> {
            return arrayOfNulls(size)
        }
    }
}
