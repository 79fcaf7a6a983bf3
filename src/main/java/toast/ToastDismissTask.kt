package toast

import ai.rida.driver.ui.shareview.toast.ToastViewModel
import android.view.View

/**
 * Hides the toast when its time is up (kind 0, the only one posted).
 */
class ToastDismissTask(private val kind: Int, private val toastViewModel: ToastViewModel) : Runnable {
    override fun run() {
        toastViewModel.visibility.set(View.GONE)
    }
}
