/*
 * Callbacks through which a dialog reports confirm, cancel and dismiss.
 */
package app.dialog2

interface DialogListener {
    fun onConfirm()
    fun onCancel()
    fun onDismiss()
}
