package app.terms

/**
 * Closes the terms and conditions overlay; its close button calls it.
 */
interface TermsHandler {
    fun onClose()
}
