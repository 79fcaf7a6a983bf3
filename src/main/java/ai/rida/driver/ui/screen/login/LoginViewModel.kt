/*
 * Holds the login screen's state and actions. Phone and password arrive through ObservableValues;
 * init combines them into fieldsFilled and clears an accepted-job state saved on a different day.
 * refreshSession and login both call the repository with applySchedulers, show the shared loading
 * view on subscribe and hide it in doFinally. On success, both open MainActivity with clearStack
 * and finishCurrent set. Failures go to full-screen alerts, to the error text fields, or to the
 * host's contact-support dialog.
 */
package ai.rida.driver.ui.screen.login

import ai.rida.driver.R
import ai.rida.driver.ui.base.ViewModelBinding
import ai.rida.driver.ui.screen.main.MainActivity
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel
import ai.rida.driver.ui.shareview.loading.LoadingViewModel
import ai.rida.driver.ui.shareview.splash.SplashViewModel
import ai.rida.driver.ui.shareview.toast.ToastViewModel
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.core.ObservableValue
import data.AppDataRepository
import app.callbacks2.Result as RemoteResult
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import logging.Logger
import login.LoginHostHolder
import app.model.JobAcceptedState
import navigation.PasswordVisibilityHandler
import app.session.DriverSession
import resources.ResourcesProvider
import session.SessionStore
import common.applySchedulers
import common.destroyWith
import common.mapToLoginResult
import common.mapToRemoteResult
import java.util.Calendar

/**
 * The alert, loading and toast view models and the password handler go to ViewModelBinding.
 * loadingViewModel and disposables, used below, are members of that base class; the remaining
 * parameters are copied into the properties that follow.
 */
