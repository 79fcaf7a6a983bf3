/*
 * Runs the account screen: it wires its dependencies by hand, then changes the avatar by
 * requesting an upload target, choosing an image from a bottom sheet, cropping it and uploading
 * it. The sheet's crop action sends the picked or photographed image to CropImageActivity.
 * onActivityResult uploads the crop only when the presenter holds a fileUpload with a non-empty
 * url. cropSource and startCrop are shared between the sheet and onPhotoTaken, so a camera photo
 * is cropped through the action the sheet stored.
 */
package ai.rida.driver.ui.screen.account

import account.AccountDependencies
import account.AccountModule
import account.AccountModuleFactory
import account.AccountModuleProvider
import app.di.screen.AccountView
import account.AccountViewModelProvider
import app.di.screen.AvatarSourceDialogView
import account.DialogDependencyProvider
import account.LoggerDependencyProvider
import account.RepositoryDependencyProvider
import account.SessionDependencyProvider
import account.StorageDependencyProvider
import ai.rida.driver.R
import ai.rida.driver.di.DIParent
import ai.rida.driver.ui.base.ViewModelBinding
import alert.PermissionAlertViewModelProvider
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import app.base.BaseActivity
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.theartofdev.edmodo.cropper.CropImageOptions
import com.theartofdev.edmodo.cropper.CropImageView
import common.CommonModule
import common.applySchedulers
import common.checkFromComponent
import common.disposeBy
import app.contract.PassthroughResultContract
import dagger.internal.DoubleCheck
import app.dialog.DialogBuilder
import app.dialog.DialogFactory
import dialog.DialogProviders
import app.dialog2.DialogType
import io.reactivex.rxkotlin.subscribeBy
import java.io.File
import app.viewmodel.factories.LoadingViewModelFactory
import app.di.ScopedProvider
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import resources.ResourcesProviderFactory
import toast.ToastViewModelFactory
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.result.ActivityResult
import app.avatar.UploadResultHandler
import app.avatar.UploadStateHandler
import app.callbacks.PermissionManagerFactory
import app.databinding.AccountBindingBase
import app.di.screen.AccountActions
import javax.inject.Provider
import common.subscribeResult
import v6.AppUtils

class AccountActivity : BaseActivity<AccountViewModel, AccountBindingBase>(), AccountActions {

  override val layoutId = R.layout.activity_account

  /**
   * Assigned near the end of initViews; because it is lateinit, any read before that throws.
   */
  override lateinit var viewModel: AccountViewModel
  private lateinit var dialogFactory: DialogFactory
  /**
   * Replaced by a new bottom sheet on each showChooseAvatarSourceDialog call; navigateBack needs
   * it to have been set at least once.
   */
  private lateinit var chooseAvatarSourceDialog: DialogBuilder

  /**
   * The image the crop opens with: null lets the user pick one from the gallery; a taken photo is
   * set here while its crop starts. startCrop is the sheet's crop action.
   */
  private var cropSource: Uri? = null
  /**
   * Stays a no-op until showChooseAvatarSourceDialog stores its crop action, so a photo result
   * before that is saved but not cropped.
   */
  private var startCrop: () -> Unit = {}


  /**
   * Registered as a field initializer because the Activity Result API needs registration before
   * the activity starts; every camera result, cancels included, goes to onPhotoTaken.
   */
  private val avatarPickerLauncher =
      registerForActivityResult(PassthroughResultContract()) { result -> onPhotoTaken(result) }


  companion object {
    const val DEFAULT_VALUE = 0
  }

