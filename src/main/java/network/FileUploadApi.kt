/*
 * Uploads a raw body by PUT to a caller-supplied full URL with the given Content-Type, ignoring
 * the reply body.
 */
package network

import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Url

interface FileUploadApi {

    @PUT
    fun uploadFile(@Header("Content-Type") contentType: String,
                   @Url urlWithParams: String,
                   @Body body: RequestBody): Call<Void>
}
