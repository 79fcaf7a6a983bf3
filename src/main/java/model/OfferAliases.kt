package model

/** The job offer model, under the name the offer screens import. */
typealias JobOffer = app.model.JobOffer2

/** A location (latitude, longitude, address), under the name the stop rows import. */
typealias JobLocation = app.model.TextTriple
