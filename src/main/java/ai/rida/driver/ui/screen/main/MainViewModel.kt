package ai.rida.driver.ui.screen.main

import ai.rida.driver.ui.base.ViewModelBinding
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel
import ai.rida.driver.ui.shareview.loading.LoadingViewModel
import ai.rida.driver.ui.shareview.toast.ToastViewModel
import app.callbacks2.RemoteRepository
import app.logging.Logger
import app.navigation.NavigationEventHandler
import app.session.DriverSession

/**
 * The first four arguments go to the shared base; the last three are kept as public properties for
 * bindings and callers.
 */
class MainViewModel(alertViewModel: AlertViewModel,
               loadingViewModel: LoadingViewModel,
    toastViewModel: ToastViewModel,
    navigationEventHandler: NavigationEventHandler,
val driverRepository: DriverSession,
val preferences: RemoteRepository,
                    val settings : Logger):ViewModelBinding(alertViewModel,loadingViewModel,toastViewModel,navigationEventHandler)
