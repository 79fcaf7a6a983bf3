/*
 * Callbacks a screen implements for avatar upload; the two upload handlers call most of them.
 */
package app.avatar

import app.model.FileUpload

interface AvatarUploadView {

    fun showLoading()

    fun hideLoading()

    fun showError(title: String, message: String)

    fun navigateToLogin()

    fun onUploadFailed()

    fun onAvatarUploaded(avatar: FileUpload)

    fun onImageSelected()
}
