/*
 * Identifies a task by its string id, read from JSON and passed as a Parcelable whose whole
 * content is that one string.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SimpleTask(
        @SerializedName("id")
        private val id: String
) : Validatable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleTask> = object : Parcelable.Creator<SimpleTask> {
            override fun newArray(size: Int): Array<SimpleTask?> = arrayOfNulls(size)

            // Expects a non-null string in the parcel. If readString returns null, the !! throws a
            // NullPointerException.
            override fun createFromParcel(parcel: Parcel): SimpleTask =
                    SimpleTask(
                            id = parcel.readString()!!
                    )
        }
    }

    override fun isValid(): Boolean = true

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SimpleTask) return false
        if (id != other.id) return false
        return true
    }

    /**
     * Hash and equality both depend only on id, so two tasks with the same id are interchangeable
     * in sets and maps.
     */
    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "SimpleTask(id=$id)"
}
