package ai.rida.driver.ui.screen.account

import app.di.screen.AccountView
import ai.rida.driver.ui.base.ViewModelBinding
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel
import ai.rida.driver.ui.shareview.loading.LoadingViewModel
import ai.rida.driver.ui.shareview.toast.ToastViewModel
import androidx.databinding.ObservableField
import common.applySchedulers
import common.disposeBy
import common.toSingle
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
  private val sharedPreferenceStorage: SharedPreferenceStorage,
  private val logKitManager: LogKitManager,
  private val appDataRepository: AppDataRepository,
  val session: DriverSession,
  navigationEventHandler: NavigationEventHandler,
  private val networkClient: AccountView,
  alertViewModel: AlertViewModel,
  loadingViewModel: LoadingViewModel,
  toastViewModel: ToastViewModel,
) : ViewModelBinding(alertViewModel, loadingViewModel, toastViewModel, navigationEventHandler),
  AvatarUploadView {

  val isLoading = ObservableField<String>()

  /**
   * The presenter shares this view model's disposables, so its requests end with the view model.
   * It reports back through this object as its view.
   */
  val presenter: AvatarUploadPresenter = AvatarUploadPresenter(
    disposables,
    appDataRepository,
    sharedPreferenceStorage,
    this,
    logKitManager,
  )

  /**
   * Starts empty and takes the session user's avatar only when a user is present.
   */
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
   * Reached once an upload URL has been fetched, so the chooser opens only with a target ready.
   */
  override fun onImageSelected() {
    networkClient.showChooseAvatarSourceDialog()
  }

  override fun onUploadFailed() {
    networkClient.navigateBack()
  }

  override fun onAvatarUploaded(fileUpload: FileUpload) {
    // The chooser closes before the fileId check, so it closes even when nothing is confirmed.
    networkClient.navigateBack()
    if (fileUpload.fileId.isNullOrEmpty()) {
      return
    }
    // After confirming, the user is reloaded from the repository so avatarUrl shows the confirmed
    // avatar.
    appDataRepository.confirmAvatar(arrayOf(fileUpload.fileId))
        .applySchedulers()
        .map {
          appDataRepository.getUser()
        }
        .toSingle()
        .doOnSubscribe { showLoadingDialog() }
        .subscribeBy(onSuccess = { user ->
          hideLoadingDialog()
          avatarUrl.set(user.avatarUrl)
        })
        .disposeBy(disposables)
  }

}
