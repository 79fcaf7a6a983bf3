/*
 * Account screen view model: it exposes the session user's avatar URL and an avatar status to the
 * binding, and serves as the view of the AvatarUploadPresenter it builds. Presenter callbacks
 * become base-class loading, error toasts or login navigation, or are passed to the AccountActions
 * held as networkClient to open or close the avatar-source sheet. After an upload, a file id that
 * is present is confirmed with the repository.
 */
package ai.rida.driver.ui.screen.account

import app.di.screen.AccountView
import app.di.screen.AccountActions
import app.di.screen.AccountResultHandler
import resources.ResourcesProvider
import common.subscribeResult
import ai.rida.driver.ui.base.ViewModelBinding
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel
import ai.rida.driver.ui.shareview.loading.LoadingViewModel
import ai.rida.driver.ui.shareview.toast.ToastViewModel
import androidx.databinding.ObservableField
import common.applySchedulers
import common.disposeBy
import app.dialog.DialogFactory
import io.reactivex.rxkotlin.subscribeBy
import logging.LogKitManager
import app.model.FileUpload
import navigation.NavigationEventHandler
import repository.AppDataRepository
import app.session.DriverSession
import storage.SharedPreferenceStorage
import outcome.Outcome
import app.avatar.AvatarUploadPresenter
import app.avatar.AvatarUploadView

class AccountViewModel(
  private val dialogFactory: DialogFactory,
  private val logKitManager: LogKitManager,
  @JvmField
  val resources: ResourcesProvider,
  private val appDataRepository: AppDataRepository,
  @JvmField
  val session: DriverSession,
  navigationEventHandler: NavigationEventHandler,
  private val networkClient: AccountActions,
  alertViewModel: AlertViewModel,
  loadingViewModel: LoadingViewModel,
  toastViewModel: ToastViewModel,
) : ViewModelBinding(alertViewModel, loadingViewModel, toastViewModel, navigationEventHandler),
  AvatarUploadView {

  @JvmField
  val avatarStatus = ObservableField<String>()

  // The constructor's members under the names the account binding and handlers read.
  val dialogs: DialogFactory
    get() = dialogFactory

  val navigator: AccountActions
    get() = networkClient

  val userRepository: AppDataRepository
    get() = appDataRepository

  private fun showLoadingDialog() = showLoading2()

  private fun hideLoadingDialog() = hideLoading2()

  /** An error is shown as an error toast. */
  private fun showAlert(type: Outcome, title: String?, message: String?) = showToast(type, title, message)

  /**
   * Built during construction with this view model as its view and sharing its disposables, so
   * presenter subscriptions, including those the activity adds, sit with the view model's own.
   */
  val presenter: AvatarUploadPresenter = AvatarUploadPresenter(
    disposables,
    appDataRepository,
    logKitManager,
    this,
    resources,
  )

  /**
   * Starts as an empty string and takes the user's avatar URL once at construction; with no user
   * it stays empty.
   */
  @JvmField
  val avatarUrl = ObservableField("").apply {
    session.getUser()?.let {
      set(it.avatarUrl)
    }
  }

  override fun showLoading() {
    showLoadingDialog()
  }

  override fun hideLoading() {
    hideLoadingDialog()
  }

  override fun showError(title: String, message: String) {
    showAlert(Outcome.ERROR, title, message)
  }

  override fun navigateToLogin() {
    navigateToLoginOnTokenExpired()
  }

  /**
   * Opening the sheet is left to the AccountActions given as networkClient.
   */
  override fun onImageSelected() {
    networkClient.showChooseAvatarSourceDialog()
  }

  override fun onUploadFailed() {
    networkClient.navigateBack()
  }

  /**
   * The sheet is closed first in every case; a null or empty id ends here, otherwise the confirm
   * request shows loading on subscribe and hands its outcome to AccountResultHandler.
   */
  override fun onAvatarUploaded(fileUpload: FileUpload) {
    networkClient.navigateBack()
    if (fileUpload.id.isNullOrEmpty()) {
      return
    }
    appDataRepository.confirmImageUpload(arrayOf(fileUpload.id))
        .applySchedulers()
        .doOnSubscribe { showLoadingDialog() }
        .subscribeResult(AccountResultHandler(this))
        .disposeBy(disposables)
  }

}
