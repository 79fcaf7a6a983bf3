/*
 * Holds the collaborators and the current avatar for the avatar upload flow. UploadResultHandler
 * and UploadStateHandler read its view, logger and resource provider, and the state handler writes
 * avatar. The alias properties return the same objects, so fileUpload and avatar are one value.
 */
package app.avatar

import app.binding.ViewBinder
import app.callbacks2.RemoteRepository
import app.logging.Logger
import app.model.FileUpload
import app.resources.ResourcesProvider

class AvatarUploadPresenter constructor(
        binder: ViewBinder,
        repository: RemoteRepository,
        analytics: Logger,
        val uploadAvatarHandler: AvatarUploadView,
        val toaster: ResourcesProvider
) {

    val binder = binder

    val repository = repository

    val analytics = analytics

    var avatar: FileUpload? = null

    // The same members under the names the account screen reads.
    val appDataRepository: RemoteRepository
        get() = repository

    val view: AvatarUploadView
        get() = uploadAvatarHandler

    var fileUpload: FileUpload?
        get() = avatar
        set(value) {
            avatar = value
        }

    val disposables: ViewBinder
        get() = binder
}
