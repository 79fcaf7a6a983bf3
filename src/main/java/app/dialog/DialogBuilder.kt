package app.dialog

import android.widget.FrameLayout

/**
 * Defines dialog builder interface
 */

interface DialogBuilder : Host {

    /**
     * Each method returns the same builder so setup calls can be chained.
     */
    fun withLayout(layout: FrameLayout): BaseDialogBuilder

    fun withDismissListener(listener: DismissCallback): BaseDialogBuilder

    fun dismiss()

    /** Same as withDismissListener, under the name the job detail screen calls. */
    fun onDialogDismissListener(listener: DialogBuilder.() -> Unit) = withDismissListener(listener)
}
