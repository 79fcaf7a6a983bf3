/*
 * Contract for the driver's session: the current user, a login check, saving tokens and the user,
 * clearing everything, and a numeric session mode.
 */
package session

import app.model.AppToken
import app.model.User
import app.model.UserResponse

interface SessionStore {

    val user: User?

    val isLoggedIn: Boolean

    fun saveAppToken(appToken: AppToken)

    fun saveUser(userMe: UserResponse)

    fun refreshAppToken(appToken: AppToken)

    fun clear()

    fun setSessionMode(mode: Int)

}
