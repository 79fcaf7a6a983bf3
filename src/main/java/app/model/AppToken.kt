/*
 * Pairs an access token with a refresh token from JSON and carries them through a Parcel as two
 * strings, access token first.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AppToken(
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("refresh_token")
    val refreshToken: String?
) : Validatable {

    /**
     * Both tokens must be present and non-empty; a token holding only an empty string counts as
     * missing.
     */
    override fun isValid(): Boolean {
        return (!accessToken.isNullOrEmpty() &&
                !refreshToken.isNullOrEmpty())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accessToken)
        out.writeString(refreshToken)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppToken> = object : Parcelable.Creator<AppToken> {
            // Reads in the same order that writeToParcel writes.
            override fun createFromParcel(parcel: Parcel): AppToken =
                AppToken(accessToken = parcel.readString(), refreshToken = parcel.readString())

            override fun newArray(size: Int): Array<AppToken?> = arrayOfNulls(size)
        }
    }
}
