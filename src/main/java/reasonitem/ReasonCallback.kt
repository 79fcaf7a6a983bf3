package reasonitem

/** The reason list's callback, under the name the adapter uses. */
typealias ReasonCallback = reasonlist.ReasonItemCallback
