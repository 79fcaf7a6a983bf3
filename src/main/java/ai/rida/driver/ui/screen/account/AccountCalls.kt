package ai.rida.driver.ui.screen.account

import app.callbacks2.RemoteRepository
import app.callbacks2.Result
import app.model.UploadImageResponse
import app.model.User
import app.session.DriverSession
import io.reactivex.Observable

/** The signed-in user kept in the session. */
fun DriverSession.getUser(): User? = getUser2()

/**
 * Asks the server for upload URLs of the given document type (2: avatar) and file extensions,
 * under the name the account screen uses.
 */
fun RemoteRepository.requestUploadUrl(id: String?, imageTypeId: Int, fileNames: Array<String>): Observable<Result<UploadImageResponse>> =
    getUploadImageUrl(id, imageTypeId, fileNames)
