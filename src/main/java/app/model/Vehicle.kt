/*
 * Describes a user's vehicle as parsed from JSON, including its nested type object, which is
 * imported under the alias Type2. isValid demands every field, while writeToParcel and the creator
 * agree on a fixed sequence: two strings, a marked type id, the registration string, then a marked
 * nested type.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.model.Type as Type2

data class Vehicle(
    @SerializedName("id")
    val vehicleId: String?,
    @SerializedName("user_id")
    val userId: String?,
    @SerializedName("vehicle_type_id")
    val vehicleTypeId: Int?,
    @SerializedName("vehicle_registration_number")
    val registrationNumber: String?,
    @SerializedName("vehicle_type")
    val vehicleType: Type2?
) : Validatable, Parcelable {
    override fun toString(): String {
        return StringBuilder("Vehicle(id=").append(vehicleId)
            .append(", userId=").append(userId)
            .append(", typeId=").append(vehicleTypeId)
            .append(", number=").append(registrationNumber)
            .append(", type=").append(vehicleType)
            .append(')')
            .toString()
    }

    override fun isValid(): Boolean {
        // All five fields are required, so an empty registration number or a missing nested type
        // makes the vehicle invalid.
        return !vehicleId.isNullOrEmpty() &&
                !userId.isNullOrEmpty() &&
                vehicleTypeId != null &&
                !registrationNumber.isNullOrEmpty() &&
                vehicleType != null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(vehicleId)
        out.writeString(userId)
        if (vehicleTypeId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(vehicleTypeId)
        }
        out.writeString(registrationNumber)
        // After a 1 marker the nested type writes its own fields, which Type2.CREATOR must consume
        // exactly so that data parcelled after this vehicle stays aligned.
        if (vehicleType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            vehicleType.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Vehicle> = VehicleCreator()
    }

    class VehicleCreator : Parcelable.Creator<Vehicle> {
        override fun createFromParcel(parcel: Parcel): Vehicle {
            return Vehicle(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Type2.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Vehicle?> {
            @Suppress("UNCHECKED_CAST")
            return arrayOfNulls<Vehicle>(size)
        }
    }
}
