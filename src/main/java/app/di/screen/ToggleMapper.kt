package app.di.screen

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import toggle.ToggleController

/**
 * When the status change starts, the screen shows its loading view.
 */
class ToggleMapper(private val kind: Int, private val controller: ToggleController) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        controller.view.onStarted()
    }
}
