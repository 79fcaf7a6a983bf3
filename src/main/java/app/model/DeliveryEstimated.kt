/*
 * Holds a delivery estimate that Gson parses from the JSON keys text and value, and passes it
 * between Android components as a Parcelable. writeToParcel and CREATOR share one layout: a
 * presence int for value, then value if it is set, then the text string. The two must be changed
 * together.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class DeliveryEstimated(
        @SerializedName("text")
        val text: String?,

        @SerializedName("value")
        private val value: Int?
) : Validatable {
    /**
     * Only the display text decides validity, so value may be null.
     */
    override fun isValid(): Boolean
        = !text.isNullOrEmpty()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryEstimated> = object : Parcelable.Creator<DeliveryEstimated> {
            // Named arguments are evaluated in the order written: value is read before text.
            override fun createFromParcel(parcel: Parcel): DeliveryEstimated = DeliveryEstimated(
                    value = if (parcel.readInt() != 0) parcel.readInt() else null,
                    text = parcel.readString()
            )

            override fun newArray(size: Int): Array<DeliveryEstimated?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Null is written as a single 0 so that the reader does not consume a value int. For
        // example, value 45 writes 1, 45 and null writes only 0.
        if (value == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(value)
        }
        out.writeString(text)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryEstimated) return false
        if (value != other.value) return false
        if (text != other.text) return false
        return true
    }

    override fun hashCode(): Int {
        var result = value?.hashCode() ?: 0
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "DeliveryEstimated(value=$value, text=$text)"
}
