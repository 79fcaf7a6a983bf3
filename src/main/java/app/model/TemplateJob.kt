/*
 * Wraps one optional message string read from JSON under a Gson field name. writeToParcel and
 * TemplateJobCreator each handle only that string, so a null message comes back from the Parcel as
 * null.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TemplateJob(
    @SerializedName("driver_inform_customer_support_message") private val driverInformCustomerSupportMessage: String?
) : Parcelable, Validatable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TemplateJob> = TemplateJobCreator()
    }

    fun getDriverInformCustomerSupportMessage(): String? =
        driverInformCustomerSupportMessage

    /**
     * Always true, because a null or empty message is allowed.
     */
    override fun isValid(): Boolean = true

    override fun describeContents(): Int =
        0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(driverInformCustomerSupportMessage)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TemplateJob) return false

        if (this.driverInformCustomerSupportMessage != other.driverInformCustomerSupportMessage) return false

        return true
    }

    /**
     * Returns 0 for a null message and otherwise the string's own hash, matching the single field
     * that equals compares.
     */
    override fun hashCode(): Int =
        driverInformCustomerSupportMessage?.hashCode() ?: 0

    override fun toString(): String =
        "TemplateJob(driverInformCustomerSupportMessage=$driverInformCustomerSupportMessage)"

    class TemplateJobCreator : Parcelable.Creator<TemplateJob> {
        override fun createFromParcel(parcel: Parcel): TemplateJob {
            return TemplateJob(parcel.readString())
        }

        override fun newArray(size: Int): Array<TemplateJob?> {
            return arrayOfNulls(size)
        }
    }
}
