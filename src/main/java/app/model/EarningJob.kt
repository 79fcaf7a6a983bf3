/*
 * Holds one completed earning job as Gson maps it from JSON, with its total amount, task list and
 * completion time, and copies it through an Android Parcel. writeToParcel and
 * EarningJobCreator.createFromParcel mirror each other field by field. The amount and the task
 * list are each prefixed by an Int flag, 0 for null and 1 for present, so the fields after them
 * stay aligned.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.model.Currency as OfferAmount

data class EarningJob(
    @SerializedName("code") val code: String?,
    @SerializedName("total_amount") val totalAmount: OfferAmount?,
    @SerializedName("tasks") val tasks: List<EarningTask>?,
    @SerializedName("completed_time") val completedTime: String?
) : Validatable, Parcelable {
    override fun toString(): String {
        return "EarningJob(code=$code, totalAmount=$totalAmount, tasks=$tasks, completedTime=$completedTime)"
    }

    /**
     * Tasks are not checked, so a job with null or empty tasks can still be valid; code and
     * completedTime must be non-empty and totalAmount present.
     */
    override fun isValid(): Boolean {
        return !code.isNullOrEmpty() && totalAmount != null && !completedTime.isNullOrEmpty()
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.run {
            writeString(code)
            if (totalAmount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                totalAmount.writeToParcel(this, i)
            }

            // The list is written as flag, count, then each task in order, so two tasks give 1, 2,
            // task0, task1. An empty list gives 1, 0 and reads back as an empty list rather than
            // null.
            if (tasks == null) {
                writeInt(0)
            } else {
                writeInt(1)
                val size = tasks.size
                writeInt(size)

                tasks.forEach {
                    it.writeToParcel(this, i)
                }
            }

            writeString(completedTime)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Class Definitions
    class EarningJobCreator : Parcelable.Creator<EarningJob> {
        override fun createFromParcel(parcel: Parcel): EarningJob {
            val code: String? = parcel.readString()

            // Reads the amount back through OfferAmount.CREATOR, which must consume exactly the
            // bytes that totalAmount.writeToParcel wrote.
            val totalAmount = if (parcel.readInt() == 0) null else OfferAmount.CREATOR.createFromParcel(parcel)

            val tasks = if (parcel.readInt() == 0) {
                null
            } else {
                val tasksSize = parcel.readInt()
                // Sized from the stored count, and the loop reads that many tasks so they come
                // back in written order.
                val parcelTasks = ArrayList<EarningTask>(tasksSize)
                for (tasksIndex in 0 until tasksSize) {
                    val task = EarningTask.CREATOR.createFromParcel(parcel)
                    parcelTasks.add(task)
                }
                parcelTasks
            }

            val completedTime: String? = parcel.readString()

            return EarningJob(
                    code = code,
                    totalAmount = totalAmount,
                    tasks = tasks,
                    completedTime = completedTime
            )
        }

        override fun newArray(size: Int): Array<EarningJob?> {
            return arrayOfNulls(size)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EarningJob> = EarningJobCreator()
    }
}
