/*
 * Turns the result of an avatar upload into view calls, handing the FileUpload captured at
 * construction back to the view on success. An unauthorized result sends the user to login. A
 * no-internet failure, and every other kind of failure, shows a titled error and then calls
 * onUploadFailed.
 */
package app.avatar

import ai.rida.driver.R
import app.callbacks2.Result
import app.model.FileUpload

class UploadResultHandler(
        val presenter: AvatarUploadPresenter,
        val avatar: FileUpload
    ): (Result<*>) -> Unit {

    override fun invoke(result: Result<*>) {
        if (result is Result.Success) {
            presenter.analytics.logWarning("Upload image done!")
            presenter.uploadAvatarHandler.onAvatarUploaded(avatar)
        } else if (result is Result.UnauthorizedError) {
            presenter.uploadAvatarHandler.navigateToLogin()
        } else if (result is Result.NoInternetError) {
            presenter.uploadAvatarHandler.showError(
                    presenter.toaster.getString(R.string.no_internet_title),
                    presenter.toaster.getString(R.string.no_internet_sms)
            )
            presenter.uploadAvatarHandler.onUploadFailed()
        } else {
            presenter.uploadAvatarHandler.showError(
                    presenter.toaster.getString(R.string.server_error_title),
                    presenter.toaster.getString(R.string.acct_unable_upload_avatar)
            )
            presenter.uploadAvatarHandler.onUploadFailed()
        }
    }
}
