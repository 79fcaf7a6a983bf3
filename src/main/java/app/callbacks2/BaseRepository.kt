/*
 * Converts remote calls into Result values for subclasses. refreshAccessToken posts the stored
 * refresh token and saves the returned token in the session. toFailure maps a Throwable to a
 * Result subtype through ErrorKindMap, and handleError retypes that result for a stream of any
 * payload. retryIfUnauthorized combines these and reruns a call after a successful refresh.
 * Failures arrive as Result values rather than as stream errors.
 */
package app.callbacks2

import ai.rida.driver.R
import ai.rida.driver.component.util.RetrofitException
import ai.rida.driver.data.remote.AppRemote
import app.error.ErrorKind
import app.logging.Logger
import app.model.AppToken
import app.resources.ResourcesProvider
import app.session.DriverSession
import app.session.refreshToken2
import session.SessionStore
import io.reactivex.Observable

abstract class BaseRepository(
    val logger: Logger,
    val resources: ResourcesProvider,
    val session: SessionStore,
    val preferences: DriverSession,
    val remote: AppRemote,
) {

    // Branch number used by toFailure for each error kind ordinal; kinds left at 0 take the default branch.
    private object ErrorKindMap {
        /**
         * toFailure reads this array at kind minus one. Index 4 is never set, so it stays 0 and
         * reaches the else branch, as does any index past the array's end.
         */
        val ordinals = IntArray(ErrorKind.values().size).apply {
            this[1] = 1
            this[2] = 2
            this[3] = 3
            this[0] = 4
            this[11] = 5
            this[7] = 6
            this[8] = 7
            this[10] = 8
            this[9] = 9
            this[12] = 10
            this[13] = 11
            this[5] = 12
            this[6] = 13
        }
    }


    /**
     * Without a stored refresh token no request is made, and a single Result.Loading is emitted.
     * retryIfUnauthorized treats that as a failed refresh.
     */
    fun refreshAccessToken(): Observable<Result<AppToken>> = run {
        val refreshToken = preferences.refreshToken2
        if (refreshToken.isNullOrEmpty()) {
            Observable.just<Result<AppToken>>(Result.Loading)
        } else {
            val body: MutableMap<String, String> = LinkedHashMap<String, String>().apply {
                put("refresh_token", refreshToken)
            }
            val request = remote.apiService.refreshToken(body).map { response -> response.data }
            val checked = AppRemote.retryWithToken(remote, request)
            // Each token is stored before it is wrapped in Success, so a subscriber reacting to
            // Success already finds it in the session.
            val saved = checked.doOnNext { token -> session.refreshAppToken(token) }
            val mapped = saved.map<Result<AppToken>> { token -> Result.Success(token) }
            // Any error, from the request or from retryWithToken, becomes a failure Result through
            // handleError instead of ending the stream with onError.
            mapped.onErrorReturn { error -> handleError(error) }
        }
    }

    fun toFailure(error: Throwable?): Result<*> = when {

        error == null -> Result.UnExpectedError(Throwable("Throwable Null"))

        error is RetrofitException -> {
            logger.withTag("AppDataRepository")
                .logInfo(error.message.orEmpty())
            // For example, kind 2 reads index 1, which holds 1, and gives ServerError. A null from
            // getOrNull falls to the else branch.
            when (ErrorKindMap.ordinals.getOrNull(error.kind - 1)) {
                1 -> {
                    logger.withTag("AppDataRepository").logException(error)
                    Result.ServerError(error)
                }
                // Branches 2 to 11 log only the info line above, not the exception itself.
                2, 3 -> Result.UnauthorizedError(resources.getString(R.string.txt_unauthorized_error))
                4 -> Result.NoInternetError(resources.getString(R.string.no_internet_sms))
                5 -> Result.PasswordTooWeak(error.url.orEmpty(), error.message)
                6 -> Result.JobOfferUnavailable(error.url.orEmpty(), error.message)
                7 -> {
                    // Within toFailure, only this branch clears the session.
                    session.clear()
                    Result.UserDeactivated(error.url.orEmpty(), error.message)
                }
                8 -> Result.TaskReassigned(error.url.orEmpty(), error.message)
                9 -> Result.JobNotFound(error.url.orEmpty(), error.message)
                10 -> Result.WrongOldPassword(error.url.orEmpty(), error.message)
                11 -> Result.JobNotAllowedToArrange(error.url.orEmpty(), error.message)
                12, 13 -> {
                    logger.withTag("AppDataRepository").logException(error)
                    Result.UnExpectedError(error)
                }
                else -> {
                    logger.withTag("AppDataRepository").logException(error)
                    Result.UnknownError(error)
                }
            }
        }
        else -> {
            logger.withTag("AppDataRepository").logException(error)
            Result.UnExpectedError(error)
        }
    }

    /**
     * toFailure returns Result<*>. The unchecked cast lets the same failure fill a stream of any
     * payload type, as in the onErrorReturn above.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> handleError(error: Throwable?): Result<T> = toFailure(error) as Result<T>

    /**
     * An unauthorised result refreshes the token once and runs the call once more. A refresh that
     * does not succeed clears the session and hands on the first result.
     */
    fun <T> retryIfUnauthorized(result: Result<T>, retry: () -> Observable<Result<T>>): Observable<Result<T>> {
        if (result !is Result.UnauthorizedError) return Observable.just(result)
        return refreshAccessToken().flatMap { refreshed ->
            if (refreshed is Result.Success) {
                retry()
            } else {
                // This branch is also reached when no refresh token is stored, because
                // refreshAccessToken then emits Loading.
                session.clear()
                Observable.just(result)
            }
        }
    }
}
