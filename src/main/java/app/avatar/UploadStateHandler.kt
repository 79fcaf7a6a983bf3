package app.avatar

import ai.rida.driver.R
import app.callbacks2.Result
import app.model.FileUpload
import app.model.UploadImageResponse

class UploadStateHandler (
        val presenter: AvatarUploadPresenter
    ): (Result<*>) -> Unit {

    override fun invoke(result: Result<*>) {
        if (result is Result.Success) {
            // The avatar is stored before the view is told, so onImageSelected can read it. The
            // cast throws if a success carries anything but the upload URLs.
            presenter.avatar = (result.data as UploadImageResponse).uploads?.firstOrNull()
            presenter.uploadAvatarHandler.onImageSelected()
        } else if (result is Result.NoInternetError) {
            presenter.uploadAvatarHandler.showError(
                presenter.toaster.getString(R.string.no_internet_title),
                presenter.toaster.getString(R.string.no_internet_sms)
            )
        } else if (result is Result.UnauthorizedError) {
            presenter.uploadAvatarHandler.navigateToLogin()
        } else {
            presenter.uploadAvatarHandler.showError(
                    presenter.toaster.getString(R.string.server_error_title),
                    presenter.toaster.getString(R.string.server_error_sms)
            )
        }
    }
}
