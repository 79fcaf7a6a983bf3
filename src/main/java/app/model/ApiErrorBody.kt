/*
 * Carries the message and code of an API error, both optional with null defaults so either may be
 * omitted.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Object for any error during API call
 * @property message error message
 */
data class ApiErrorBody(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("code")
    val code: String? = null
) : Validatable {
    /**
     * Always valid, since an error body with no fields is still accepted.
     */
    override fun isValid() = true

    //<editor-fold desc="Parcelable">
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(message)
        out.writeString(code)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiErrorBody> = object : Parcelable.Creator<ApiErrorBody> {
            override fun createFromParcel(parcel: Parcel): ApiErrorBody {
                // Strings are read back in the order writeToParcel wrote them, message then code;
                // swapping either side would mix up the fields.
                return ApiErrorBody(parcel.readString(), parcel.readString())
            }
            override fun newArray(size: Int) = arrayOfNulls<ApiErrorBody>(size)
        }
    }
    //</editor-fold>
}
