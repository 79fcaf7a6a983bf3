package toast

/** The toast's kind (SUCCESS or ERROR), under the name the work address view model imports. */
typealias ToastType = outcome.Outcome
