/*
 * Represents a job offer parsed from JSON, round-trips it through an Android Parcel and exposes
 * display values derived from the embedded job. Each nullable nested object is preceded by a 0 or
 * 1 presence marker, which the creator checks before delegating to the nested creator, so
 * writeToParcel and createFromParcel must change together. The derived properties recompute from
 * job on each access.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class JobOffer2(
    @SerializedName("id")
    val offerId: String?,
    @SerializedName("offer_user_id")
    val offerUserId: String?,
    @SerializedName("job_id")
    val jobId: String?,
    @SerializedName("offer_amount")
    val offerAmount: Currency?,
    @SerializedName("expired_time")
    val expiredTime: String?,
    @SerializedName("job")
    val job: Job?
) : Validatable, Parcelable {
    override fun toString(): String {
        return "JobOffer(id=$offerId, userId=$offerUserId, jobId=$jobId, offerAmount=$offerAmount, expiredTime=$expiredTime, job=$job)"
    }

    override fun isValid(): Boolean {
        // Only the offer id, job id and embedded job are required; the user id, amount and expiry
        // may be missing.
        return !offerId.isNullOrEmpty() &&
                !jobId.isNullOrEmpty() &&
                job != null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(offerId)
        out.writeString(offerUserId)
        out.writeString(jobId)
        if (offerAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested write must emit exactly what Currency.CREATOR reads, otherwise the
            // following expiredTime string is read from the wrong position.
            offerAmount.writeToParcel(out, flags)
        }
        out.writeString(expiredTime)
        if (job == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            job.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobOffer2> = JobOfferCreator()
    }

    class JobOfferCreator : Parcelable.Creator<JobOffer2> {
        override fun createFromParcel(parcel: Parcel): JobOffer2 {
            return JobOffer2(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Currency.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Job.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<JobOffer2?> {
            @Suppress("UNCHECKED_CAST")
            return arrayOfNulls<JobOffer2>(size)
        }
    }
    //end of parcelable

    val jobName: String?
        get() = job?.driverNoticeText
    /**
     * The counts come from the job's task helpers and default to 0 without a job, so a missing job
     * shows zero rather than failing.
     */
    val jobRating: Int
        get() = job?.countUnfinishedTasks() ?: 0
    val clientName: String
        get() = job?.deliveryScheduledTotalDistanceTravel?.text ?: ""
    val workerName: String
        get() = job?.deliveryScheduledTotalTime?.text ?: ""
    val jobDescription: String
        get() = job?.firstTaskTitle ?: ""
    val id: String?
        get() = offerId
    val jobTypeName: String
        get() = job?.code ?: ""
    val jobAddress: String
        get() = job?.lastTaskTitle ?: ""
    /**
     * Start maps to the job's last task location and end to its first, and both are null when job
     * is null.
     */
    val startLocation: TextTriple?
        get() {
            return job?.lastTaskLocation
        }
    val endLocation: TextTriple?
        get() {
            return job?.firstTaskLocation
        }
    val offerAmountValue: String?
        get() {
            return offerAmount?.formatSymbolAfter()
        }
    val jobLevel: Int
        get() = job?.countFinishedTasks() ?: 0
    val jobTotal: Int
        get() = job?.taskCount ?: 0

    fun touchJobItems() {
        job?.tasks?.isEmpty()
    }
}
