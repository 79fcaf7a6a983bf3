package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

data class Order(
    @b_2("id")
    val id: String?,
    @b_2("delivery_date")
    val deliveryDate: String?,
    @b_2("vehicle_type_id")
    val vehicleTypeId: Int?,
    @b_2("order_delivery_type_id")
    val orderDeliveryTypeId: Int?
) : Validatable {

    /**
     * The two int ids are optional and are not checked.
     */
    override fun isValid(): Boolean {
        return !this.id.isNullOrEmpty() &&
                !this.deliveryDate.isNullOrEmpty()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString carries null itself, but each nullable int needs a 0/1 presence flag. CREATOR
     * reads id, deliveryDate, then both flagged ints, in this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(deliveryDate)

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
