package app.dialog

import app.dialog2.DialogType

/**
 * Defines a set of methods for build dialogs
 */

interface DialogFactory {

    /**
     * Returns a builder for one dialog of the given type.
     */
    fun create(dialogType: DialogType): BaseDialogBuilder
}
