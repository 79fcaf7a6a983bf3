/*
 * Records whether a job was accepted, together with an optional offline timestamp, and passes that
 * between Android components as a Parcelable. Both properties are var, so an instance can change
 * after it is created.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class JobAcceptedState(
    var status: Boolean,
    var timestampOffline: Date?
) : Validatable, Parcelable {

    constructor(status: Boolean) : this(status, null)

    /**
     * The no-argument form defaults to accepted (true) with no timestamp.
     */
    constructor() : this(
        status = true,
        timestampOffline = null
    )

    override fun toString(): String {
        return StringBuilder().also {
            it.append("JobAcceptedState")
            it.append('(')
            it.append("status")
            it.append('=')
            it.append(status)
            it.append(", ")
            it.append("timestampOffline")
            it.append('=')
            it.append(timestampOffline)
            it.append(')')
        }.toString()
    }

    /**
     * Every instance passes validation, whatever its values.
     */
    override fun isValid() = true

    override fun describeContents() = 0

    /**
     * status is stored as 1 or 0. The Date goes through Java serialization, which carries null
     * itself, so no presence flag is written and CREATOR reads the two values in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (status) 1 else 0)
        dest.writeSerializable(timestampOffline)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<JobAcceptedState> {
            override fun createFromParcel(parcel: Parcel): JobAcceptedState {
                return JobAcceptedState(
                    status = parcel.readInt() != 0,
                    timestampOffline = parcel.readSerializable() as Date?
                )
            }

            override fun newArray(size: Int): Array<JobAcceptedState?> = arrayOfNulls(size)
        }
    }
}