class LoginViewModel(
    logKitManager: Logger,
    resourcesProvider: ResourcesProvider,
    authSession: SessionStore,
    dataRepository: AppDataRepository,
    preferences: DriverSession,
    setPasswordVisibilityHandler: PasswordVisibilityHandler,
    loginView: LoginHostHolder,
    alertViewModel: AlertViewModel,
    loadingViewModel: LoadingViewModel,
    splashViewModel: SplashViewModel,
    toastViewModel: ToastViewModel
) :
    ViewModelBinding(
        alertViewModel,
        loadingViewModel,
        toastViewModel,
        setPasswordVisibilityHandler
    ) {

    private val repository: AppDataRepository = dataRepository
    private val logKitManager: Logger = logKitManager
    val authSession: SessionStore = authSession
    val splashViewModel: SplashViewModel = splashViewModel
    @JvmField
    val resourcesProvider: ResourcesProvider = resourcesProvider
    val preferences: DriverSession = preferences

    private val loginView: LoginHostHolder = loginView

    @JvmField
    val phoneNumber: ObservableValue<String> = ObservableValue(null)
    @JvmField
    val password: ObservableValue<String> = ObservableValue(null)
    @JvmField
    val fieldsFilled: ObservableBoolean = ObservableBoolean(false)
    /**
     * Starts as INVISIBLE, so the view keeps its layout space. Any login failure other than
     * UserDeactivated makes it VISIBLE, and nothing in this class hides it again.
     */
    @JvmField
    var errorVisibility: ObservableInt = ObservableInt(View.INVISIBLE)
    /**
     * Preset to the invalid-login text and replaced on each failed login.
     */
    @JvmField
    var errorMessage: ObservableField<String> = ObservableField(
        resourcesProvider.getString(R.string.lg_txt_login_invalid)
    )

    fun refreshSession() {
        repository.refreshToken()
            .applySchedulers()
            .mapToRemoteResult()
            .doOnSubscribe { loadingViewModel.show() }
            .doFinally { loadingViewModel.hide() }
            .subscribeBy(onNext = {
                when (it) {
                    is RemoteResult.Success -> {
                        // clearStack and finishCurrent remove the login screen, so Back from the
                        // main screen does not return to it.
                        navigateTo(MainActivity::class.java, clearStack = true, finishCurrent = true)
                    }
                    is RemoteResult.UnauthorizedError -> {
                        // An unauthorized refresh falls back to the login form, using the same two
                        // steps as LoginActivity.
                        splashViewModel.loading.set(true)
                        loadingViewModel.hide()
                    }
                    is RemoteResult.NoInternetError -> showAlert(
                        AlertViewModel.AlertType.ALERT_NO_INTERNET_CONNECTION, null, null
                    )
                    else -> showAlert(
                        AlertViewModel.AlertType.ALERT_SERVER_ERROR, null, null
                    )
                }
            }).destroyWith(disposables)
    }

    fun login() {
        val countryCode = resourcesProvider.getString(R.string.lg_txt_country_code_singapore)
        // The user name sent is the country-code string followed by the typed number. Null fields
        // are sent as empty.
        repository.login(countryCode + phoneNumber.value.orEmpty(), password.value.orEmpty())
            .applySchedulers()
            .mapToLoginResult()
            .doOnSubscribe { loadingViewModel.show() }
            .doFinally { loadingViewModel.hide() }
            .subscribeBy(onNext = {
                when (it) {
                    is RemoteResult.Success -> {
                        // The profile is stored before the main screen opens, so that the next
                        // start finds the session.
                        repository.getUser().applySchedulers().subscribeBy(onNext = {
                            navigateTo(MainActivity::class.java, clearStack = true, finishCurrent = true)
                        }).destroyWith(disposables)
                    }
                    is RemoteResult.UserDeactivated -> {
                        // Missing title or message is shown as an empty string. The inline error
                        // text is left unchanged.
                        loginView.showContactSupportDialog(it.title ?: "", it.errorMessage ?: "")
                    }
                    else -> {
                        // Chooses the message by failure type: unauthorized gives the
                        // invalid-login text, no internet gives the result's own message, and
                        // anything else gives the server-error text.
                        errorMessage.set(
                            when (it) {
                                is RemoteResult.UnauthorizedError ->
                                    resourcesProvider.getString(R.string.lg_txt_login_invalid)
                                is RemoteResult.NoInternetError -> it.errorMessage
                                else ->
                                    resourcesProvider.getString(R.string.lg_txt_server_error)
                            }
                        )
                        errorVisibility.set(View.VISIBLE)
                    }
                }
            })
            .destroyWith(disposables)
    }

    init {
        // fieldsFilled holds whether both fields are non-empty. combineLatest emits nothing until
        // each field has emitted once.
        Observable.combineLatest(
            phoneNumber.asFlow(),
            password.asFlow(),
            BiFunction { text1: String, text2: String -> text1 to text2 }
        ).map { (text1, text2) -> text1.isNotEmpty() && text2.isNotEmpty() }
            .subscribe { fieldsFilled.set(it) }
            .destroyWith(disposables)

        // Reset the stored job accepted state when it was saved on an earlier day
        val acceptedTermsAndCondition2 = preferences.getJobAcceptedState2()
        // Only a stored state whose status is false and whose offline timestamp is set gets
        // checked. A null state, a true status or a null timestamp is left as it is.
        if (acceptedTermsAndCondition2?.status == false) {
            val timeStamp = acceptedTermsAndCondition2.timestampOffline
            if (timeStamp != null) {
                val calendarNow = Calendar.getInstance()
                val calendar = Calendar.getInstance()
                calendar.time = timeStamp

                // Compares calendar days in the device's default zone. A state saved at 23:00 and
                // checked at 01:00 the next day differs in day-of-year and is reset. Any different
                // day resets it, whether earlier or later, while the same calendar day keeps it.
                if (calendarNow.get(Calendar.YEAR) != calendar.get(Calendar.YEAR) ||
                    calendarNow.get(Calendar.MONTH) != calendar.get(Calendar.MONTH) ||
                    calendarNow.get(Calendar.DAY_OF_YEAR) != calendar.get(Calendar.DAY_OF_YEAR)
                ) {
                    // Replaces the stored state with a newly constructed JobAcceptedState.
                    preferences.setJobAcceptedState(JobAcceptedState())
                }
            }
        }
    }
}
