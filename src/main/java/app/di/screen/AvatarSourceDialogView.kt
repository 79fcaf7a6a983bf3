/*
 * Custom view for the avatar source dialog. It inflates its layout into itself, then builds the
 * layout's binding by hand from three required text views: the choose-from-library, take-photo and
 * title views.
 */
package app.di.screen

import ai.rida.driver.R
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import databinding.LayoutDialogChooseAvatarSourceBinding
import helper.findChildViewById

class AvatarSourceDialogView(context: Context) : FrameLayout(context) {

    val binding: LayoutDialogChooseAvatarSourceBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_dialog_choose_avatar_source, this@AvatarSourceDialogView)
        // Each lookup fails fast with a NullPointerException that names the missing id's resource
        // name; a view of another type fails the cast instead.
        val chooseFromLibrary = findChildViewById(R.id.cas_tv_choose_from_lib, this) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(resources.getResourceName(R.id.cas_tv_choose_from_lib))
            )
        val takePhoto = findChildViewById(R.id.cas_tv_take_photo, this) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(resources.getResourceName(R.id.cas_tv_take_photo))
            )
        val title = findChildViewById(R.id.cas_tv_title, this) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(resources.getResourceName(R.id.cas_tv_title))
            )
        // The frame itself is the binding's root.
        binding = LayoutDialogChooseAvatarSourceBinding(this, chooseFromLibrary, takePhoto, title)
    }
}
