/*
 * Turns the stored session's getters and setters into Kotlin extension properties. Each accessor
 * calls the matching DriverSession method directly, so reading or assigning a property is the same
 * as making that call.
 */
package app.session

import app.model.AppConfig
import app.model.TextTriple
import app.model.User

/**
 * The stored session's values as properties, the form several callers use.
 */
var DriverSession.user: User?
    get() = getUser2()
    set(value) = setUser(value)

var DriverSession.config: AppConfig?
    get() = getConfig()
    set(value) = setConfig(value)

var DriverSession.accessToken: String?
    get() = getAccessToken2()
    set(value) = setAccessToken(value)

var DriverSession.refreshToken: String?
    get() = getRefreshToken2()
    set(value) = setRefreshToken(value)

/**
 * A read-only property with the same getter as refreshToken.
 */
val DriverSession.refreshToken2: String?
    get() = getRefreshToken2()

var DriverSession.pushToken: String?
    get() = getPushToken2()
    set(value) = setPushToken(value)

var DriverSession.jobAcceptedState: app.model.JobAcceptedState?
    get() = getJobAcceptedState2()
    set(value) = setJobAcceptedState(value)

var DriverSession.latestUserLocation: TextTriple?
    get() = getLatestUserLocation2()
    set(value) = setLatestUserLocation(value)

/**
 * Declares only a getter, so jobStatus cannot be assigned through this property.
 */
val DriverSession.jobStatus: Int
    get() = getJobStatus()
