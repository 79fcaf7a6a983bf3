package app.di.screen

import ai.rida.driver.ui.base.ViewModelBinding
import app.callbacks2.RemoteRepository
import app.callbacks2.Result
import app.model.User
import app.model.UserResponse
import app.session.DriverSession
import io.reactivex.Observable
import outcome.Outcome

/*
 * Names the account screen's result handlers use for the classes and calls they need.
 */

/** Shows loading when the request is subscribed. */
typealias AccountSubscribeAction = AccountActivityEventConsumer

/** Selector 0 hides loading, any other selector shows it. */
typealias AccountProgressAction = AccountStateConsumer

/** The signed-in user kept in the session. */
fun DriverSession.currentUser(): User? = getUser2()

/** Loads the user again (the repository stores it in the session). */
fun RemoteRepository.refreshProfile(): Observable<Result<UserResponse>> = getUser()

/** ViewModelBinding.showToast with the outcome named as the handlers name it. */
fun ViewModelBinding.showToast(outcome: Outcome, title: String?, message: String?) =
    showToast(type = outcome, title = title, message = message)
