/*
 * Holds one named earning line with an amount and an optional comment, read from JSON and passed
 * as a Parcelable. The parcel layout is the name string, then a presence int followed by the
 * nested Currency when amount is set, then the comment string. createFromParcel reads the fields
 * in that same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class EarningItem(
        @SerializedName("name")
        val name: String?,

        @SerializedName("amount")
        val amount: Currency?,

        @SerializedName("comment")
        val comment: String?
) : Validatable {
    override fun toString(): String =
            "EarningItem(name=$name, amount=$amount, comment=$comment)"

    /**
     * The comment is optional, but a missing or empty name, or a missing amount, makes the item
     * invalid.
     */
    override fun isValid(): Boolean
        = name?.isNotEmpty() == true && amount != null

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        // A null amount is written as a single 0 and nothing else, so the reader skips the
        // Currency creator for it.
        if (amount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            amount.writeToParcel(out, flags)
        }
        out.writeString(comment)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EarningItem) return false
        if (name != other.name) return false
        if (amount != other.amount) return false
        if (comment != other.comment) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (comment?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EarningItem> = object : Parcelable.Creator<EarningItem> {
            override fun newArray(size: Int): Array<EarningItem?> = arrayOfNulls(size)

            // Argument order matters here: comment is read last because writeToParcel writes it
            // after the amount.
            override fun createFromParcel(parcel: Parcel): EarningItem =
                    EarningItem(
                            name = parcel.readString(),
                            amount = parcel.run {
                                if (readInt() != 0) {
                                    Currency.CREATOR.createFromParcel(this)
                                } else null
                            },
                            comment = parcel.readString()
                    )
        }
    }
}
