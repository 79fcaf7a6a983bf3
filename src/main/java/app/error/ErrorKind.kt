package app.error

/**
 * Kind of a failed API call, set on RetrofitException by the call adapter's error mapping
 * (DispatchingCallback kind 1); BaseRepository turns each kind into a Result.
 */
enum class ErrorKind {
    NETWORK,
    HTTP,
    FORBIDDEN,
    UNAUTHORIZED,
    NOT_FOUND,
    CONVERSION,
    UNEXPECTED,
    JOB_OFFER_UNAVAILABLE,
    ACCOUNT_DEACTIVATED,
    JOB_NOT_FOUND,
    TASK_REASSIGNED,
    PASSWORD_TOO_WEAK,
    WRONG_OLD_PASSWORD,
    JOB_NOT_ALLOW_TO_ARRANGE
}
