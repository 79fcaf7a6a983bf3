package ai.rida.driver.data.remote

import network.ApiService
import network.FileUploadApi
import io.reactivex.Observable
import app.callbacks2.ViewCallback

class AppRemote(
    val localSource: ApiService,
    val remoteSource: FileUploadApi
) {

    class InvalidRequiredDataException(message: String) : Exception(message)

    companion object {
        @JvmStatic
        fun retryWithToken(remote: AppRemote, source: Observable<Any>): Observable<Any> {
            // Each item is flat-mapped through ViewCallback. Errors from source pass downstream
            // unchanged.
            return source.flatMap(ViewCallback(0, ""))
        }
    }
}
