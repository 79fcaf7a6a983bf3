/*
 * Wraps an optional list of JobOfferByDate entries from the job_offers JSON key, and parcels it by
 * delegating each element to that type's own writer and CREATOR.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class JobOfferSummary(
        @SerializedName("job_offers")
        val jobOffers: List<JobOfferByDate>?) : Validatable {

    override fun isValid() = true

    //<editor-fold desc="Parcelable">
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Layout is a presence int, then the size, then each element; a null list writes only 0,
        // while an empty list writes 1 and 0, so the two cases stay distinct.
        if (jobOffers == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(jobOffers.size)
            for (elem in jobOffers) elem.writeToParcel(out, flags)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobOfferSummary> = object : Parcelable.Creator<JobOfferSummary> {
            override fun createFromParcel(parcel: Parcel): JobOfferSummary {
                val jobOffers = if (parcel.readInt() == 0) null
                else {
                    val size = parcel.readInt()
                    val dest = ArrayList<JobOfferByDate>(size)
                    var begin = 0
                    // Loops exactly size times, consuming one element's data per pass; for
                    // example, size 2 reads two consecutive JobOfferByDate records.
                    while (begin != size) {
                        dest.add(JobOfferByDate.CREATOR.createFromParcel(parcel))
                        begin++
                    }
                    dest
                }
                return JobOfferSummary(jobOffers)
            }
            override fun newArray(size: Int) = arrayOfNulls<JobOfferSummary>(size)
        }
    }
    //</editor-fold>
}
