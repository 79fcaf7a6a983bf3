/*
 * Logs the outcome of one location submission under the GPSManagerImpl tag. It keeps the
 * coordinates, job status and timestamp that were sent so the success line can echo them. Success
 * is logged as a warning, and each known error kind as info with its own message.
 */
package app.location

import app.callbacks2.Result
import app.model.TextTriple
import kotlin.jvm.internal.Lambda

/**
 * It extends Lambda and implements Function1, so an instance can be passed directly as the result
 * handler to subscribeResult.
 */
class SubmitLocationCallback constructor(
    val manager: GpsManagerImpl,
    val location: TextTriple,
    val acceptedJobState: Int,
    val timestamp: String
) :
    Lambda<Unit>(1), Function1<app.callbacks2.Result<*>, Unit> {
    override fun invoke(flag: Result<*>) {
        if (flag is Result.Success) {
            manager.logger.withTag("GPSManagerImpl")
                .logWarning("Ping driver location - lat: ${location.first} - long: ${location.second} - acceptedJobState: $acceptedJobState - timestamp: $timestamp")
        } else if (flag is Result.ServerError) {
            manager.logger.withTag("GPSManagerImpl")
                .logInfo("Submit location fail cause of ServerError")
        } else if (flag is Result.UnauthorizedError) {
            manager.logger.withTag("GPSManagerImpl")
                .logInfo("Submit location fail cause of UnauthorizedError")
        } else if (flag is Result.NoInternetError) {
            manager.logger.withTag("GPSManagerImpl")
                .logInfo("Submit location fail cause of NoInternet")
        } else if (flag is Result.UnExpectedError) {
            manager.logger.withTag("GPSManagerImpl")
                .logInfo("Submit location fail cause of unexpected")
        } else {
            manager.logger.withTag("GPSManagerImpl")
                .logInfo("Submit location fail cause of unknown error")
        }


    }
}
