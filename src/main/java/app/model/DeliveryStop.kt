/*
 * Holds one stop of a delivery job as Gson maps it from JSON keys, adds derived read-only
 * properties for display and checks, and copies itself through an Android Parcel. Each derived
 * property is computed on every read from the nullable constructor fields and is never stored.
 * writeToParcel and DeliveryStopCreator.createFromParcel must handle the fields in the same order
 * and with the same null-flag encoding. Each nullable Int, Boolean or nested object is preceded by
 * an Int that is 0 for null or 1 for present. Changing one side without the other shifts every
 * later read.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.text.formatDeliveryTime
import com.google.gson.annotations.SerializedName
import app.model.TextTriple as JobLocation

/**
 * Every field is nullable because Gson leaves a missing JSON key as null; isValid decides which
 * fields a usable stop needs.
 */
data class DeliveryStop(
        @SerializedName("id") val stopId: String?,
        @SerializedName("delivery_window_start") val deliveryWindowStart: String?,
        @SerializedName("delivery_window_end") val deliveryWindowEnd: String?,
        @SerializedName("pickup_time") val pickupTime: String?,
        @SerializedName("stop_type_id") val stopTypeId: Int?,
        @SerializedName("address") val address: String?,
        @SerializedName("postal_code") val postalCode: String?,
        @SerializedName("unit_number") val unitNumber: String?,
        @SerializedName("latitude") val latitude: String?,
        @SerializedName("longitude") val longitude: String?,
        @SerializedName("order_id") val orderId: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("phone_country_code") val phoneCountryCode: String?,
        @SerializedName("phone_number") val phoneNumber: String?,
        @SerializedName("item") val item: Item?,
        @SerializedName("delivery_instruction") val deliveryInstruction: String?,
        @SerializedName("merchant_reference_number") val merchantReferenceNumber: String?,
        @SerializedName("order") val order: Order?,
        @SerializedName("pin_code") val pinCode: String?,
        @SerializedName("is_pod_signature_required") val podSignatureRequired: Boolean?,
        @SerializedName("qr_code") val qrCode: String?,
        @SerializedName("is_qr_code_required") val qrCodeRequired: Boolean?) : Validatable, Parcelable {

    /**
     * True only for a non-null, non-empty pin code, so an empty string counts as no pin.
     */
    val hasPinCode: Boolean
        get() = pinCode.isNullOrEmpty().not()

    val hasQrCode: Boolean
        get() = qrCode.isNullOrEmpty().not()


    /**
     * Maps the nullable flag to false when it is absent, so callers treat null and false the same.
     */
    val isPodSignatureRequired: Boolean
        get() = podSignatureRequired == true


    /**
     * Gives an empty string when the end is null or empty; otherwise it returns the raw value
     * passed through formatDeliveryTime.
     */
    val formattedDeliveryWindowEnd: String
        get() = if (deliveryWindowEnd.isNullOrEmpty()) "" else deliveryWindowEnd!!.formatDeliveryTime()


    /**
     * Taken from the item's size, falling back to an empty string when item is null or the chain
     * yields null.
     */
    val itemName: String
        get() = item?.size ?: ""

    /**
     * Taken from the item's category, with the same empty-string fallback as itemName.
     */
    val itemCode: String
        get() = item?.category ?: ""

    /**
     * Null unless latitude and longitude are non-null and address is non-empty. For example, a
     * stop with coordinates but an empty address has no location, even though isValid can still
     * pass for it.
     */
    val location: JobLocation?
        get() = when {
            latitude == null || longitude == null || address.isNullOrEmpty() -> null
            else -> JobLocation(latitude, longitude, address)
        }


    /**
     * Follows the same rule as formattedDeliveryWindowEnd, applied to the start of the window.
     */
    val formattedDeliveryWindowStart: String
        get() = when {
            deliveryWindowStart.isNullOrEmpty() -> ""
            else -> deliveryWindowStart!!.formatDeliveryTime()
        }


    /**
     * stopTypeId 1 reads as Pick-up and 2 as Drop-off; null or any other id gives an empty label.
     */
    val stopTypeLabel: String
        get() {
            return when (stopTypeId) {
                1 -> "Pick-up"
                2 -> "Drop-off"
                else -> ""
            }
        }

    /**
     * Zero when pinCode is null; an empty pin code also gives zero.
     */
    val pinCodeLength: Int
        get() {
            return this.pinCode?.length ?: 0
        }


    /**
     * The null check is folded into the comparison, so a null id gives false.
     */
    val isPickup: Boolean
        get() = this.stopTypeId != null && this.stopTypeId == 1

    /**
     * Checks only that the id is non-empty and that both coordinate strings are present. The
     * coordinates are not parsed, and address, window and the other fields may be null.
     */
    override fun isValid(): Boolean {
        return !stopId.isNullOrEmpty() && latitude != null && longitude != null
    }

    /**
     * Replaces the data-class output with a Stop label and shows the two flags as
     * isPoDSignatureRequired and isQRCodeRequired.
     */
    override fun toString(): String {
        return "Stop(id=$stopId, deliveryWindowStart=$deliveryWindowStart, deliveryWindowEnd=$deliveryWindowEnd, pickupTime=$pickupTime, stopTypeId=$stopTypeId, address=$address, postalCode=$postalCode, unitNumber=$unitNumber, latitude=$latitude, longitude=$longitude, orderId=$orderId, name=$name, phoneCountryCode=$phoneCountryCode, phoneNumber=$phoneNumber, item=$item, deliveryInstruction=$deliveryInstruction, merchantReferenceNumber=$merchantReferenceNumber, order=$order, pinCode=$pinCode, isPoDSignatureRequired=$podSignatureRequired, qrCode=$qrCode, isQRCodeRequired=$qrCodeRequired)"
    }

    // Parcelable Definitions
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryStop> = DeliveryStopCreator()
    }

    class DeliveryStopCreator : Parcelable.Creator<DeliveryStop> {
        override fun createFromParcel(parcel: Parcel): DeliveryStop {
            // Reads in exactly the order writeToParcel writes. For a flagged field, the first
            // readInt is the 0/1 presence flag and the second is the value. For example,
            // podSignatureRequired false is written as 1 then 0 and reads back as false, while
            // null is a single 0.
            return DeliveryStop(
                    stopId = parcel.readString(),
                    deliveryWindowStart = parcel.readString(),
                    deliveryWindowEnd = parcel.readString(),
                    pickupTime = parcel.readString(),
                    stopTypeId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    address = parcel.readString(),
                    postalCode = parcel.readString(),
                    unitNumber = parcel.readString(),
                    latitude = parcel.readString(),
                    longitude = parcel.readString(),
                    orderId = parcel.readString(),
                    name = parcel.readString(),
                    phoneCountryCode = parcel.readString(),
                    phoneNumber = parcel.readString(),
                    item = if (parcel.readInt() == 0) null else Item.CREATOR.createFromParcel(parcel),
                    deliveryInstruction = parcel.readString(),
                    merchantReferenceNumber = parcel.readString(),
                    order = if (parcel.readInt() == 0) null else Order.CREATOR.createFromParcel(parcel),
                    pinCode = parcel.readString(),
                    podSignatureRequired = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    qrCode = parcel.readString(),
                    qrCodeRequired = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DeliveryStop?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.run {
            writeString(stopId)
            writeString(deliveryWindowStart)
            writeString(deliveryWindowEnd)
            writeString(pickupTime)
            // stopTypeId 2 is written as 1 then 2, and null writes only 0. This is why the reader
            // takes a second Int only after a non-zero flag.
            if (stopTypeId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(stopTypeId)
            }
            writeString(address)
            writeString(postalCode)
            writeString(unitNumber)
            writeString(latitude)
            writeString(longitude)
            writeString(orderId)
            writeString(name)
            writeString(phoneCountryCode)
            writeString(phoneNumber)

            // Nested objects use the same flag and then write their own fields inline.
            // Item.CREATOR must read back exactly what item.writeToParcel writes, or every later
            // field is misread.
            if (item == null) {
                writeInt(0)
            } else {
                writeInt(1)
                item.writeToParcel(this, i)
            }

            writeString(deliveryInstruction)
            writeString(merchantReferenceNumber)

            if (order == null) {
                writeInt(0)
            } else {
                writeInt(1)
                order.writeToParcel(this, i)
            }

            writeString(pinCode)

            // After the presence flag, the Boolean is written as 1 or 0, which keeps three states:
            // null, false and true.
            if (podSignatureRequired == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (podSignatureRequired) 1 else 0)
            }

            writeString(qrCode)

            if (qrCodeRequired == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (qrCodeRequired) 1 else 0)
            }
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
