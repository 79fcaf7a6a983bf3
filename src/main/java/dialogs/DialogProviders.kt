package dialogs

/** The dialog providers of package dialog, under the name the job offer detail imports. */
typealias DialogProviders = dialog.DialogProviders
