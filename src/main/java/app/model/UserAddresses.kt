/*
 * UserAddresses wraps the user_addresses list for Gson decoding. Its setter is private, so the
 * list is only filled by deserialization or otherwise stays null. equals and hashCode depend
 * solely on that list, and a null list hashes to 0.
 */
package app.model

import com.google.gson.annotations.SerializedName

class UserAddresses{

    /**
     * The value stays null when the JSON has no user_addresses key.
     */
    @field:SerializedName("user_addresses") var addresses: List<Address>? = null
        private set

    override fun toString(): String {

        return "UserAddress(addresses=" + (this.addresses) + ')'
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UserAddresses) {
            return false
        }
        val userAddresses: UserAddresses = other
        if (this.addresses != userAddresses.addresses) {
            return false
        }
        return true
    }

    override fun hashCode(): Int =  this.addresses?.hashCode()?:0
}
