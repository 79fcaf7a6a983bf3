/*
 * Holds the number of job offers for one date as parsed from JSON, reports whether both values
 * arrived, and serialises itself to an Android Parcel that its creator reads back in the same
 * order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class JobOfferByDate(
    @SerializedName("date")
    val date: String?,
    @SerializedName("total_offers")
    val totalOffers: Int?
) : Validatable, Parcelable {
    override fun toString(): String {
        // Prints a compact form such as JobOfferByDate(date=null, totalOffers=3), with nulls
        // printed as the word null.
        return StringBuilder("JobOfferByDate(date=").append(date)
            .append(", totalOffers=").append(totalOffers)
            .append(')')
            .toString()
    }

    override fun isValid(): Boolean {
        return !date.isNullOrEmpty() &&
                totalOffers != null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(date)
        // A 0 marker stands for a missing count and 1 is followed by the count, so 4 offers are
        // written as 1, 4.
        if (totalOffers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalOffers)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobOfferByDate> = JobOfferByDateCreator()
    }

    class JobOfferByDateCreator : Parcelable.Creator<JobOfferByDate> {
        override fun createFromParcel(parcel: Parcel): JobOfferByDate {
            return JobOfferByDate(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<JobOfferByDate?> {
            @Suppress("UNCHECKED_CAST")
            return arrayOfNulls<JobOfferByDate>(size)
        }
    }
}
