package injection

/** The screen provider (kind 5: the work address screen as alert handler), under the name its activity imports. */
typealias ContextProvider = app.ui.binding.MultiDelegate
