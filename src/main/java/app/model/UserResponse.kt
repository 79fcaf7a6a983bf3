/*
 * Pairs the user record with app configuration in one response, treats it as usable only when both
 * arrived, and moves it between Android components as a Parcelable. Each part is written as a 0/1
 * presence int before the nested object's own parcel data. CREATOR reads the same flags in the
 * same order and hands the data to the User and AppConfig creators.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserResponse(
    @SerializedName("user") val user: User?,
    @SerializedName("configs") val configs: AppConfig?
) : Validatable, Parcelable {

    override fun toString(): String {
        return StringBuilder().also {
            it.append("UserResponse")
            it.append('(')
            it.append("user")
            it.append('=')
            it.append(user)
            it.append(", ")
            it.append("configs")
            it.append('=')
            it.append(configs)
            it.append(')')
        }.toString()
    }

    /**
     * Either part missing makes the whole response invalid, even when the other part is present.
     */
    override fun isValid(): Boolean {
        return user != null && configs != null
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (user == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            user.writeToParcel(dest, flags)
        }
        if (configs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            configs.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserResponse> {
            override fun createFromParcel(parcel: Parcel): UserResponse {
                // user must be read before configs to match the write order; a 0 flag yields null
                // and reads nothing more for that field.
                return UserResponse(
                    user = if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
                    configs = if (parcel.readInt() == 0) null else AppConfig.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<UserResponse?> = arrayOfNulls(size)
        }
    }
}
