/*
 * Groups four lists of Type entries from one JSON response and copies them through an Android
 * Parcel. writeToParcel passes each list to writeTypeList, and createFromParcel calls readTypeList
 * four times. Both use the fixed order: banks, vehicle types, user role types, failed delivery
 * reason types. Swapping the order on one side would hand lists to the wrong fields.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TypeResponse(
    @SerializedName("banks")
    val banks: List<Type>?,
    @SerializedName("vehicle_types")
    val vehicleTypes: List<Type>?,
    @SerializedName("user_role_types")
    val userRoleTypes: List<Type>?,
    @SerializedName("failed_delivery_reason_types")
    val failedDeliveryReasonTypes: List<Type>?
) : Validatable {
    /**
     * Only the failed delivery reason list is checked; the other three may be null.
     */
    override fun isValid(): Boolean
        = failedDeliveryReasonTypes != null

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        writeTypeList(out, banks, flags)
        writeTypeList(out, vehicleTypes, flags)
        writeTypeList(out, userRoleTypes, flags)
        writeTypeList(out, failedDeliveryReasonTypes, flags)
    }

    // presence flag, then size, then the items
    private fun writeTypeList(out: Parcel, list: List<Type>?, flags: Int) {
        if (list == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TypeResponse> = object : Parcelable.Creator<TypeResponse> {
            override fun createFromParcel(parcel: Parcel): TypeResponse = TypeResponse(
                readTypeList(parcel),
                readTypeList(parcel),
                readTypeList(parcel),
                readTypeList(parcel)
            )

            override fun newArray(size: Int): Array<TypeResponse?> = arrayOfNulls(size)
        }

        private fun readTypeList(parcel: Parcel): ArrayList<Type>? {
            // A 0 flag means the list was null, and nothing more was written for it.
            if (parcel.readInt() == 0) {
                return null
            }
            // Example: an empty list was written as 1, 0, so size is 0 and an empty list is
            // returned, not null.
            val size = parcel.readInt()
            val list = ArrayList<Type>(size)
            repeat(size) {
                list.add(Type.CREATOR.createFromParcel(parcel))
            }
            return list
        }
    }
}
