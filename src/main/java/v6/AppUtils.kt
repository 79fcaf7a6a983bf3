package v6

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * The screens' permission module (stateless: PermissionManagerFactory takes one) and the keyboard
 * and subscription helpers they share.
 */
class AppUtils {

    companion object {
        /**
         * Hides the soft keyboard of the focused view, or of the window when nothing has focus.
         */
        @JvmStatic
        fun hideKeyboard(activity: Activity) {
            val token = activity.currentFocus?.windowToken ?: activity.window.decorView.windowToken
            val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(token, 0)
        }

        /** Adds the subscription to the disposables (RxKotlin's addTo). */
        @JvmStatic
        fun addTo(disposable: Disposable, disposables: CompositeDisposable) {
            disposables.add(disposable)
        }
    }
}
