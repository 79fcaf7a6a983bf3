/*
 * Wraps the list of job offers returned under job_offers and carries it across an Android Parcel.
 * The list is written as a presence marker, a count and then each offer's own fields, and the
 * creator rebuilds it by calling the JobOffer2 creator once per counted element.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class JobOfferResponse(
    @SerializedName("job_offers")
    val jobOffers: List<JobOffer2>?
) : Validatable, Parcelable {
    override fun toString(): String {
        return "JobOfferResponse(jobOffers=$jobOffers)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (jobOffers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Two offers produce 1, 2, then the first offer's fields and then the second's; an
            // empty list gives 1, 0 and reads back as an empty list, not null.
            out.writeInt(jobOffers.size)
            jobOffers.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun isValid(): Boolean {
        // Accepts any content, including a null list.
        return true
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobOfferResponse> = JobOfferResponseCreator()
    }

    class JobOfferResponseCreator : Parcelable.Creator<JobOfferResponse> {
        override fun createFromParcel(parcel: Parcel): JobOfferResponse {
            val list: ArrayList<JobOffer2>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                // element count, then each offer without a per-item marker
                val size = parcel.readInt()
                list = ArrayList(size)
                var i = 0
                while (i != size) {
                    list.add(JobOffer2.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return JobOfferResponse(list)
        }

        override fun newArray(size: Int): Array<JobOfferResponse?> {
            @Suppress("UNCHECKED_CAST")
            return arrayOfNulls<JobOfferResponse>(size)
        }
    }
}
