/*
 * Holds an observable visibility for the loading view that starts invisible; show and hide switch
 * it and notify bound views.
 */
package ai.rida.driver.ui.shareview.loading

import ai.rida.driver.ui.base.BaseViewModel
import android.view.View
import androidx.databinding.ObservableInt

class LoadingViewModel : BaseViewModel() {
    @JvmField
    var visibility = ObservableInt(View.INVISIBLE)

    fun show() = visibility.set(View.VISIBLE)

    fun hide() = visibility.set(View.INVISIBLE)
}
