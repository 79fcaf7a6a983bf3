/*
 * Wraps an optional list of Job objects from the jobs JSON key, always reports itself valid, and
 * parcels the list element by element through Job's own methods.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class JobResponse(
        @SerializedName("jobs")
        val jobs: List<Job>?) : Validatable {
    override fun isValid() = true

    //<editor-fold desc="Parcelable">
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null list is written as a single 0; otherwise as 1, the count and each job, so null
        // and empty lists read back differently.
        if (jobs == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(jobs.size)
            for (elem in jobs) elem.writeToParcel(out, flags)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobResponse> = object : Parcelable.Creator<JobResponse> {
            override fun createFromParcel(parcel: Parcel): JobResponse {
                val jobs = if (parcel.readInt() == 0) null
                else {
                    val size = parcel.readInt()
                    // Capacity is preset to the stored count; each loop pass consumes exactly one
                    // Job from the parcel.
                    val dest = ArrayList<Job>(size)
                    var begin = 0
                    while (begin != size) {
                        dest.add(Job.CREATOR.createFromParcel(parcel))
                        begin++
                    }
                    dest
                }
                return JobResponse(jobs)
            }
            override fun newArray(size: Int) = arrayOfNulls<JobResponse>(size)
        }
    }
    //</editor-fold>
}
