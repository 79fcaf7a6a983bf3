package app.dialog

/**
 * Called with the builder whose dialog was dismissed.
 */
typealias DismissCallback = (DialogBuilder) -> Unit