  /**
   * Each DoubleCheck.provider caches what its factory makes, so every get() on it returns the same
   * instance; the view model provider receives several of these sources, so any get() it makes
   * shares the instances assigned below.
   */
  override fun initViews() {
    // Wires the screen's dependencies by hand and injects them into this activity
    val dependencies = (applicationContext as DIParent).get(AccountDependencies::class)
    val accountModule = AccountModule(this)
    val resourcesProviderSource = DoubleCheck.provider(
        ResourcesProviderFactory.create(
            CommonModule(),
            DoubleCheck.provider(AccountModuleProvider(accountModule, 0))
        )
    )
    val alertDependency = DoubleCheck.provider(AccountModuleFactory(accountModule, 1))
    val storageDependency = StorageDependencyProvider(dependencies)
    val alertViewModelSource =
        DoubleCheck.provider(DialogProviders.createAlertViewModel(alertDependency, storageDependency))
    val permissionAlertViewModelSource =
        DoubleCheck.provider(PermissionAlertViewModelProvider(alertDependency, storageDependency))
    val loadingViewModelSource = DoubleCheck.provider(LoadingViewModelFactory.InstanceHolder.INSTANCE)
    val toastViewModelSource = DoubleCheck.provider(ToastViewModelFactory.InstanceHolder.INSTANCE)
    val moduleDependency = DoubleCheck.provider(AccountModuleProvider(accountModule, 1))
    val loggerDependency = LoggerDependencyProvider(dependencies)
    val dialogFactorySource = DoubleCheck.provider(
        DialogProviders.createDialogFactory(
            DialogDependencyProvider(dependencies),
            DoubleCheck.provider(Provider { supportFragmentManager })
        )
    )
    val repositoryDependency = RepositoryDependencyProvider(dependencies)
    val viewDependency = DoubleCheck.provider(AccountModuleFactory(accountModule, 0))
    val sessionDependency = SessionDependencyProvider(dependencies)
    val viewModelSource = DoubleCheck.provider(
        AccountViewModelProvider(
            accountModule,
            alertViewModelSource,
            loadingViewModelSource,
            toastViewModelSource,
            moduleDependency,
            loggerDependency,
            storageDependency,
            dialogFactorySource,
            repositoryDependency,
            viewDependency,
            sessionDependency,
            0
        )
    )

    resourcesProvider = resourcesProviderSource.get()
    val storage = dependencies.sharedPreferenceStorage()
    checkFromComponent(storage)
    sharedPreferenceStorage = storage
    alertViewModel = alertViewModelSource.get()
    permissionAlertViewModel = permissionAlertViewModelSource.get()
    loadingViewModel = loadingViewModelSource.get()
    toastViewModel = toastViewModelSource.get()
    val session = dependencies.driverSession()
    checkFromComponent(session)
    permissionManager = PermissionManagerFactory.create(AppUtils(), Provider { this }).get()
    val logger = dependencies.logKitManager()
    checkFromComponent(logger)
    logKitManager = logger
    // viewModel is set only here, so nothing earlier in initViews can reach it.
    viewModel = viewModelSource.get()
    dialogFactory = dialogFactorySource.get()
  }

  /**
   * Requests one upload target for a png file through the presenter's repository; loading shows on
   * subscribe and doFinally hides it after success, error or disposal, while UploadStateHandler
   * receives the outcome.
   */
  override fun changeAvatar() {
    val presenter = viewModel.presenter
    presenter.appDataRepository.requestUploadUrl(null, 2, arrayOf("png"))
        .applySchedulers()
        .doOnSubscribe { presenter.view.showLoading() }
        .doFinally { presenter.view.hideLoading() }
        .subscribeResult(UploadStateHandler(presenter))
        .disposeBy(presenter.disposables)
  }

