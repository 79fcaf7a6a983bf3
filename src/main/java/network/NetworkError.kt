/*
 * Holds an error reply's fields; Gson fills the error message from the errorMessage key.
 */
package network

import com.google.gson.annotations.SerializedName

data class NetworkError(
        var success: Boolean = false,
        var name: String? = null,
        var created: String? = null,
        @SerializedName("errorMessage")
        private var errorMessage: String? = null) {
}
