package app.api

import com.google.gson.annotations.SerializedName

/**
 * The envelope of the driver API's answers: the payload stands under "data".
 */
class ApiResponse<T>(@SerializedName("data") val data: T)
