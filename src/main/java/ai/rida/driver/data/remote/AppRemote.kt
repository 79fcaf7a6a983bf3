package ai.rida.driver.data.remote

import network.ApiService
import network.FileUploadApi
import io.reactivex.Observable
import io.reactivex.Single
import app.model.Validatable
import network.ResultCallback
import okhttp3.RequestBody

class AppRemote(
    val apiService: ApiService,
    val remoteSource: FileUploadApi
) {

    class InvalidRequiredDataException(message: String) : Exception(message)

    /**
     * PUTs the image to a pre-signed url; an answer with an error status fails.
     */
    fun uploadImage(url: String, body: RequestBody?): Single<Any> =
        Single.create { emitter -> remoteSource.uploadFile("image/png", url, body!!).enqueue(ResultCallback(emitter)) }

    companion object {
        @JvmStatic
        fun <T : Any> retryWithToken(remote: AppRemote, source: Observable<T>): Observable<T> {
            // Each item is checked for its required fields: an invalid one fails the stream.
            // Errors from source pass downstream unchanged.
            return source.flatMap { data ->
                if (data is Validatable && !data.isValid()) Observable.error(InvalidRequiredDataException(""))
                else Observable.just(data)
            }
        }
    }
}
