/*
 * Shows a configurable dialog whose texts, listeners, flags and optional custom content are plain
 * properties read during the fragment callbacks. The layout family comes from the "DIALOG_TYPE"
 * argument through dialogType(). onCreateDialog sets up the window and the cancel behaviour.
 * onCreateView inflates a layout, wrapping any custom content in a frame. onViewCreated then binds
 * the stored values to whichever views that layout contains, and cancel and dismiss events are
 * forwarded to dismissListener. Properties changed after these callbacks are not pushed into
 * existing views.
 */
package app.dialog2

import ai.rida.driver.R
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

class CustomDialogFragment : DialogFragment() {


    var negativeText: String? = null
    var positiveListener: View.OnClickListener? = null
    var negativeListener: View.OnClickListener? = null
    /**
     * Attached to the gm_alert_dialog_layout view when the inflated layout has one.
     */
    var contentClickListener: View.OnClickListener? = null
    @JvmField
    var dismissListener: DialogListener? = null
    /**
     * When non-null, onCreateView uses the *_frame layouts and places this content in their
     * custom_content_container instead of the standard title, message and button layout.
     */
    var customContent: CustomContent? = null
    var title: String? = null
    var message: String? = null
    var positiveText: String? = null
    var closeButtonVisible: Boolean = true
    @JvmField
    var cancelable: Boolean = true
    var centerTitle = true
    var centerMessage = true

    // The options under the names the screens set.
    var showCloseIcon: Boolean
        get() = closeButtonVisible
        set(value) {
            closeButtonVisible = value
        }

    var messageCentered: Boolean
        get() = centerMessage
        set(value) {
            centerMessage = value
        }

    override fun onResume() {
        super.onResume()
        // The dialog window exists by now; only bottom sheets get the custom window animation,
        // while the other types keep the theme's default.
        if (dialogType() == DialogType.BOTTOM_SHEET){
            dialog?.window?.attributes?.windowAnimations = R.style.BottomSheetDialogAnimation

        }
    }

