package reasonlist

/**
 * Told by the fail-to-deliver reason list whether the chosen reason can be submitted.
 */
interface ReasonItemCallback {
    fun setSubmitEnabled(enabled: Boolean)

    /** Same as setSubmitEnabled, under the name the reason adapter calls. */
    fun onNoteChanged(enabled: Boolean) = setSubmitEnabled(enabled)
}
