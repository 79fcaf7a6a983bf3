package app.dialog

/**
 * What a dialog callback is handed: the builder of the dialog.
 */
interface Host
