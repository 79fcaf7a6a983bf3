/*
 * Loads the driver's earnings summary and turns it into a day label, one row per week, and a
 * choice between the list and an empty-state view. Request failures show an embedded alert
 * instead, and an expired login goes to the base-class login navigation. The loading indicator is
 * shown on subscribe and hidden in doFinally. The subscription is added to the base-class
 * disposables. This class is also the EarningHandler given to its own adapter, so a tap on a week
 * row comes back to onEarningDayClick, which opens the details screen for that day.
 */
package ai.rida.driver.ui.screen.earning

import ai.rida.driver.ui.base.ViewModelBinding
import ai.rida.driver.ui.screen.earning.perweek.EarningPerWeekItemViewModel
import ai.rida.driver.ui.screen.earningdetails.EarningDetailsActivity
import ai.rida.driver.ui.shareview.alert.embed.EmbedAlertViewModel
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel
import ai.rida.driver.ui.shareview.loading.LoadingViewModel
import ai.rida.driver.ui.shareview.toast.ToastViewModel

import android.view.View

import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import app.earnings.EmbedAlertHost
import io.reactivex.rxkotlin.addTo
import common.applySchedulers
import earninglist.EarningHandler
import earninglist.ItemAdapter
import logging.Logger
import navigation.UiNavigationController
import app.callbacks2.RemoteRepository
import app.callbacks2.Result
import resources.ResourcesProvider
import common.subscribeResult
import session.ProviderScope
import app.core.TransitionType

class EarningsViewModel(
    inAppAlertViewModel: AlertViewModel,
    loadingViewModel: LoadingViewModel,
    toastViewModel: ToastViewModel,
    uiNavigationController: UiNavigationController,
    val earningRepository: RemoteRepository,
    resourcesProvider: ResourcesProvider,
    val logKitManager: Logger,
    val alertManager: EmbedAlertHost,
    @JvmField
    val sessionStore: ProviderScope
    ) : ViewModelBinding(inAppAlertViewModel, loadingViewModel, toastViewModel, uiNavigationController),
    EarningHandler {

    //Adapter
    @JvmField
    val earningList = ItemAdapter(resourcesProvider, logKitManager,this)

    //State of the view
    @JvmField
    val dayLabel = ObservableField("S$0")
    /**
     * Both visibility fields start as GONE, so neither the list nor the empty state shows until a
     * load succeeds.
     */
    @JvmField
    val emptyStateVisibility = ObservableInt(View.GONE)
    @JvmField
    val listVisibility = ObservableInt(View.GONE)

    fun loadEarnings() {
        // Any further results from this stream pass through the same branches below.
        earningRepository.getSettings()
            .applySchedulers()
            .doOnSubscribe {
                showLoading()
            }
            .doFinally {
                // Runs on success, on error and on disposal, so the loading indicator cannot stay
                // on screen.
                hideLoading()
            }
            .subscribeResult {
                when(it) {
                    is Result.Success -> {
                        // Clears an alert left by an earlier failed load before the fresh data is
                        // shown.
                        alertManager.hideEmbedAlert()

                        val earningSummaryResponse = it.data
                        // Falls back to the same default text the field starts with when the
                        // response has no first summary.
                        dayLabel.set(earningSummaryResponse.getFirstSummary() ?: "S$0")

                        val earnings = earningSummaryResponse.earning
                        // A null list and an empty list both go to the empty state. The adapter is
                        // not cleared here, so any earlier rows stay submitted but are hidden.
                        if(earnings == null || earnings.isEmpty()) {
                            listVisibility.set(View.GONE)
                            emptyStateVisibility.set(View.VISIBLE)
                        } else {
                            emptyStateVisibility.set(View.GONE)
                            listVisibility.set(View.VISIBLE)

                            // Wraps each week summary in its row view model. Every row shares this
                            // view model's logger.
                            val earnings = earnings.map {
                                EarningPerWeekItemViewModel(it, logKitManager)
                            }
                            earningList.submitList(earnings)
                        }
                    }
                    is Result.UnauthorizedError -> {
                        // No alert or state change happens here. Handling is left entirely to the
                        // base class.
                        navigateToLoginOnTokenExpired()
                    }
                    is Result.NoInternetError -> {
                        // The label and list are reset, but the visibility fields are left
                        // unchanged, so the list or empty-state area stays as the last success set
                        // it.
                        alertManager.showEmbedAlert(EmbedAlertViewModel.EmbedAlertType.ALERT_NO_INTERNET_CONNECTION)
                        dayLabel.set("S$0")
                        earningList.submitList(null)
                    }
                    else -> {
                        // Every result other than success, unauthorized or no-internet is shown as
                        // a server error.
                        alertManager.showEmbedAlert(EmbedAlertViewModel.EmbedAlertType.ALERT_SERVER_ERROR)
                        dayLabel.set("S$0")
                        earningList.submitList(null)
                    }
                }
            }
            .addTo(disposables)
    }

    /**
     * The bundle key must match the key EarningDetailsActivity reads. With finishCurrent false,
     * this screen stays on the back stack below the details screen.
     */
    override fun onEarningDayClick(earningDay: String) {
        navigateTo(
            EarningDetailsActivity::class.java,
            bundleOf("earning_day_detail" to earningDay),
            finishCurrent = false,
            clearStack = false,
            transition = TransitionType.FROM_BOTTOM_TO_TOP
        )
    }
}
