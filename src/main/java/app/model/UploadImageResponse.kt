/*
 * Holds the list of uploaded files from a JSON response and copies it through an Android Parcel.
 * createFromParcel reads it back with FileUpload.CREATOR, using the same layout of presence, size
 * and items.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UploadImageResponse(
    @SerializedName("uploads")
    val uploads: List<FileUpload>?
) : Validatable {
    /**
     * Requires at least one upload, so a null or empty list is invalid, unlike
     * EarningSummaryResponse, which accepts an empty list.
     */
    override fun isValid(): Boolean
        = !uploads.isNullOrEmpty()

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        val list = uploads
        if (list == null) {
            out.writeInt(0)
        } else {
            // presence flag, then size, then the items
            out.writeInt(1)
            out.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UploadImageResponse> = object : Parcelable.Creator<UploadImageResponse> {
            override fun createFromParcel(parcel: Parcel): UploadImageResponse {
                val list: ArrayList<FileUpload>?
                if (parcel.readInt() == 0) {
                    list = null
                } else {
                    val size = parcel.readInt()
                    list = ArrayList(size)
                    repeat(size) {
                        list.add(FileUpload.CREATOR.createFromParcel(parcel))
                    }
                }
                return UploadImageResponse(list)
            }

            override fun newArray(size: Int): Array<UploadImageResponse?> = arrayOfNulls(size)
        }
    }
}
