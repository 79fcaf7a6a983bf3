/*
 * Holds an upload's id and url from JSON, and copies both through an Android Parcel as two
 * strings, id first. They are read back in that order because constructor arguments are evaluated
 * left to right.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FileUpload(
    @SerializedName("id")
    val id: String?,
    @SerializedName("url")
    val url: String?
) : Validatable {
    /**
     * Both fields must be non-null and non-empty.
     */
    override fun isValid(): Boolean
        = !id.isNullOrEmpty() && !url.isNullOrEmpty()

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileUpload> = object : Parcelable.Creator<FileUpload> {
            override fun createFromParcel(parcel: Parcel): FileUpload =
                FileUpload(parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<FileUpload?> = arrayOfNulls(size)
        }
    }
}
