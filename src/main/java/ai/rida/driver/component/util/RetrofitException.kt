/*
 * An unchecked exception that carries the URL, HTTP response, kind code and Retrofit instance of a
 * failed request. parseErrorBody uses that Retrofit's converter to turn the response's error body
 * into a NetworkError and stores it on the exception.
 */
package ai.rida.driver.component.util

import network.NetworkError
import retrofit2.Response
import retrofit2.Retrofit

class RetrofitException(message: String?, val url: String?, val response: Response<*>?, val kind: Int, cause: Throwable?,
                        val retrofit: Retrofit?) : RuntimeException(message, cause) {

    var networkError: NetworkError? = null

    companion object {
        const val DEFAULT_CODE = 0

        @JvmStatic
        fun parseErrorBody(throwable: RetrofitException) {
            val body = throwable.response?.errorBody()
            val retrofit = throwable.retrofit
            // With no error body or no Retrofit instance, networkError stays null.
            if (body != null && retrofit != null) {
                throwable.networkError = retrofit.responseBodyConverter<NetworkError>(NetworkError::class.java, arrayOf<Annotation>())
                    .convert(body)
            }
        }
    }

}
