package app.util

import app.model.Address
import app.model.User

/** The user's work address (util.getWorkAddress), or null. */
fun User?.toAddress(): Address? = util.getWorkAddress(this)
