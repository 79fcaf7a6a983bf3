/*
 * Describes an order from JSON by id, delivery date text and two optional numeric type ids,
 * parcelled as two strings followed by two flag-prefixed ints.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Order(
    @SerializedName("id")
    val id: String?,
    @SerializedName("delivery_date")
    val deliveryDate: String?,
    @SerializedName("vehicle_type_id")
    val vehicleTypeId: Int?,
    @SerializedName("order_delivery_type_id")
    val orderDeliveryTypeId: Int?
) : Validatable {

    /**
     * The two type ids are not required, so an order with only an id and a non-empty delivery date
     * is valid.
     */
    override fun isValid(): Boolean {
        return !this.id.isNullOrEmpty() &&
                !this.deliveryDate.isNullOrEmpty()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(deliveryDate)

        // Each int is preceded by a 0 or 1 presence int, which keeps null apart from a real 0: a
        // vehicleTypeId of 0 writes 1 then 0.
        if (vehicleTypeId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(vehicleTypeId)
        }

        if (orderDeliveryTypeId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(orderDeliveryTypeId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Order> = object : Parcelable.Creator<Order> {
            // Fields must be read in the exact order writeToParcel wrote them, the strings before
            // the flagged ints.
            override fun createFromParcel(parcel: Parcel): Order =
                Order(
                    id = parcel.readString(),
                    deliveryDate = parcel.readString(),
                    vehicleTypeId = if (parcel.readInt() == 0) null
                    else parcel.readInt(),
                    orderDeliveryTypeId = if (parcel.readInt() == 0) null
                    else parcel.readInt()
                )

            override fun newArray(size: Int): Array<Order?> = arrayOfNulls(size)
        }
    }
}
