/*
 * Creates a new BaseDialogBuilder on each call, each with its own fragment, all sharing this
 * context and fragment manager.
 */
package app.dialog

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.dialog2.DialogType

class BaseDialogFactory constructor(
        val context: Context,
        val fragmentManager: FragmentManager
) : DialogFactory {

    override fun create(dialogType: DialogType): BaseDialogBuilder {
        return BaseDialogBuilder(dialogType, context, fragmentManager)
    }
}
