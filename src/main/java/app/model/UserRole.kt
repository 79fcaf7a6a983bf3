/*
 * Carries a role type id from JSON, is valid only when the id is present, and crosses an Android
 * Parcel as a presence marker plus the id.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserRole(
    @SerializedName("user_role_type_id")
    val userRoleTypeId: Int?
) : Validatable, Parcelable {
    override fun toString(): String {
        // Shortens the output to the id alone, e.g. UserRole(id=2), or UserRole(id=null) when
        // absent.
        return "UserRole(id=$userRoleTypeId)"
    }

    override fun isValid(): Boolean {
        return userRoleTypeId != null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (userRoleTypeId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(userRoleTypeId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserRole> = UserRoleCreator()
    }

    class UserRoleCreator : Parcelable.Creator<UserRole> {
        override fun createFromParcel(parcel: Parcel): UserRole {
            // The first int is the marker, so 1, 2 yields id 2 and a lone 0 yields null.
            return UserRole(if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<UserRole?> {
            @Suppress("UNCHECKED_CAST")
            return arrayOfNulls<UserRole>(size)
        }
    }
}
