/*
 * Holds the observable texts and visibility flags that a data-bound Home screen reads, built from
 * a `DriverSession`. Construction reads the session's config once to choose `VISIBLE` or `GONE`
 * for each feature row and for the online/offline pair. It also takes the session's user for the
 * summary text and label. `updateCurrentState` re-reads that user later, and the getters near the
 * end return the same observable objects under other names.
 */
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
import app.model.AppConfig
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
    @JvmField
    val homeData: DriverSession,
    @JvmField
    val profileSource: OnlineStateListener,
    @JvmField
    val rideSource: HomeWidgetHandler,
    val pricingHelper: RemoteRepository,
    val widgetModel: WidgetViewModel,
    val context: ResourcesProvider,
    accountScreenResultLauncher: ActivityResultLauncher<Intent>
) : ViewModelBinding(
    alertViewModel, loadingViewModel, toastViewModel, navigationHandler
) {

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val accountScreenLauncher: ActivityResultLauncher<Intent> =
        accountScreenResultLauncher as ActivityResultLauncher<Intent>

    @JvmField
    val count = ObservableField<String>("_/_")
    @JvmField
    val firstName = ObservableField<String>("_")
    @JvmField
    val email = ObservableField<String>("_ • _")

    // Visibility
    @JvmField
    val completionPercent = ObservableInt(View.VISIBLE)
    /**
     * This and the two online flags start `INVISIBLE`, but init always replaces the value with
     * `VISIBLE` or `GONE`.
     */
    @JvmField
    val subscriptionsVisibility = ObservableInt(View.INVISIBLE)
    @JvmField
    val onlineVisibility = ObservableInt(View.INVISIBLE)
    @JvmField
    val offlineVisibility = ObservableInt(View.INVISIBLE)
    @JvmField
    val cancelRidesVisibility = ObservableInt(View.GONE)
    @JvmField
    val boostVisibility = ObservableInt(View.GONE)

    /**
     * The address starts as a resource string rather than a placeholder pattern.
     */
    @JvmField
    val address = ObservableField<String>(context.getString(R.string.swa_home_no_address))

    /**
     * Captured once at construction and may be null; only `updateCurrentState` replaces it.
     */
    @JvmField
    var currentState: User? = homeData.getUser2()

    @JvmField
    val currentStateLabel = ObservableField<String>("")

    init {
        // This works because Kotlin runs initializers and init blocks in declaration order, so
        // `currentState` is already set here.
        email.set(userSummary(currentState))

        // Comparing with `== true` maps both a null config and a false flag to `GONE`.
        cancelRidesVisibility.set(if (homeData.getConfig()?.canCancelRides() == true) View.VISIBLE else View.GONE)
        subscriptionsVisibility.set(if (homeData.getConfig()?.hasSubscriptions() == true) View.VISIBLE else View.GONE)

        boostVisibility.set(if (homeData.getConfig()?.isInUserGroup() == true) View.VISIBLE else View.GONE)
        // Exactly one of the pair is visible; with a null config the offline view shows.
        if(homeData.getConfig()?.isOnline() == true) {
            onlineVisibility.set(View.VISIBLE)
            offlineVisibility.set(View.GONE)
        } else {
            onlineVisibility.set(View.GONE)
            offlineVisibility.set(View.VISIBLE)
        }

        // Runs last so the label reflects the user captured above.
        updateCurrentState()
    }

    /**
     * Re-reads the user from the session; with no user the label is set to null.
     */
    // The names Home and its summary handler use: the summary's count and earnings
    // texts, the address text, the session, the repository and the resources.
    val countText get() = count
    val placeholderText get() = firstName
    val addressText get() = address
    val preferenceStorage get() = homeData
    val repository get() = pricingHelper
    val resources get() = context
    /**
     * Delegates to `updateCurrentState`, so both names behave the same.
     */
    fun refreshState() = updateCurrentState()

    fun updateCurrentState() {
        // Overwrites the constructor's snapshot so later reads see the session's current user.
        currentState = homeData.getUser2()
        currentStateLabel.set(currentState?.getAvatarUrl())
    }
}

// The config flags of the Home rows: the work address row, the job offers card, the earnings views.
private fun AppConfig.canCancelRides() = isWorkAddressEnabled()
/**
 * Each extension only forwards to another `AppConfig` flag, so the online/offline choice in init
 * follows `isEarningEnabled`.
 */
private fun AppConfig.hasSubscriptions() = isOfferEnabled()
private fun AppConfig.isOnline() = isEarningEnabled()
private fun User.getAvatarUrl() = avatarUrl
