/*
 * Holds the state bound to the failed-delivery screen. It turns the session's failed-delivery
 * reason types into item view models for the reason adapter and clears selections on reset. It
 * also exposes submit, progress, error and photo flags. Loading runs once in init and can be run
 * again; reset changes only item states and progress.
 */
package ai.rida.driver.ui.screen.jobdetails.failtodeliver

import ai.rida.driver.ui.base.ViewModelBinding
import ai.rida.driver.ui.screen.jobdetails.failtodeliver.reasonitem.ReasonItemViewModel
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel
import ai.rida.driver.ui.shareview.loading.LoadingViewModel
import ai.rida.driver.ui.shareview.toast.ToastViewModel
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.listener.Listener
import navigation.NavigationEventHandler
import provider.ResourcesProvider
import reasonitem.ReasonItemAdapter
import reasonlist.ReasonItemCallback
import app.session.DriverSession

class FailToDeliverViewModel(
    alertVM: AlertViewModel,
    loadingVM: LoadingViewModel,
    toastVM: ToastViewModel,
    eventHandler: NavigationEventHandler,
    reasonCallback: ReasonItemCallback,
    driverSession: DriverSession,
    resources: Listener,
    reasonRepository: ResourcesProvider
) : ViewModelBinding(alertVM, loadingVM, toastVM, eventHandler) {

    val resources = resources

    @JvmField
    val reasonRepository = reasonRepository
    @JvmField
    val reasonAdapter = ReasonItemAdapter(reasonCallback)

    @JvmField
    val submitEnabled = ObservableBoolean(false)
    @JvmField
    val progressVisibility = ObservableInt(View.GONE)

    @JvmField
    val errorText = ObservableField("")

    @JvmField
    var photoOptional = false

    private val driverSession = driverSession

    init {
        loadReasons()
    }

    /**
     * Lists the reason types the session holds; the job detail screen calls it again once it has
     * fetched them.
     */
    fun loadReasons() {
        // When the session's reason types are null, the adapter keeps whatever items it already
        // had.
        driverSession.failedDeliveryReasonTypes?.let { reasons ->
            reasonAdapter.setItems(
                ArrayList<ReasonItemViewModel>().apply {
                    // Only the last item gets true for its selected flag: with three reasons,
                    // indexes 0 and 1 get false and index 2 gets true.
                    reasons.forEachIndexed { index, reason ->
                        add(ReasonItemViewModel(reason, index == reasons.size - 1))
                    }
                }
            )
        }
    }

    /**
     * Unsets each selected item's state and hides progress. submitEnabled, errorText and
     * photoOptional are left as they are.
     */
    fun resetReasons() {
        // toList copies the selection first, so the loop runs over a fixed list while each state
        // is cleared.
        reasonAdapter.selectedItems.toList().forEach {
            it.state.set(false)
        }

        progressVisibility.set(View.GONE)
    }
}
