package app.di.screen

import io.reactivex.disposables.Disposable
import toggle.ToggleController

/**
 * When the status change starts, the screen shows its loading view.
 */
class ToggleMapper(private val kind: Int, private val controller: ToggleController) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        controller.view.onStarted()
    }
}
