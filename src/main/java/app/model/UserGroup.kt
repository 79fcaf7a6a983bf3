/*
 * Wraps a single nullable driver flag that comes from JSON and carries it between Android
 * components as a Parcelable.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserGroup(
    @SerializedName("is_gogox_driver") val isGogoxDriver: Boolean?
) : Parcelable {

    override fun toString(): String {
        return StringBuilder().also {
            it.append("UserGroup")
            it.append('(')
            it.append("isGogoxDriver")
            it.append('=')
            it.append(isGogoxDriver)
            it.append(')')
        }.toString()
    }

    override fun describeContents() = 0

    /**
     * A nullable Boolean takes two ints: null writes 0, true writes 1 then 1, false writes 1 then
     * 0. CREATOR reads the first int and reads the second only when the first is non-zero.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (isGogoxDriver == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isGogoxDriver) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserGroup> {
            override fun createFromParcel(parcel: Parcel): UserGroup {
                return UserGroup(
                    isGogoxDriver = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<UserGroup?> = arrayOfNulls(size)
        }
    }
}
