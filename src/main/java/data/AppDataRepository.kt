package data

/** The one repository, under the name some files import. */
typealias AppDataRepository = app.callbacks2.RemoteRepository
