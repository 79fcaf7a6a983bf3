/*
 * Connects a label toggle to the server. bind shows the stored job-accepted state and registers
 * the controller as the listener, and each flip sends a request whose result decides what the user
 * sees. Success leaves the toggle where the user put it, and an unauthorized reply is passed to
 * the view. No internet or any other failure shows a message and puts the toggle back to the
 * stored state.
 */
package toggle

import ai.rida.driver.R
import ai.rida.driver.ui.shareview.toggle.LabelToggle
import android.os.Handler
import android.os.Looper
import app.callbacks2.RemoteRepository
import app.callbacks2.Result
import app.di.screen.ToggleMapper
import io.reactivex.rxkotlin.addTo
import common.applySchedulers
import app.logging.Logger
import app.main.MainCallbacks
import app.resources.ResourcesProvider
import app.rx.subscribeOnSuccess
import app.session.DriverSession
import io.reactivex.disposables.CompositeDisposable

class ToggleController(val toggle: LabelToggle,
                       val binder: CompositeDisposable,
                       val logger: Logger,
                       val repository: RemoteRepository,
                       val preferences: DriverSession,
                       val view: MainCallbacks,
                       val resources: ResourcesProvider) : ToggleListener {

    override fun onToggled(value: Boolean) {
        // The switch position is sent as a number: on gives 1, off gives 2.
        val request = repository.getRatings(if (value) 1 else 2).applySchedulers()
        request.doOnSubscribe(ToggleMapper(8, this))
                .subscribeOnSuccess { v ->
                    view.onStopped()
                    when (v) {
                        is Result.Success -> {}
                        is Result.UnauthorizedError -> view.onUnauthorized()
                        is Result.NoInternetError -> {
                            view.showMessage(resources.getString(R.string.no_internet_title),
                                    resources.getString(R.string.no_internet_sms))
                            // Runs right away on this thread.
                            val handler = Handler(Looper.getMainLooper())
                            // Restoring from preferences undoes the user's flip, because the
                            // request failed and the stored state was not changed here.
                            ToggleRefresher(this@ToggleController, handler).run()
                            logger.logInfo("${preferences.getJobAcceptedState2()}Job-State:")
                        }
                        else -> {
                            view.showMessage(resources.getString(R.string.server_error_title),
                                    resources.getString(R.string.toggle_txt_server_error_sms))
                            val handler = Handler(Looper.getMainLooper())
                            ToggleRefresher(this@ToggleController, handler).run()
                        }
                    }
                }
                .addTo(binder)
    }

    fun bind() {
        // The stored state is applied before the controller becomes the listener, so this setOn is
        // not reported to onToggled.
        toggle.setOn(preferences.isJobAcceptedStateMissing())
        toggle.setOnToggledListener(this)
    }
}
