/*
 * Holds the observable background, title, message and visibility of a toast, hidden (GONE) at
 * start. It also owns a main-thread Handler whose queued work is dropped when disposables are
 * cleared.
 */
package ai.rida.driver.ui.shareview.toast

import ai.rida.driver.R
import ai.rida.driver.ui.base.BaseViewModel
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import outcome.Outcome

class ToastViewModel : BaseViewModel() {
    /**
     * Reading type before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var type: Outcome
    @JvmField
    val background = ObservableInt(R.drawable.bg_rounded_corner_success_toast)
    @JvmField
    val title = ObservableField("")
    @JvmField
    val message = ObservableField("")
    @JvmField
    var visibility = ObservableInt(View.GONE)
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    override fun clearDisposables() {
        super.clearDisposables()
        // A null token removes every pending callback and message, so nothing posted earlier runs
        // after clearing.
        handler.removeCallbacksAndMessages(null)
    }
}
