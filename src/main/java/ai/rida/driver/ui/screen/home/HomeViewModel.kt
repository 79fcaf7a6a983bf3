package ai.rida.driver.ui.screen.home

import ai.rida.driver.R
import ai.rida.driver.ui.base.ViewModelBinding
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel
import ai.rida.driver.ui.shareview.loading.LoadingViewModel
import ai.rida.driver.ui.shareview.toast.ToastViewModel
import ai.rida.driver.ui.shareview.widget.WidgetViewModel
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.q_2
import app.model.User
import navigation.NavigationEventHandler
import app.viewmodel.providers.HomeWidgetHandler
import app.viewmodel.providers.OnlineStateListener
import app.callbacks2.RemoteRepository
import resources.ResourcesProvider
import app.session.DriverSession
import v6.userSummary

class HomeViewModel(
    alertViewModel: AlertViewModel,
    loadingViewModel: LoadingViewModel,
    toastViewModel: ToastViewModel,
    navigationHandler: NavigationEventHandler,
    val homeData: DriverSession,
    val profileSource: OnlineStateListener,
    val rideSource: HomeWidgetHandler,
    val pricingHelper: RemoteRepository,
    val widgetModel: WidgetViewModel,
    val context: ResourcesProvider,
    accountScreenResultLauncher: q_2
) : ViewModelBinding(
    alertViewModel, loadingViewModel, toastViewModel, navigationHandler
) {

    /**
     * Only the launcher class is checked here, so a wrong type throws at construction; the Intent
     * type argument is erased and stays unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    val accountScreenLauncher: ActivityResultLauncher<Intent> =
        accountScreenResultLauncher as ActivityResultLauncher<Intent>

    val count = ObservableField<String>("_/_")
    val firstName = ObservableField<String>("_")
    val email = ObservableField<String>("_ • _")

    // Visibility
    val currentStateVisibility = ObservableInt(View.VISIBLE)
    val subscriptionsVisibility = ObservableInt(View.INVISIBLE)
    val onlineVisibility = ObservableInt(View.INVISIBLE)
    val offlineVisibility = ObservableInt(View.INVISIBLE)
    val cancelRidesVisibility = ObservableInt(View.GONE)
    val boostVisibility = ObservableInt(View.GONE)

    val address = ObservableField<String>(context.getString(R.string.swa_home_no_address))

    var currentState: User? = homeData.getUser2()

    val currentStateLabel = ObservableField<String>("")

    init {
        // Runs after currentState is assigned above, because Kotlin runs initializers and init
        // blocks in the order they are written.
        email.set(userSummary(currentState))

        // With no config, the comparison with true is false, so these rows stay hidden.
        cancelRidesVisibility.set(if (homeData.getConfig()?.canCancelRides() == true) View.VISIBLE else View.GONE)
        subscriptionsVisibility.set(if (homeData.getConfig()?.hasSubscriptions() == true) View.VISIBLE else View.GONE)

        boostVisibility.set(if (homeData.getConfig()?.isInUserGroup() == true) View.VISIBLE else View.GONE)
        // A null config counts as not online, so the offline view shows.
        if(homeData.getConfig()?.isOnline() == true) {
            onlineVisibility.set(View.VISIBLE)
            offlineVisibility.set(View.GONE)
        } else {
            onlineVisibility.set(View.GONE)
            offlineVisibility.set(View.VISIBLE)
        }

        updateCurrentState()
    }

    /**
     * Re-reads the user from the session; with no user the label is set to null.
     */
    fun updateCurrentState() {
        currentState = homeData.getUser2()
        currentStateLabel.set(currentState?.getAvatarUrl())
    }
}
