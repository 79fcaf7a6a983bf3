package util

import app.model.Address
import app.model.User

/**
 * The driver's work address: the first of the user's addresses, or null without user or address.
 */
fun getWorkAddress(user: User?): Address? = user?.addresses?.firstOrNull()

/** The stateless permission module, under the name the work address screen imports. */
typealias ScreenModule = v6.AppUtils

/** Hides the soft keyboard (v6.AppUtils.hideKeyboard). */
fun hideKeyboard(activity: android.app.Activity) = v6.AppUtils.hideKeyboard(activity)
