package app.workaddress

import app.base.AppComponentProvider
import session.SessionStore

/**
 * Screen contract that exposes the SessionStore as userManager.
 */
interface WorkAddressScreen : AppComponentProvider {
    val userManager: SessionStore
}