  override fun showChooseAvatarSourceDialog() {
    // A new sheet is built on every call, so navigateBack dismisses only the latest one.
    chooseAvatarSourceDialog = dialogFactory.create(DialogType.BOTTOM_SHEET)
    val dialogLayout = AvatarSourceDialogView(this)

    // The capture result returns through avatarPickerLauncher to onPhotoTaken; the sheet stays
    // open meanwhile.
    val openCameraClickListener = {
      // region ---- Open Camera ----
      val imageCaptureIntent =
          Intent(MediaStore.ACTION_IMAGE_CAPTURE)
      avatarPickerLauncher.launch(imageCaptureIntent)
      // endregion
    }

    val dialogDismissClickListener = {
      chooseAvatarSourceDialog.dismiss()
    }

    // Rectangle crop with guidelines and auto zoom, giving a PNG of at most 500 by 500 pixels,
    // returned to onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE; cropSource is read when
    // the action runs, not when it is built, which is why onPhotoTaken sets it just before calling
    // startCrop.
    val cropImageClickListener = {
      val cropImageOptions = CropImageOptions().apply {
        guidelines = CropImageView.Guidelines.ON
        cropShape = CropImageView.CropShape.RECTANGLE
        maxCropResultWidth = 500
        maxCropResultHeight = 500
        autoZoomEnabled = true
        outputCompressFormat = Bitmap.CompressFormat.PNG
      }
      cropImageOptions.validate()
      cropImageOptions.validate()
      val cropIntent = Intent()
      cropIntent.setClass(this, CropImageActivity::class.java)
      val bundle = Bundle()
      bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE, cropSource)
      bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, cropImageOptions)
      cropIntent.putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE, bundle)
      startActivityForResult(cropIntent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE)
    }
    startCrop = cropImageClickListener

    dialogLayout.binding.avatarGallery.setOnClickListener {
      dialogDismissClickListener()
    }

    dialogLayout.binding.avatarCamera.setOnClickListener {
      openCameraClickListener()
    }

    // A gallery tap runs the crop with cropSource still null.
    dialogLayout.binding.avatarGallery.setOnClickListener {
      cropImageClickListener()
    }

    chooseAvatarSourceDialog
        .withLayout(dialogLayout)
        .apply {
          setCancelCallback { dismiss() }
          show(true)
        }
  }

  /**
   * The view model's onUploadFailed and onAvatarUploaded call this through AccountActions; it only
   * closes the sheet and leaves the activity open.
   */
  override fun navigateBack() {
    chooseAvatarSourceDialog.dismiss()
  }

  /**
   * Acts only on the crop request code: on RESULT_OK the cropped file becomes a PNG request body
   * for presenter.fileUpload.url, and nothing is uploaded if the uri has no path or fileUpload is
   * null or has a null or empty url.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    when (requestCode) {
      CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
        val result= data?.getParcelableExtra<CropImage.ActivityResult>(CropImage.CROP_IMAGE_EXTRA_RESULT)
        if(resultCode == Activity.RESULT_OK){
          val resultUri = result!!.uri
          val imageFile = resultUri.path?.let { File(it) }
          val requestBody = imageFile?.asRequestBody("image/png".toMediaTypeOrNull())
          if (requestBody != null) {
            val presenter = viewModel.presenter
            val fileUpload = presenter.fileUpload
            if (fileUpload != null && !fileUpload.url.isNullOrEmpty()) {
              // Same loading pattern as changeAvatar; UploadResultHandler gets the same fileUpload
              // whose url was used.
              presenter.appDataRepository.uploadImage(fileUpload.url, requestBody)
                  .applySchedulers()
                  .doOnSubscribe { presenter.view.showLoading() }
                  .doFinally { presenter.view.hideLoading() }
                  .subscribeResult(UploadResultHandler(presenter, fileUpload))
                  .disposeBy(presenter.disposables)
            }
          }
        }else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE){
          val error = result!!.error
        }
      }
    }
  }

  override fun showProgress() {}

  override fun hideProgress() {}

  override fun hideKeyboard() {}

  /**
   * The presenter's view is the view model, whose showLoading also ends in showLoading2, so both
   * routes show the same loading view.
   */
  override fun showLoading() {
    viewModel.showLoading2()
  }

  override fun hideLoading() {
    viewModel.hideLoading2()
  }

  /**
   * The binding's name for changeAvatar: the avatar image and its edit icon both start the avatar
   * flow (the screen's actions have no other step for them).
   */
  override fun startAvatarChange() = changeAvatar()

  /**
   * The camera hands back a small photo (no output file is given to it): it is saved as a PNG in
   * the cache folder and cropped like a picked image.
   */
  private fun onPhotoTaken(result: ActivityResult) {
    // The thumbnail is read before the result check; a non-OK result or a missing bitmap returns
    // without cropping.
    val photo = result.data?.extras?.get("data") as Bitmap?
    if (result.resultCode != Activity.RESULT_OK || photo == null) return
    // A fixed name, so each new photo overwrites the last one in the cache folder.
    val photoFile = File(cacheDir, "avatar_photo.png")
    // use closes the stream even if compress throws; the quality value 100 has no effect on PNG,
    // which is lossless.
    photoFile.outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }
    cropSource = Uri.fromFile(photoFile)
    startCrop()
    // Reset right after, since startCrop has already put the uri into the crop intent; a later
    // gallery tap then starts without this photo.
    cropSource = null
  }

}
