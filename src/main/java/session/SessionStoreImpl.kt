/*
 * Implements SessionStore on top of a DriverSession. The user is kept in memory and loaded from
 * storage on construction, and isLoggedIn only checks that this copy is non-null. writeStorage
 * refers to the same object as storage, so every write goes to that one DriverSession.
 */
package session

import app.model.AppToken
import app.model.JobAcceptedState
import app.model.User
import app.model.UserResponse
import app.session.DriverSession
import app.session.accessToken
import app.session.config
import app.session.jobAcceptedState
import app.session.refreshToken
import app.session.user
import java.util.Date

class SessionStoreImpl(val storage: DriverSession) : SessionStore {

    override var user: User? = null
    val writeStorage: DriverSession = storage
    override val isLoggedIn: Boolean get() = user != null

    init {
        // Writes the loaded user straight back, so storage ends up holding the same value it
        // already had.
        user = storage.user
        storage.user = user
    }

    override fun saveAppToken(appToken: AppToken) {
        writeStorage.accessToken = appToken.accessToken
        writeStorage.refreshToken = appToken.refreshToken
    }

    override fun saveUser(userMe: UserResponse) {
        // Updates the in-memory copy first, so isLoggedIn turns true as soon as the response
        // contains a user.
        user = userMe.user
        storage.user = user
        writeStorage.user = userMe.user
        writeStorage.config = userMe.configs
    }

    /**
     * Writes the same two fields as saveAppToken.
     */
    override fun refreshAppToken(appToken: AppToken) {
        writeStorage.accessToken = appToken.accessToken
        writeStorage.refreshToken = appToken.refreshToken
    }

    override fun clear() {
        // After this, isLoggedIn is false until saveUser runs again.
        user = null
        writeStorage.clear()
    }

    override fun setSessionMode(mode: Int) {
        // Mode 1 stores a default JobAcceptedState; any other value stores false with the current
        // time.
        if (mode == 1) {
            writeStorage.jobAcceptedState = JobAcceptedState()
        } else {
            writeStorage.jobAcceptedState = JobAcceptedState(false, Date())
        }
    }

}
