/*
 * Models one task's earning: an address, a stop type id, a total amount and its line items, filled
 * from JSON and copied through an Android Parcel. writeToParcel writes the fields in declaration
 * order, and createFromParcel reads them back in that same order, so the two must change together.
 * Nullable non-string fields carry a leading 0/1 presence int. The address relies on writeString
 * and readString, which carry null themselves.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.model.Currency as OfferAmount

data class EarningTask(
    @SerializedName("address")
    val address: String?,
    @SerializedName("stop_type_id")
    val stopTypeId: Int?,
    @SerializedName("total_amount")
    val totalAmount: OfferAmount?,
    @SerializedName("line_items")
    val earningItems: List<EarningItem>?
) : Validatable {
    /**
     * Requires a non-empty address and all other fields present; an empty item list still passes.
     */
    override fun isValid(): Boolean
        = !address.isNullOrEmpty()
            && stopTypeId != null
            && totalAmount != null
            && earningItems != null

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(address)
        // Example: a stopTypeId of 3 writes 1 then 3; null writes only 0.
        val typeId = stopTypeId
        if (typeId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(typeId)
        }
        val amount = totalAmount
        if (amount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            amount.writeToParcel(out, flags)
        }
        val items = earningItems
        if (items == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EarningTask> = object : Parcelable.Creator<EarningTask> {
            override fun createFromParcel(parcel: Parcel): EarningTask {
                val address = parcel.readString()
                // Each presence int is read before the value it guards; reading out of step would
                // shift every later field.
                val stopTypeId = if (parcel.readInt() == 0) null else parcel.readInt()
                val totalAmount = if (parcel.readInt() == 0) null else OfferAmount.CREATOR.createFromParcel(parcel)
                var items: ArrayList<EarningItem>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val list = ArrayList<EarningItem>(size)
                    repeat(size) {
                        list.add(EarningItem.CREATOR.createFromParcel(parcel))
                    }
                    items = list
                }
                return EarningTask(address, stopTypeId, totalAmount, items)
            }

            override fun newArray(size: Int): Array<EarningTask?> = arrayOfNulls(size)
        }
    }
}
