package v6

import app.model.User

/**
 * "preferred name • phone number" of the driver, for the Home header; "_ • _" without a user.
 */
fun userSummary(user: User?): String =
    if (user == null) "_ • _" else "${user.preferredName ?: "_"} • ${user.phoneCountryCode ?: ""}${user.phoneNumber ?: "_"}"
