package ui.binding

import ai.rida.driver.R
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.ncorti.slidetoact.SlideToActView

object BindingAdapters {

    @BindingAdapter("backgroundDrawable")
    @JvmStatic
    fun bindBackgroundDrawable(drawableRes: Int, view: View) {
        // A resource id of 0 clears the background.
        view.setBackgroundResource(drawableRes)
    }

    @BindingAdapter("resetSwipeView")
    @JvmStatic
    fun resetSwipeView(slideToActView: SlideToActView, isReset: String) {
        // Any non-empty value, whatever its content, triggers the reset; an empty string leaves
        // the slider as it is.
        if (isReset != "") {
            slideToActView.resetSlider()
        }
    }

    @BindingAdapter("android:avatar")
    @JvmStatic
    fun loadAvatar(imageView: ImageView, url: String?) {
        Glide.with(imageView.context)
            .load(url)
            .placeholder(R.drawable.placeholder_avatar)
            .error(R.drawable.placeholder_avatar)
            .circleCrop()
            .into(imageView)
    }

    @BindingAdapter("android:src")
    @JvmStatic
    fun bindImageSrc(view: ImageView, drawableRes: Int) {
        view.setImageResource(drawableRes)
    }

    // The offer detail binds its lastUpdated here: like resetSwipeView, a new error's time stamp puts
    // the bar back to its start; the bar's text stays the layout's.
    @BindingAdapter("slideText")
    @JvmStatic
    fun setSlideText(view: SlideToActView, lastUpdated: String?) = resetSwipeView(view, lastUpdated.orEmpty())
}
