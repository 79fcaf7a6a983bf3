/*
 * Pairs a numeric id with a name, filled from JSON and copied through an Android Parcel;
 * TypeResponse reuses its CREATOR for each list item.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Type(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?
) : Validatable {
    /**
     * Needs an id and a non-empty name; an id of 0 is still valid.
     */
    override fun isValid(): Boolean
        = id != null && !name.isNullOrEmpty()

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        val typeId = id
        // 0 marks a null id, 1 is followed by the value
        if (typeId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(typeId)
        }
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Type> = object : Parcelable.Creator<Type> {
            override fun createFromParcel(parcel: Parcel): Type {
                // The presence int is read before the id and the name after it, matching the write
                // order.
                val id = if (parcel.readInt() == 0) null else parcel.readInt()
                val name = parcel.readString()
                return Type(id, name)
            }

            override fun newArray(size: Int): Array<Type?> = arrayOfNulls(size)
        }
    }
}
