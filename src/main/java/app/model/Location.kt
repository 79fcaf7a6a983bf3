/*
 * Carries the optional location ping interval in seconds, parsed from JSON as a Long, and parcels
 * it behind a presence flag.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("ping_interval_secs")
    val pingIntervalSecs: Long?
) : Validatable {

    override fun isValid(): Boolean {
        return pingIntervalSecs != null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag is an int but the value is a long, so a reader must call readInt then readLong,
        // as createFromParcel does; null writes only the 0.
        if (pingIntervalSecs == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(pingIntervalSecs)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Location> = object : Parcelable.Creator<Location> {
            override fun createFromParcel(parcel: Parcel): Location =
                Location(pingIntervalSecs = if (parcel.readInt() == 0) null
                    else parcel.readLong())

            override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
        }
    }
}
