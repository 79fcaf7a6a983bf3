/*
 * Aggregates task and job-offer counts, an estimated earning, delivery time and distance
 * estimates, and per-day job lists from JSON, and derives display text from them. Every field is
 * nullable: writeToParcel encodes each as a presence int followed by its value, delegating
 * Currency, DeliveryEstimated and JobByDate to their own writers, and CREATOR reads the same ten
 * fields back in the same order. Any change to field order must be made in both methods together.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class JobSummary(
        @SerializedName("total_tasks")
        val totalTasks: Int?,
        @SerializedName("total_ongoing_tasks")
        val totalOngoingTasks: Int?,
        @SerializedName("total_completed_tasks")
        val totalCompletedTasks: Int?,
        @SerializedName("total_estimated_earning")
        val totalEstEarning: Currency?,
        @SerializedName("total_pending_job_offers")
        val totalPendingJobOffers: Int?,
        @SerializedName("total_today_pending_job_offers")
        val totalTodayPendingJobOffers: Int?,
        @SerializedName("total_tomorrow_pending_job_offers")
        val totalTomorrowPendingJobOffers: Int?,
        @SerializedName("total_scheduled_delivery_time")
        val totalEstTime: DeliveryEstimated?,
        @SerializedName("total_scheduled_delivery_distance_travel")
        val totalEstDistance: DeliveryEstimated?,
        @SerializedName("total_jobs_per_day")
        val totalJobsPerDay: List<JobByDate>?) : Validatable {
    /**
     * Uses the earning's symbol-after formatting, and falls back to the fixed zero string whenever
     * the left side evaluates to null, as when totalEstEarning is missing.
     */
    val formattedEarning : String get() = totalEstEarning?.formatSymbolAfter() ?: "S\$0.00"

    /** Completion text in a format of "X/Y" */
    val completionText: String get() = "$totalCompletedTasks/$totalTasks"

    /** Percentage of how much completed tasks */
    val completionPercent: Int get() = if (totalCompletedTasks == null || totalTasks == null || totalTasks == 0) 0
    else ((totalCompletedTasks.toFloat() / totalTasks) * 100).toInt()

    /**
     * Always valid, whatever fields are null.
     */
    override fun isValid() = true

    //<editor-fold desc="Parcelable">
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Int fields write 0 for null, otherwise 1 followed by the value; for example, totalTasks
        // 5 writes 1 then 5.
        if (totalTasks == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(totalTasks)
        }
        if (totalOngoingTasks == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(totalOngoingTasks)
        }
        if (totalCompletedTasks == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(totalCompletedTasks)
        }
        // Nested Parcelables use the same presence int and then append their own data inline
        // rather than through writeParcelable, so the reader must call the matching CREATOR
        // directly.
        if (totalEstEarning == null) out.writeInt(0)
        else {
            out.writeInt(1)
            totalEstEarning.writeToParcel(out, flags)
        }
        if (totalPendingJobOffers == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(totalPendingJobOffers)
        }
        if (totalTodayPendingJobOffers == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(totalTodayPendingJobOffers)
        }
        if (totalTomorrowPendingJobOffers == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(totalTomorrowPendingJobOffers)
        }
        if (totalEstTime == null) out.writeInt(0)
        else {
            out.writeInt(1)
            totalEstTime.writeToParcel(out, flags)
        }
        if (totalEstDistance == null) out.writeInt(0)
        else {
            out.writeInt(1)
            totalEstDistance.writeToParcel(out, flags)
        }
        // The list adds a size after the presence flag; an empty list writes 1 then 0 and reads
        // back as an empty list, not null.
        if (totalJobsPerDay == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(totalJobsPerDay.size)
            for (elem in totalJobsPerDay) elem.writeToParcel(out, flags)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobSummary> = object : Parcelable.Creator<JobSummary> {
            override fun createFromParcel(parcel: Parcel): JobSummary {
                // Each value is read only when its presence int is nonzero, so a missing field
                // costs one int; reading in a different order than writeToParcel would shift every
                // later field.
                val totalTasks = if (parcel.readInt() == 0) null else parcel.readInt()
                val totalOngoingTasks = if (parcel.readInt() == 0) null else parcel.readInt()
                val totalCompletedTasks = if (parcel.readInt() == 0) null else parcel.readInt()
                // Hands the parcel position to Currency's CREATOR, which continues reading where
                // the preceding presence int ended.
                val totalEstEarning = if (parcel.readInt() == 0) null else Currency.CREATOR.createFromParcel(parcel)
                val totalPendingJobOffers = if (parcel.readInt() == 0) null else parcel.readInt()
                val totalTodayPendingJobOffers = if (parcel.readInt() == 0) null else parcel.readInt()
                val totalTomorrowPendingJobOffers = if (parcel.readInt() == 0) null else parcel.readInt()
                val totalEstTime = if (parcel.readInt() == 0) null else DeliveryEstimated.CREATOR.createFromParcel(parcel)
                val totalEstDistance = if (parcel.readInt() == 0) null else DeliveryEstimated.CREATOR.createFromParcel(parcel)
                val totalJobsPerDay = if (parcel.readInt() == 0) null
                else {
                    val size = parcel.readInt()
                    val dest = ArrayList<JobByDate>(size)
                    var begin = 0
                    // Reads size JobByDate entries back to back; a size of 0 skips the loop and
                    // yields an empty list.
                    while (begin != size) {
                        dest.add(JobByDate.CREATOR.createFromParcel(parcel))
                        begin++
                    }
                    dest
                }
                // Arguments follow the constructor's order, which matches the read order above.
                return JobSummary(totalTasks, totalOngoingTasks, totalCompletedTasks, totalEstEarning,
                        totalPendingJobOffers, totalTodayPendingJobOffers, totalTomorrowPendingJobOffers,
                        totalEstTime, totalEstDistance, totalJobsPerDay)
            }
            override fun newArray(size: Int) = arrayOfNulls<JobSummary>(size)
        }
    }
    //</editor-fold>
}
