/*
 * Carries the optional job offer distance limit from JSON and writes it to a Parcel behind a
 * presence flag, so null survives the round trip.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class JobOffer(
    @SerializedName("max_distance_km")
    val maxDistanceKm: Int?
) : Validatable {

    override fun isValid(): Boolean {
        return maxDistanceKm != null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A limit of 7 is written as 1 then 7, while null is written as a single 0;
        // createFromParcel reads the second int only after a non-zero flag.
        if (maxDistanceKm == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(maxDistanceKm)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobOffer> = object : Parcelable.Creator<JobOffer> {
            override fun createFromParcel(parcel: Parcel): JobOffer =
                JobOffer(maxDistanceKm = if (parcel.readInt() == 0) null
                    else parcel.readInt())

            override fun newArray(size: Int): Array<JobOffer?> = arrayOfNulls(size)
        }
    }
}
