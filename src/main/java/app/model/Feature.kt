/*
 * Carries three nullable on/off switches from JSON and copies them through an Android Parcel as
 * tri-state values. Each switch takes one or two ints, and the reader consumes them in the same
 * order the writer emits: earning, offer, work address.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Feature(
    @SerializedName("enable_earning")
    val enableEarning: Boolean?,
    @SerializedName("enable_offer")
    val enableOffer: Boolean?,
    @SerializedName("enable_work_address")
    val enableWorkAddress: Boolean?
) : Validatable {
    /**
     * Valid only when all three switches are present, whatever their values.
     */
    override fun isValid(): Boolean
        = enableEarning != null && enableOffer != null && enableWorkAddress != null

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // each value: 0 for null, else 1 followed by 1/0
        val earning = enableEarning
        // Example: false gives 1, 0; true gives 1, 1; null gives just 0.
        if (earning == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (earning) 1 else 0)
        }
        val offer = enableOffer
        if (offer == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (offer) 1 else 0)
        }
        val workAddress = enableWorkAddress
        if (workAddress == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (workAddress) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Feature> = object : Parcelable.Creator<Feature> {
            // Kotlin evaluates arguments left to right, so each line reads its presence int and
            // its value before the next line starts; any nonzero value int becomes true.
            override fun createFromParcel(parcel: Parcel): Feature = Feature(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<Feature?> = arrayOfNulls(size)
        }
    }
}
