/*
 * Item is a Gson-mapped record of three optional strings that Android components pass to each
 * other as a Parcelable. writeToParcel writes category, size and description in that order, and
 * ItemCreator reads them back in the same order, so the two must change together. equals and
 * hashCode compare all three fields, including the private description.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Item(@field:SerializedName("category") val category: String?, @field:SerializedName("size") val size: String?,
                @field:SerializedName("description") private val description: String?):
        Validatable,Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Item> = ItemCreator()
    }

    override fun toString(): String = "Item(category=" + (this.category) + ", size=" + (
      this.size) + ", description=" + (this.description) + ")"


    override fun describeContents(): Int =  0

    override fun equals(other: Any?):Boolean {
        if (this === other) {
            return true
        }
        if (other !is Item) {
            return false
        }
        val item: Item = other
        if (this.category != item.category) return false
        if (this.size != item.size) return false
        if (this.description != item.description) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0, so an Item with all three fields null hashes to 0.
        var result:Int = this.category?.hashCode() ?: 0
        result = result * 31 + (this.size?.hashCode() ?: 0)
        result = result * 31 + (this.description?.hashCode() ?: 0)
        return result
    }

    /**
     * Every Item passes, even one whose fields are all null.
     */
    override fun isValid(): Boolean {
        return true
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.category)
        out.writeString(this.size)
        out.writeString(this.description)
    }
    class ItemCreator : Parcelable.Creator<Item> {
        override fun createFromParcel(parcel: Parcel): Item {
            // Arguments are read in write order, and a string written as null reads back as null,
            // so nulls survive the round trip.
            return Item(parcel.readString(),parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Item?>{
            return arrayOfNulls(size)
        }
    }
}
