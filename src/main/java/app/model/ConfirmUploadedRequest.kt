/*
 * Wraps a list of string ids for a JSON request body under the key ids, and round-trips it through
 * a Parcel as a single string array.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ConfirmUploadedRequest(
    @SerializedName("ids")
    val ids: Array<String>
) : Validatable {

    /**
     * No check is made, so an empty ids array still passes as valid.
     */
    override fun isValid(): Boolean {
        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringArray(ids)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmUploadedRequest> =
            object : Parcelable.Creator<ConfirmUploadedRequest> {
                override fun createFromParcel(parcel: Parcel): ConfirmUploadedRequest =
                    ConfirmUploadedRequest(ids = parcel.createStringArray())

                override fun newArray(size: Int): Array<ConfirmUploadedRequest?> =
                    arrayOfNulls(size)
            }
    }
}
