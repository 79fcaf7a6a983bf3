/*
 * Holds an address text with its id, mapped from JSON keys and parcelled as two strings in a fixed
 * order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Address(
        @SerializedName("address")
        val address: String?,
        @SerializedName("id")
        val id: String?) : Validatable {

    /**
     * Valid only when both fields are non-null and non-empty; a whitespace-only string still
     * passes.
     */
    override fun isValid() = !address.isNullOrEmpty() && !id.isNullOrEmpty()

    //<editor-fold desc="Parcelable">
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(address)
        out.writeString(id)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = object : Parcelable.Creator<Address> {
            override fun createFromParcel(parcel: Parcel): Address {
                // Reads must follow writeToParcel's order: address first, then id.
                return Address(parcel.readString(), parcel.readString())
            }
            override fun newArray(size: Int) = arrayOfNulls<Address>(size)
        }
    }
    //</editor-fold>
}
