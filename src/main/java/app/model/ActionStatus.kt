/*
 * Holds two optional flags read from JSON through Gson's field names, and passes them between
 * Android components as a Parcelable. Each nullable Boolean is written as a presence int followed,
 * when present, by 0 or 1, and CREATOR reads them back in the same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ActionStatus(
        @SerializedName("is_arrangeable")
        val isArrangeable: Boolean?,
        @SerializedName("is_qr_code_required")
        val isQRCodeRequired: Boolean?) : Validatable {

    /**
     * Every instance counts as valid, including one with both flags null.
     */
    override fun isValid() = true

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (isArrangeable == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (isArrangeable) 1 else 0)
        }
        if (isQRCodeRequired == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (isQRCodeRequired) 1 else 0)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionStatus> = object : Parcelable.Creator<ActionStatus> {
            override fun createFromParcel(parcel: Parcel): ActionStatus {
                // Example: the ints 1, 1, 0 give isArrangeable true and isQRCodeRequired null; the
                // second read happens only when the presence int is nonzero.
                val isArrangeable = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val isQRCodeRequired = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                return ActionStatus(isArrangeable, isQRCodeRequired)
            }
            override fun newArray(size: Int) = arrayOfNulls<ActionStatus>(size)
        }
    }
}
