package ai.rida.driver.ui.screen.login

import app.dialog.BaseDialogBuilder
import app.dialog2.CustomDialogFragment

/**
 * The dialog's buttons, handed the dialog they belong to.
 */
fun BaseDialogBuilder.setNegativeClickListener(listener: (CustomDialogFragment) -> Unit): BaseDialogBuilder =
    setNegativeCallback { listener(dialog) }

fun BaseDialogBuilder.setPositiveClickListener(listener: (CustomDialogFragment) -> Unit): BaseDialogBuilder =
    setPositiveCallback { listener(dialog) }
