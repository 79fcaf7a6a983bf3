package upload

import ai.rida.driver.R
import app.callbacks2.RemoteRepository
import app.callbacks2.Result
import app.logging.Logger
import app.model.FileUpload
import app.resources.ResourcesProvider
import io.reactivex.rxkotlin.addTo
import common.applySchedulers
import common.subscribeResult
import io.reactivex.disposables.CompositeDisposable
import okhttp3.RequestBody

/**
 * Uploads a task's proof-of-delivery or fail-to-deliver file in the avatar upload's steps: ask the
 * server for an upload slot (GET driver/v1/fileUpload/url), send the file to the slot's URL, then
 * hand the slot to the listener, which confirms it and reloads the job.
 */
class FileUploadManager(
    private val disposables: CompositeDisposable,
    private val repository: RemoteRepository,
    private val logger: Logger,
    @JvmField val loading: JobDetailListener,
    private val resources: ResourcesProvider
) {

    /**
     * The slot fetched last; the photo taken next is sent there.
     */
    private var pendingUpload: FileUpload? = null

    /**
     * Gets an upload slot for the task. With a body (the signature) the file is sent at once;
     * without one the listener opens the camera and the photo comes back through
     * upload(body, isFailDelivery).
     */
    fun upload(taskId: String, isFailDelivery: Boolean, isSignature: Boolean, body: RequestBody?) {
        val documentTypeId = when {
            isSignature -> DOCUMENT_TYPE_SIGNATURE
            isFailDelivery -> DOCUMENT_TYPE_FAILED_DELIVERY_PHOTO
            else -> DOCUMENT_TYPE_DELIVERY_PHOTO
        }
        repository.getUploadImageUrl(taskId, documentTypeId, arrayOf("png"))
            .applySchedulers()
            .doOnSubscribe { loading.onRetryLoad() }
            .doFinally { loading.onRefresh() }
            .subscribeResult { result ->
                if (result is Result.Success) {
                    val slot = result.data.uploads?.firstOrNull()
                    if (slot == null || !slot.isValid()) {
                        showServerError()
                        loading.markLastUpdated()
                    } else {
                        pendingUpload = slot
                        if (body != null) {
                            upload(body, isFailDelivery)
                        } else {
                            loading.setOnlineStatus(isFailDelivery)
                        }
                    }
                } else {
                    handleError(result)
                    loading.markLastUpdated()
                }
            }
            .addTo(disposables)
    }

    /**
     * Same as upload(taskId, isFailDelivery, isSignature, body), under the name the slide listener
     * calls.
     */
    fun startFileUpload(taskId: String, isFailDelivery: Boolean, isSignature: Boolean, body: RequestBody?) =
        upload(taskId, isFailDelivery, isSignature, body)

    /**
     * Sends the captured file to the slot fetched last.
     */
    fun upload(body: RequestBody, isFailDelivery: Boolean) {
        val slot = pendingUpload ?: return
        val url = slot.url ?: return
        repository.uploadImage(url, body)
            .applySchedulers()
            .doOnSubscribe { loading.onRetryLoad() }
            .doFinally { loading.onRefresh() }
            .subscribeResult { result ->
                if (result is Result.Success) {
                    pendingUpload = null
                    logger.logWarning("Upload image done!")
                    if (isFailDelivery) loading.onPhotoUploaded(slot) else loading.onFileUploaded(slot)
                } else {
                    handleError(result)
                    loading.markLastSyncTime()
                }
            }
            .addTo(disposables)
    }

    private fun handleError(result: Result<*>) {
        when (result) {
            is Result.UnauthorizedError -> loading.showNetworkRetry()
            is Result.NoInternetError -> loading.showErrorDialog(
                resources.getString(R.string.shv_txt_no_internet_title),
                resources.getString(R.string.shv_txt_no_internet_sms)
            )
            else -> showServerError()
        }
    }

    private fun showServerError() {
        loading.showErrorDialog(
            resources.getString(R.string.jd_txt_server_error_title),
            resources.getString(R.string.jd_txt_server_error_sms)
        )
    }

    companion object {
        const val DOCUMENT_TYPE_DELIVERY_PHOTO = 1
        const val DOCUMENT_TYPE_SIGNATURE = 3
        const val DOCUMENT_TYPE_FAILED_DELIVERY_PHOTO = 4
    }
}
