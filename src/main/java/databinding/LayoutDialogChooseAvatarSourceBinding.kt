package databinding

import android.widget.FrameLayout
import android.widget.TextView

/**
 * Views of layout_dialog_choose_avatar_source, found by AvatarSourceDialogView.
 */
class LayoutDialogChooseAvatarSourceBinding(
    val root: FrameLayout,
    val avatarGallery: TextView,
    val avatarCamera: TextView,
    val title: TextView
)
