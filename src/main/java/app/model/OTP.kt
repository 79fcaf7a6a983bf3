/*
 * Carries the optional OTP resend buffer in seconds from JSON and parcels it behind an int
 * presence flag, so null is kept.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OTP(
    @SerializedName("resend_buffer_secs")
    val resendBufferSecs: Int?
) : Validatable {

    /**
     * Only presence is checked, so 0 or a negative buffer still counts as valid.
     */
    override fun isValid(): Boolean {
        return resendBufferSecs != null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (resendBufferSecs == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(resendBufferSecs)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OTP> = object : Parcelable.Creator<OTP> {
            // Reads the flag first; any non-zero flag means an int value follows.
            override fun createFromParcel(parcel: Parcel): OTP =
                OTP(resendBufferSecs = if (parcel.readInt() == 0) null
                    else parcel.readInt())

            override fun newArray(size: Int): Array<OTP?> = arrayOfNulls(size)
        }
    }
}
