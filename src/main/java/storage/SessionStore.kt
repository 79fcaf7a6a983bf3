package storage

/** The driver's stored session and preferences, under the names some files import. */
typealias SessionStore = app.session.DriverSession

typealias SharedPreferenceStorage = app.session.DriverSession
