package upload

import app.model.FileUpload

/**
 * What FileUploadManager reports to the job detail screen while a proof-of-delivery file is
 * fetched a slot for, captured and uploaded.
 */
interface JobDetailListener {
    /** An upload step started: show the loading view. */
    fun onRetryLoad()

    /** An upload step ended: hide the loading view. */
    fun onRefresh()

    /** The session expired during an upload. */
    fun showNetworkRetry()

    fun showErrorDialog(title: String, message: String)

    /** Getting an upload slot failed. */
    fun markLastUpdated()

    /** Sending the file failed. */
    fun markLastSyncTime()

    /** A slot is ready: take the photo (true: the fail-to-deliver photo). */
    fun setOnlineStatus(isConnected: Boolean)

    /** A proof-of-delivery photo or signature is stored under this slot. */
    fun onFileUploaded(fileUpload: FileUpload)

    /** A fail-to-deliver photo is stored under this slot. */
    fun onPhotoUploaded(fileUpload: FileUpload)
}