    companion object {
        const val NO_STYLE: Int = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 matches DialogFragment's normal style, paired with AppTheme as the dialog theme.
        setStyle(NO_STYLE, R.style.AppTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Example: BOTTOM_SHEET with LayoutContent inflates layout_dialog_bottom_sheet_frame, then
        // inflates the given layout into its custom_content_container.
        return if (customContent == null) {
            val layoutId = when (dialogType()) {
                DialogType.CENTER -> R.layout.layout_dialog_center
                DialogType.BOTTOM_SHEET -> R.layout.layout_dialog_bottom_sheet
                DialogType.FULL_SCREEN -> R.layout.layout_dialog_full_screen
            }

            inflater.inflate(layoutId, container, false)
        } else {
            val frameLayoutId = when (dialogType()) {
                DialogType.CENTER -> R.layout.layout_dialog_center_frame
                DialogType.BOTTOM_SHEET -> R.layout.layout_dialog_bottom_sheet_frame
                DialogType.FULL_SCREEN -> R.layout.layout_dialog_full_screen_frame
            }

            val frame = inflater.inflate(frameLayoutId, container, false)
            val contentContainer = frame.findViewById<ViewGroup>(R.id.custom_content_container)
            when (val content = customContent) {
                is CustomContent.ViewContent -> contentContainer.addView(content.view)
                is CustomContent.LayoutContent -> {
                    // Inflated without a parent, so the root layout_* attributes of that layout
                    // are not resolved before addView.
                    contentContainer.addView(inflater.inflate(content.layoutId, null))
                }
                else -> return null
            }

            frame
        }
    }

    override fun onStart() {
        super.onStart()

        // Clears the parent's background so that only the layout's own drawing shows over the
        // transparent window background.
        val parent = view?.parent
        if (parent is View) {
            parent.setBackgroundResource(0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each lookup is null-safe because the different layouts may lack some of these ids; views
        // that are absent are simply skipped.
        val dialogLayout = view.findViewById<View>(R.id.gm_alert_dialog_layout)
        dialogLayout?.setOnClickListener(contentClickListener)

        val titleTextView = view.findViewById<TextView>(R.id.gm_alert_dialog_title)
        titleTextView?.text = title
        // A null or empty title hides the view, so no blank row is left.
        titleTextView?.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        titleTextView?.gravity = if(centerTitle)Gravity.CENTER else Gravity.START

        val messageTextView = view.findViewById<TextView>(R.id.gm_alert_dialog_text)
        messageTextView?.text = message
        messageTextView?.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
        messageTextView?.gravity =  if(centerMessage)Gravity.CENTER else Gravity.START

        val imageView = view.findViewById<ImageView>(R.id.gm_alert_dialog_img)
        // The image is always cleared and hidden, since no property supplies one.
        imageView?.setImageDrawable(null)
        imageView?.visibility = View.GONE

        val negativeButton = view.findViewById<Button>(R.id.gm_alert_dialog_negative_btn)
        val positiveButton = view.findViewById<Button>(R.id.gm_alert_dialog_positive_btn)
        val divider = view.findViewById<View>(R.id.gm_alert_dialog_divider)

        positiveButton?.text = positiveText
        positiveButton?.visibility = if (positiveText.isNullOrEmpty()) View.GONE else View.VISIBLE
        positiveButton?.setOnClickListener(positiveListener)

        negativeButton?.text = negativeText
        negativeButton?.visibility = if (negativeText.isNullOrEmpty()) View.GONE else View.VISIBLE
        negativeButton?.setOnClickListener(negativeListener)

        // Example: positiveText "OK" with a null negativeText shows one button and hides the
        // divider.
        if (!positiveText.isNullOrEmpty() && !negativeText.isNullOrEmpty()) {
            divider?.visibility = View.VISIBLE
        } else {
            divider?.visibility = View.GONE
        }

        val closeButton = view.findViewById<View>(R.id.gm_alert_dialog_close_btn)
        closeButton?.visibility = if (closeButtonVisible) View.VISIBLE else View.GONE
        // Calling dismiss() directly reaches onDismiss but not onCancel.
        closeButton?.setOnClickListener { dismiss() }
    }


    /**
     * Runs for back press or an outside touch when cancelling is allowed; onConfirm is not invoked
     * anywhere in this class.
     */
    override fun onCancel(dialog: DialogInterface) {
        dismissListener?.onCancel()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The fragment's own dismiss handling completes before the listener is told.
        super.onDismiss(dialog)
        dismissListener?.onDismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // requestFeature must run before any content is set, and onCreateDialog precedes view
        // attachment.
        if (dialog.window != null) {
            dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Full-screen dialogs skip this block. Other types dim the content behind by half and
            // draw a transparent, light status bar that the layout may extend under.
            if (dialogType() != DialogType.FULL_SCREEN) {
                dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                dialog.window?.setDimAmount(0.5f)
                dialog.window?.run {
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    statusBarColor = ContextCompat.getColor(requireContext(), android.R.color.transparent)
                    decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                }

            }
        }

        dialog.setOnShowListener(DialogShowListener(this))
        // isCancelable covers the fragment's cancel handling, while the dialog calls cover back
        // press and touches outside.
        isCancelable = cancelable
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(cancelable)

        return dialog
    }

    fun dialogType(): DialogType {
        // Null arguments or a missing key fall back to CENTER. A string that names no constant
        // makes valueOf throw IllegalArgumentException.
        return arguments?.getString("DIALOG_TYPE")?.let { DialogType.valueOf(it) } ?: DialogType.CENTER
    }


    /**
     * The content to embed: either an existing view, or a layout resource that onCreateView
     * inflates.
     */
    sealed interface CustomContent {
        class ViewContent(view: FrameLayout) : CustomContent {
            val view: View = view
        }
        class LayoutContent(val layoutId: Int) : CustomContent
    }
}
