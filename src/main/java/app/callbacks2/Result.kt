/*
 * Models the outcome of an asynchronous call as one closed set of cases: a typed success payload,
 * a loading marker, several server-side refusals that carry an optional title and message, and
 * failures that wrap a throwable or a message. Handlers branch on the subtype with when or is
 * checks.
 */
package app.callbacks2

/**
 * The covariant out T lets every case typed as Nothing stand in for any Result<T>.
 */
sealed class Result<out T> {

    data class Success<out T>(val data: T) : Result<T>()

    object Loading : Result<Nothing>()

    data class JobOfferUnavailable(val title: String?, val errorMessage: String?) : Result<Nothing>()

    data class UserDeactivated(val title: String?, val errorMessage: String?) : Result<Nothing>()

    data class JobNotFound(val title: String?, val errorMessage: String?) : Result<Nothing>()

    data class TaskReassigned(val title: String?, val errorMessage: String?) : Result<Nothing>()

    data class JobNotAllowedToArrange(val title: String?, val errorMessage: String?) : Result<Nothing>()

    data class PasswordTooWeak(val title: String?, val errorMessage: String?) : Result<Nothing>()

    data class WrongOldPassword(val title: String?, val errorMessage: String?) : Result<Nothing>()

    data class UnknownError(val throwable: Throwable? = null) : Result<Nothing>()

    data class UnExpectedError(val throwable: Throwable) : Result<Nothing>()

    data class ServerError(val throwable: Throwable) : Result<Nothing>()

    data class NoInternetError(val errorMessage: String) : Result<Nothing>()

    data class UnauthorizedError(val errorMessage: String) : Result<Nothing>()
}
