package app.util

import app.model.Address
import app.model.User

/** The user's first address; null without one. */
fun User.primaryAddress(): Address? = addresses?.firstOrNull()
