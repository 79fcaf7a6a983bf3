package app.workaddress

import app.base.AppComponentProvider
import session.SessionStore

/**
 * Screen contract that exposes the SessionStore as userManager.
 */
interface WorkAddressScreen : AppComponentProvider {
    val userManager: SessionStore

    // The app component's services as the work address screen and its providers ask for them
    // (permissionManager is the stored session).
    fun logKitManager(): app.logging.Logger

    fun permissionManager(): app.session.DriverSession

    fun resourcesProvider(): app.resources.ResourcesProvider

    fun userManagerInstance(): SessionStore

    fun userManager(): SessionStore

    fun appDataRepository(): app.callbacks2.RemoteRepository

    fun sharedPreferenceStorage(): app.session.DriverSession
}
