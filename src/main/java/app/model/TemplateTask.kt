/*
 * Wraps one nullable message string from JSON and copies it through an Android Parcel as a single
 * string.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TemplateTask(
    @SerializedName("driver_inform_recipient_message")
    val driverInformRecipientMessage: String?
) : Validatable {
    /**
     * Always valid, so a missing or empty message is accepted.
     */
    override fun isValid(): Boolean
        = true

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString accepts null, so no presence flag is needed.
        out.writeString(driverInformRecipientMessage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TemplateTask> = object : Parcelable.Creator<TemplateTask> {
            override fun createFromParcel(parcel: Parcel): TemplateTask = TemplateTask(parcel.readString())

            override fun newArray(size: Int): Array<TemplateTask?> = arrayOfNulls(size)
        }
    }
}
