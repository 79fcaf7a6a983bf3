/*
 * Models the progress of one delivery as four nullable flags from JSON: started, marked as
 * reached, photo uploaded and completed. The getters and methods report which step the delivery is
 * at by comparing the flags with == true or == false. A null flag therefore passes neither test
 * and makes the query false. isValid reports whether all four flags arrived, and the parcel code
 * writes and reads the four flags in one fixed order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class DeliveryState(
        @SerializedName("has_started")
        private val hasStarted: Boolean?,

        @SerializedName("has_mark_as_reached")
        private val hasMarkedAsReached: Boolean?,

        @SerializedName("has_uploaded_photo")
        private val hasUploadedPhoto: Boolean?,

        @SerializedName("is_completed")
        private val hasCompleted: Boolean?
) : Validatable {
    /**
     * True once any earlier step is done and completion is explicitly false. For example,
     * started=true with completed=null gives false.
     */
    val isInProgress: Boolean
        get() = (hasStarted == true || hasMarkedAsReached == true || hasUploadedPhoto == true) &&
                hasCompleted == false

    /**
     * Runs the same test as the no-argument isReadyToComplete and also requires the caller's extra
     * condition to be true.
     */
    fun isReadyToComplete(and: Boolean): Boolean =
            hasStarted == true && hasMarkedAsReached == true && hasUploadedPhoto == true &&
                    hasCompleted == false && and

    fun isReadyToComplete(): Boolean = hasStarted == true && hasMarkedAsReached == true &&
            hasUploadedPhoto == true && hasCompleted == false

    /**
     * Mirrors the overload that takes a condition, except that here the caller's flag must be
     * false for the result to be true.
     */
    fun isReadyToCompleteUnless(unless: Boolean): Boolean =
            hasStarted == true && hasMarkedAsReached == true && hasUploadedPhoto == true &&
                    hasCompleted == false && unless.not()

    /**
     * Requires the later three flags to be explicitly false, so a state with nulls there does not
     * count as only started.
     */
    val hasOnlyStarted: Boolean
        get() = hasStarted == true && hasMarkedAsReached == false && hasUploadedPhoto == false && hasCompleted == false

    val isNotStarted: Boolean
        get() = hasStarted == false && hasMarkedAsReached == false && hasUploadedPhoto == false && hasCompleted == false

    val isMarkedButNotUploaded: Boolean
        get() = hasStarted == true && hasMarkedAsReached == true && hasUploadedPhoto == false && hasCompleted == false

    override fun toString(): String =
            "DeliveryState(hasStarted=$hasStarted, hasMarkedAsReached=$hasMarkedAsReached, " +
                    "hasUploadedPhoto=$hasUploadedPhoto, hasCompleted=$hasCompleted)"

    /**
     * All four flags must be present, so a valid state never fails a query above just because a
     * flag is missing.
     */
    override fun isValid(): Boolean
        = hasStarted != null && hasMarkedAsReached != null && hasUploadedPhoto != null &&
                hasCompleted != null

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryState) return false
        if (hasStarted != other.hasStarted) return false
        if (hasMarkedAsReached != other.hasMarkedAsReached) return false
        if (hasUploadedPhoto != other.hasUploadedPhoto) return false
        if (hasCompleted != other.hasCompleted) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hasStarted?.hashCode() ?: 0
        result = 31 * result + (hasMarkedAsReached?.hashCode() ?: 0)
        result = 31 * result + (hasUploadedPhoto?.hashCode() ?: 0)
        result = 31 * result + if (hasCompleted == null) 0 else hasCompleted.hashCode()
        return result
    }

    /**
     * Each flag is written as follows: null becomes one int 0, true becomes 1, 1 and false becomes
     * 1, 0. For example, started=true, reached=null, uploaded=false, completed=null writes 1, 1,
     * 0, 1, 0, 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable flag is written as a presence marker followed by its value.
        if (hasStarted == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (hasStarted) 1 else 0)
        }
        if (hasMarkedAsReached == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (hasMarkedAsReached) 1 else 0)
        }
        if (hasUploadedPhoto == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (hasUploadedPhoto) 1 else 0)
        }
        if (hasCompleted == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (hasCompleted) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryState> = object : Parcelable.Creator<DeliveryState> {
            // Each flag reads its presence int first and its value int only when the marker is
            // nonzero. The named arguments are evaluated in the order written, which matches the
            // write order, so reordering them would assign the flags wrongly.
            override fun createFromParcel(parcel: Parcel): DeliveryState =
                    DeliveryState(
                            hasStarted = parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                            hasMarkedAsReached = parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                            hasUploadedPhoto = parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                            hasCompleted = parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
                    )

            override fun newArray(size: Int): Array<DeliveryState?> = arrayOfNulls(size)
        }
    }
}
