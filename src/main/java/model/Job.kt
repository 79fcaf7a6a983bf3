package model

/** The job model, under the name some screens import. */
typealias Job = app.model.Job

/** A failed-delivery reason type, under the name the reason list imports. */
typealias ReasonType = app.model.Type
