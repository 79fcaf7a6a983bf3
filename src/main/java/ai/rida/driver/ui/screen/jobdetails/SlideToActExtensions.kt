/*
 * Kotlin helpers for SlideToActView: one resets the slider and two set its completion listener,
 * either as the library's interface or as a lambda wrapped in one.
 */
package ai.rida.driver.ui.screen.jobdetails

import com.ncorti.slidetoact.SlideToActView

/**
 * Puts the slider back to its start (SlideToActView.resetSlider).
 */
fun SlideToActView.reset() = resetSlider()

fun SlideToActView.setOnSlideCompleteListener(listener: SlideToActView.OnSlideCompleteListener) {
    onSlideCompleteListener = listener
}

fun SlideToActView.setOnSlideCompleteListener(onSlideComplete: (SlideToActView) -> Unit) {
    onSlideCompleteListener = object : SlideToActView.OnSlideCompleteListener {
        override fun onSlideComplete(view: SlideToActView) = onSlideComplete(view)
    }
}
