/*
 * User holds an account record that Gson decodes from snake_case keys and that travels between
 * Android components as a Parcelable. writeToParcel and UserCreator.createFromParcel must mirror
 * each other exactly: eight strings, then the flagged address and vehicle lists, two flagged ints,
 * the unflagged role list, and one trailing string. Nested Address, Vehicle and UserRole entries
 * are written with their own writeToParcel and read back through their CREATORs. isValid accepts a
 * User only when its id is non-empty.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class User (@field:SerializedName("id") private val id: String?,
                 @field:SerializedName("email") val email: String?,
                 @field:SerializedName("phone_country_code") val phoneCountryCode: String?,
                 @field:SerializedName("phone_number") val phoneNumber: String?,
                 @field:SerializedName("preferred_name") val preferredName: String?,
                 @field:SerializedName("first_name") private val firstName: String?,
                 @field:SerializedName("last_name") private val lastName: String?,
                 @field:SerializedName("avatar_url") private val _avatarUrl: String?,
                 @field:SerializedName("user_addresses") val addresses: List<Address>?,
                 @field:SerializedName("user_vehicles") val vehicles: List<Vehicle>?,
                 @field:SerializedName("user_accepted_job_status_type") private val jobAcceptedStatusType: Int?,
                 @field:SerializedName("user_status_type_id") private val statusTypeId: Int?,
                 @field:SerializedName("user_roles") private val roles: List<UserRole>,
                 @field:SerializedName("last_phone_otp_time") private val lastPhoneOTPTime: String?) : Validatable,Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = UserCreator()
    }

    /**
     * Callers never get null here, because a missing avatar URL becomes an empty string.
     */
    val avatarUrl: String
        get() = this._avatarUrl ?: ""

    // The name parts the account screen's binding shows.
    fun getFirstName(): String? = firstName
    /**
     * These explicit getters are needed because firstName and lastName are private constructor
     * properties.
     */
    fun getLastName(): String? = lastName

    /**
     * A contracted driver has the user role type 2 (user_role_types of driver/v1/type).
     */
    val isContracted: Boolean
        get() = roles.any { it.userRoleTypeId == 2 }

    override fun toString(): String = "User(id=" + (this.id) + ", email=" + (this.email) + ", phoneCountryCode=" + (
      this.phoneCountryCode) + ", phoneNumber=" + (this.phoneNumber) + ", preferredName=" + (this.preferredName) + ", firstName=" + (
      this.firstName) + ", lastName=" + (this.lastName) + ", avatarUrl=" + (this._avatarUrl) + ", userAddress=" + (
      this.addresses) + ", userVehicles=" + (this.vehicles) + ", jobAcceptedStatus=" + (this.jobAcceptedStatusType) + ", userStatusTypeId=" + (
      this.statusTypeId) + ", userRoles=" + (this.roles) + ", lastPhoneOTPTime=" + (this.lastPhoneOTPTime) + ")"

    override fun isValid(): Boolean {
        // Both a null id and "" fail this check; for example, id "" gives false.
        return !(this.id.isNullOrEmpty())
    }

    override fun describeContents() = 0

    // Nullable lists and numbers are preceded by a flag: 0 for null, 1 for a value
    override fun writeToParcel(out: Parcel, flags: Int){
        out.writeString(this.id)
        out.writeString(this.email)
        out.writeString(this.phoneCountryCode)
        out.writeString(this.phoneNumber)
        out.writeString(this.preferredName)
        out.writeString(this.firstName)
        out.writeString(this.lastName)
        out.writeString(this._avatarUrl)
        // An addresses list of two entries writes 1, then 2, then each address's own fields. An
        // empty list writes 1 and then 0, which keeps it distinct from null.
        if (this.addresses == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.addresses.size)
            this.addresses.forEach { it.writeToParcel(out, flags) }
        }
        if (this.vehicles == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.vehicles.size)
            this.vehicles.forEach { it.writeToParcel(out, flags) }
        }
        if (this.jobAcceptedStatusType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The null check above smart-casts the value to Int, so writeInt can take it directly.
            out.writeInt(this.jobAcceptedStatusType)
        }
        if (this.statusTypeId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.statusTypeId)
        }
        // Roles has a non-null type, so no flag precedes it, only its size and then the entries.
        out.writeInt(this.roles.size)
        this.roles.forEach { it.writeToParcel(out, flags) }
        // This string is written last, so the creator must read it last.
        out.writeString(this.lastPhoneOTPTime)
    }

    /**
     * All fourteen fields are compared, and the lists are compared element by element through
     * their entries' equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is User) {
            return false
        }
        val user: User = other
        if (this.id != user.id) return false
        if (this.email != user.email) return false
        if (this.phoneCountryCode != user.phoneCountryCode) return false
        if (this.phoneNumber != user.phoneNumber) return false
        if (this.preferredName != user.preferredName) return false
        if (this.firstName != user.firstName) return false
        if (this.lastName != user.lastName) return false
        if (this._avatarUrl != user._avatarUrl) return false
        if (this.addresses != user.addresses) return false
        if (this.vehicles != user.vehicles) return false
        if (this.jobAcceptedStatusType != user.jobAcceptedStatusType) return false
        if (this.statusTypeId != user.statusTypeId) return false
        if (this.roles != user.roles) return false
        if (this.lastPhoneOTPTime != user.lastPhoneOTPTime) return false
        return true
    }

    override fun hashCode(): Int {
        // This uses the same multiply-by-31 scheme as Item: each nullable field contributes 0 when
        // null, and roles is hashed directly because it cannot be null.
        var result: Int = this.id?.hashCode() ?: 0
        result = result * 31 + (this.email?.hashCode() ?: 0)
        result = result * 31 + (this.phoneCountryCode?.hashCode() ?: 0)
        result = result * 31 + (this.phoneNumber?.hashCode() ?: 0)
        result = result * 31 + (this.preferredName?.hashCode() ?: 0)
        result = result * 31 + (this.firstName?.hashCode() ?: 0)
        result = result * 31 + (this.lastName?.hashCode() ?: 0)
        result = result * 31 + (this._avatarUrl?.hashCode() ?: 0)
        result = result * 31 + (this.addresses?.hashCode() ?: 0)
        result = result * 31 + (this.vehicles?.hashCode() ?: 0)
        result = result * 31 + (this.jobAcceptedStatusType?.hashCode() ?: 0)
        result = result * 31 + (this.statusTypeId?.hashCode() ?: 0)
        result = result * 31 + this.roles.hashCode()
        result = result * 31 + (this.lastPhoneOTPTime?.hashCode() ?: 0)
        return result
    }

    class UserCreator : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            // Kotlin evaluates arguments left to right, so the reads consume the parcel in the
            // order writeToParcel filled it. For each flagged list, the first readInt is the flag
            // and the second is the count. A flag of 0 yields null without reading a count,
            // matching the writer, which writes no count for null.
            return User(
                parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),
                parcel.readString(),parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                    ArrayList<Address>(count).apply { repeat(count) { add(Address.CREATOR.createFromParcel(parcel)) } }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                    ArrayList<Vehicle>(count).apply { repeat(count) { add(Vehicle.CREATOR.createFromParcel(parcel)) } }
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt().let { count ->
                    ArrayList<UserRole>(count).apply { repeat(count) { add(UserRole.CREATOR.createFromParcel(parcel)) } }
                },
                parcel.readString())

        }

        /**
         * The array has the requested size and every slot is null, for the caller to fill.
         */
        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls<User>(size)
        }
    }
}
