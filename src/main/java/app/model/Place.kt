/*
 * Pairs an address with a place id, the id read from the JSON key place_id, and parcels both as
 * strings, address first.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Place(
    @SerializedName("address")
    val address: String?,
    @SerializedName("place_id")
    val id: String?
) : Validatable {

    /**
     * Valid only when both fields hold non-empty text.
     */
    override fun isValid(): Boolean {
        return (!address.isNullOrEmpty() &&
                !id.isNullOrEmpty())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(address)
        out.writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Place> = object : Parcelable.Creator<Place> {
            // The positional arguments rely on the read order matching the address-then-id write
            // order.
            override fun createFromParcel(parcel: Parcel): Place =
                Place(parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<Place?> = arrayOfNulls(size)
        }
    }
}
