/*
 * Loads one day's earning history by its day key and fills the date, amount and job-count texts
 * and the job adapter, or shows an inline error message. EarningDetailsActivity sets earningDay
 * and calls loadEarningDetail. A loading indicator wraps the request, and the subscription is
 * added to the base-class disposables.
 */
package ai.rida.driver.ui.screen.earningdetails

import ai.rida.driver.R
import ai.rida.driver.ui.base.ViewModelBinding
import ai.rida.driver.ui.screen.earningdetails.earningjob.EarningJobItemViewModel
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel
import ai.rida.driver.ui.shareview.loading.LoadingViewModel
import ai.rida.driver.ui.shareview.toast.ToastViewModel

import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import io.reactivex.rxkotlin.addTo
import common.applySchedulers
import earnings.EarningJobAdapter
import logging.Logger
import navigation.UiNavigationController
import app.callbacks2.RemoteRepository
import app.callbacks2.Result
import resources.ResourcesProvider
import common.subscribeResult

class EarningDetailViewModel(
    inAppAlertViewModel: AlertViewModel,
    loadingViewModel: LoadingViewModel,
    toastViewModel: ToastViewModel,
    uiNavigationController: UiNavigationController,
    val earningRepository: RemoteRepository,
    val resourcesProvider: ResourcesProvider,
    val logKitManager: Logger
    ) : ViewModelBinding(inAppAlertViewModel, loadingViewModel, toastViewModel, uiNavigationController) {

    /**
     * Set by the activity from its extras just before loading. It stays null if the extra is
     * missing.
     */
    @JvmField
    var earningDay: String? = null

    //State of the view
    @JvmField
    val dateText = ObservableField("")
    @JvmField
    val subtitleText = ObservableField("")
    @JvmField
    val totalText = ObservableField("")

    /**
     * errorMessage and errorVisibility work as a pair. A failed load sets both, and the next
     * successful load hides the message.
     */
    @JvmField
    val errorMessage = ObservableField("")
    @JvmField
    val errorVisibility = ObservableInt(View.GONE)

    //Adapter
    @JvmField
    var jobList = EarningJobAdapter()

    fun loadEarningDetail(earningDay: String) {
        // The request uses the parameter, not the earningDay field, so the two can differ if a
        // caller passes another key.
        earningRepository.getHistory(earningDay)
            .applySchedulers()
            .doOnSubscribe {
                showLoading()
            }
            .doFinally {
                hideLoading()
            }
            .subscribeResult {
                when(it) {
                    is Result.Success -> {
                        val earningDetail = it.data
                        // Hides an error left by an earlier attempt.
                        errorVisibility.set(View.GONE)
                        // Replaces whatever date text is already set with the date formatted from
                        // the response.
                        dateText.set(earningDetail.getFormattedDate(logKitManager))
                        subtitleText.set(earningDetail.getTotalAmount()?.formatSymbolAfter())
                        // The job total is shown as plain text, with no formatting or plural form.
                        totalText.set("${earningDetail.getTotalJobs()}")
                        // A null job list is passed on to the adapter as null.
                        val earningJobList = earningDetail.getJobs()?.map {
                            EarningJobItemViewModel(it, resourcesProvider, logKitManager)
                        }
                        jobList.submitList(earningJobList)
                    }
                    is Result.UnauthorizedError -> {
                        navigateToLoginOnTokenExpired()
                    }
                    is Result.NoInternetError -> {
                        // On failure, earlier texts and jobs are left in place and only the error
                        // message is shown.
                        errorMessage.set(resourcesProvider.getString(R.string.no_internet_sms))
                        errorVisibility.set(View.VISIBLE)
                    }
                    else -> {
                        errorMessage.set(resourcesProvider.getString(R.string.server_error_sms))
                        errorVisibility.set(View.VISIBLE)
                    }
                }
            }
            .addTo(disposables)
    }

    // The same members under the names the earning details binding reads.
    val adapter: EarningJobAdapter
        get() = jobList

    val detailId: String?
        get() = earningDay
}
