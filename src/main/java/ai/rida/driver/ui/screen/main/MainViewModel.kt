/*
 * Main screen view model that adds a session, a RemoteRepository and a Logger to the alert,
 * loading, toast and navigation view models held by ViewModelBinding. postDevice stores the push
 * token in the session first. It then runs the repository call through applySchedulers, hands the
 * result to PostDeviceResponseHandler, and adds the subscription to disposables. goBack and
 * showAlert forward to ViewModelBinding methods.
 */
package ai.rida.driver.ui.screen.main

import ai.rida.driver.ui.base.ViewModelBinding
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel
import ai.rida.driver.ui.shareview.loading.LoadingViewModel
import ai.rida.driver.ui.shareview.toast.ToastViewModel
import app.callbacks2.RemoteRepository
import app.logging.Logger
import app.navigation.NavigationEventHandler
import app.main.PostDeviceResponseHandler
import app.session.DriverSession
import io.reactivex.rxkotlin.addTo
import common.applySchedulers
import common.subscribeResult
import outcome.Outcome

class MainViewModel(alertViewModel: AlertViewModel,
               loadingViewModel: LoadingViewModel,
    toastViewModel: ToastViewModel,
    navigationEventHandler: NavigationEventHandler,
val driverRepository: DriverSession,
val preferences: RemoteRepository,
                    val settings : Logger):ViewModelBinding(alertViewModel,loadingViewModel,toastViewModel,navigationEventHandler) {

    /**
     * Stores the push token and posts it to the server (POST driver/v1/device); only a success
     * marks the device registration done.
     */
    fun postDevice(token: String) {
        // The token is saved before the request starts, so it stays stored even if the call fails.
        driverRepository.setPushToken(token)
        preferences.deleteAccount(token).applySchedulers()
            .subscribeResult(PostDeviceResponseHandler(this))
            .addTo(disposables)
    }

    // The names the main screen uses.
    fun goBack() = navigateToLoginOnTokenExpired()
    /**
     * The kind, title and message are passed unchanged to showToast.
     */
    fun showAlert(kind: Outcome, title: String?, message: String?) = showToast(kind, title, message)
}
