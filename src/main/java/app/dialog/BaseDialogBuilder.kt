/*
 * Configures one CustomDialogFragment and shows or dismisses it through a FragmentManager under
 * the tag "BaseDialog". The fragment is created with the builder and carries the dialog type name
 * in its arguments. Each setter writes a text or a click listener onto it and returns the builder
 * for chaining. Click listeners and the dismiss hook all call back with this builder, so a
 * callback can dismiss or reconfigure the dialog it came from. Texts are resolved from string
 * resources through the context when they are set, not when the dialog is shown.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import app.dialog2.CustomDialogFragment
import app.dialog2.DialogListener
import app.dialog2.DialogType

/**
 * Base dialog builder based on application components
 */

class BaseDialogBuilder constructor(
        dialogType: DialogType,
        val context: Context,
        val fragmentManager: FragmentManager
) : DialogBuilder {

    /**
     * Built at construction. onDismiss reads dismissListener only when the dialog is dismissed, so
     * a listener set later through withDismissListener is still called.
     */
    val dialog = CustomDialogFragment().apply {
        val arguments = Bundle()
        arguments.putString("DIALOG_TYPE", dialogType.name)
        this.setArguments(arguments)
        dismissListener = object : DialogListener {
            override fun onConfirm() {
            }

            override fun onCancel() {
            }

            override fun onDismiss() {
                this@BaseDialogBuilder.dismissListener?.invoke(this@BaseDialogBuilder)
            }
        }
    }
    /**
     * Stays null until withDismissListener is called; while it is null, a dismissal notifies
     * nobody.
     */
    var dismissListener: DismissCallback? = null

    /**
     * The dialog's options, under the name the screens set them.
     */
    @JvmField
    val config: CustomDialogFragment = dialog

    // The setters under the names the screens call. Each callback gets this builder, as receiver
    // or argument.
    fun setPositiveClickListener(block: DialogBuilder.() -> Unit) = setPositiveCallback(block)

    fun setOnPositiveClick(block: DialogBuilder.() -> Unit) = setPositiveCallback(block)

    fun setNegativeClickListener(block: DialogBuilder.() -> Unit) = setNegativeCallback(block)

    fun setOnNegativeClick(block: DialogBuilder.() -> Unit) = setNegativeCallback(block)

    fun setOutsideClickListener(block: DialogBuilder.() -> Unit) = setCancelCallback(block)

    fun setPositiveText(stringID: Int) = setPositiveButton(stringID)

    fun setNegativeText(stringID: Int) = setNegativeButton(stringID)

    override fun withLayout(layout: FrameLayout): BaseDialogBuilder {
        dialog.customContent = CustomDialogFragment.CustomContent.ViewContent(layout)

        return this
    }

    override fun withDismissListener(listener: DismissCallback): BaseDialogBuilder {
        this.dismissListener = listener
        return this
    }

    fun setTitle(stringID: Int): BaseDialogBuilder {
        dialog.title = context.getString(stringID)
        return this
    }

    fun setMessage(stringID: Int): BaseDialogBuilder {
        dialog.message = context.getString(stringID)
        return this
    }

    fun setPositiveCallback(block: (DialogBuilder) -> Unit): BaseDialogBuilder {
        dialog.positiveListener = ViewClickListener(block, parent = this)
        return this
    }

    fun setNegativeCallback(block: (DialogBuilder) -> Unit): BaseDialogBuilder {
        dialog.negativeListener = FilterClickListener(block, parent = this)
        return this
    }

    fun setPositiveButton(stringID: Int): BaseDialogBuilder {
        dialog.positiveText = context.getString(stringID)
        return this
    }

    fun setNegativeButton(stringID: Int): BaseDialogBuilder {
        dialog.negativeText = context.getString(stringID)
        return this
    }

    fun setCancelCallback(block: (DialogBuilder) -> Unit): BaseDialogBuilder {
        dialog.contentClickListener = ActionClickListener(block, parent = this)
        return this
    }

    /**
     * With dismissFirst, any fragment already under the tag is dismissed, even when showing is
     * then skipped because the manager has saved its state or is destroyed.
     */
    fun show(dismissFirst: Boolean) {
        if (dismissFirst) dismiss()

        if (fragmentManager.isStateSaved || fragmentManager.isDestroyed) return

        // Adds the dialog under the "BaseDialog" tag in a new transaction
        dialog.show(fragmentManager, "BaseDialog")
    }

    /**
     * Looks the dialog up by tag rather than using the dialog field, so it closes any
     * CustomDialogFragment shown under "BaseDialog" on this manager. A missing fragment, or a
     * fragment of another class, does nothing, and exceptions thrown while dismissing are
     * swallowed.
     */
    override fun dismiss() {
        try {
            (fragmentManager.findFragmentByTag("BaseDialog") as? CustomDialogFragment)?.dismiss()
        } catch (ignored: Exception) {

        }
    }

    /**
     * The three listener classes behave alike: each passes this builder to its block and ignores
     * the clicked view.
     */
    private class ViewClickListener(
            private val onClick: (DialogBuilder) -> Unit,
            private val parent: BaseDialogBuilder
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            onClick.invoke(parent)
        }
    }

    private class ActionClickListener(
            private val onClick: (DialogBuilder) -> Unit,
            private val parent: BaseDialogBuilder
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            onClick.invoke(parent)
        }
    }

    private class FilterClickListener(
            private val onClick: (DialogBuilder) -> Unit,
            private val parent: BaseDialogBuilder
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            onClick.invoke(parent)
        }
    }
}
