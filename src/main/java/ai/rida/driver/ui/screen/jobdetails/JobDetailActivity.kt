/*
 * Shows one delivery job and drives the driver's actions on it: taking photos, signatures, PIN
 * checks, fail-to-deliver reasons, calls, chat links and map routes. initViews assembles the
 * screen's providers by hand and fills the view-model and helper fields. onCreate reads the job id
 * and lays out the tabs and task list. The view model then calls back through the
 * JobDetailViewActions and TaskItemActions methods to show dialogs or start other apps. Every
 * upload goes through viewModel.fileUploadManager, keyed by a job or task id.
 */
package ai.rida.driver.ui.screen.jobdetails

import ai.rida.driver.R
import ai.rida.driver.ui.screen.jobdetails.failtodeliver.FailToDeliverView
import ai.rida.driver.ui.screen.jobdetails.failtodeliver.FailToDeliverViewModel
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel
import ai.rida.driver.ui.shareview.loading.LoadingViewModel
import ai.rida.driver.ui.shareview.toast.ToastViewModel

import android.content.Context
import helper.copyText
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.PersistableBundle
import android.provider.MediaStore
import android.view.View
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher

import alert.PermissionAlertProvider
import app.base.BaseActivity
import app.callbacks.DispatchingCallback
import app.callbacks.PermissionRequester
import callbacks.PermissionRequesterFactory
import contracts.StartForResult
import app.core.TransitionType
import core.openMapsNavigation
import core.openRouteInMaps
import app.databinding.JobDetailBinding
import di.DIParent
import app.dialog.ActionClickListener
import app.dialog.DialogBuilder
import app.dialog.DialogFactory
import dialog.DialogProviders
import app.dialog2.DialogType
import http.ContentType
import http.FileUploadBody
import http.UploadBody
import install.AppInstallChecker
import jobdetails.CameraResultHandler
import jobdetails.DialogDependencyProvider
import jobdetails.DialogModuleProvider
import jobdetails.FailToDeliverViewModelProvider
import jobdetails.JobDetailDependencies
import jobdetails.JobDetailDependencyProvider
import jobdetails.JobDetailModule
import jobdetails.JobDetailServiceProvider
import jobdetails.JobDetailViewActions
import jobdetails.JobDetailViewModelProvider
import jobdetails.PermissionModuleProvider
import jobdetails.SharedDependencyProvider
import jobdetails.SlideToActListener
import jobdetails.TabSwitchHandler
import jobdetails.ViewModelDependencyProvider
import jobdetails.ViewModelModuleProvider
import app.listener.Listener
import app.viewmodel.factories.LoadingViewModelFactory
import location.JobLocation
import modules.CommonModule
import app.pincode.PinCodeDialog
import app.pincode.PinConfirmClickListener
import app.pincode.PinLengthWatcher
import app.pincode.SignaturePadDialog
import app.di.ScopedProvider
import screen.DocumentResultHandler
import taskitem.TaskItemActions
import toast.ToastViewModelFactory
import util.ApiHolder

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLEncoder
import java.sql.Timestamp
import java.util.ArrayList

class JobDetailActivity :
    BaseActivity<JobDetailViewModel, JobDetailBinding>(),
    JobDetailViewActions,
    TaskItemActions,
    Listener {

    /**
     * The launchers are property initializers, so they register while the activity is being
     * constructed; registerForActivityResult must be called before the activity reaches STARTED.
     * Each launcher's result goes to the callback object passed here, so which launcher is
     * launched decides which handler sees the result.
     */
    private val cameraLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartForResult(), CameraResultHandler(this, 0))

    private val galleryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartForResult(), DispatchingCallback(3, this))

    private val documentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartForResult(), DocumentResultHandler(2, this))

    /**
     * This is the launcher handed out by getSettingsLauncher, just as documentLauncher is the one
     * returned by getPermissionLauncher.
     */
    private val fileLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartForResult(), CameraResultHandler(this, 1))

    override lateinit var viewModel: JobDetailViewModel
    lateinit var dialogFactory: DialogFactory
    override val layoutId = R.layout.activity_job_detail
    /**
     * Reassigned on every showJobDialog call. The save lambda reads this field when it runs, so it
     * always dismisses the most recently created sheet.
     */
    private lateinit var signatureCaptureBottomSheet: DialogBuilder

    private lateinit var failDeliverViewModel: FailToDeliverViewModel

    /**
     * Read from the launch extras or the saved state in onCreate and written back in
     * onSaveInstanceState under the same "job_id" key.
     */
    private var jobId: String? = null
    private var startJob: Boolean = false

    override fun getPermissionLauncher(): ActivityResultLauncher<Intent> {
        return documentLauncher
    }

    override fun getSettingsLauncher(): ActivityResultLauncher<Intent> {
        return fileLauncher
    }

    /**
     * Writes the camera thumbnail from the result's "data" extra as a PNG at full quality to
     * "image.png" in the private "imageDir" directory. Because the name is fixed, each capture
     * overwrites the previous file. If writing fails, it returns null. If the content type cannot
     * be parsed, it still returns a body, just with a null type.
     */
    fun saveCapturedImage(result: ActivityResult): FileUploadBody? {
        val bitmap: Bitmap = result.data?.extras?.get("data") as Bitmap

        // Save the captured image in the app-specific directory
        val dir = ContextWrapper(this).getDir("imageDir", Context.MODE_PRIVATE)
        var myPath: File? = File(dir, "image.png")
        try {
            FileOutputStream(myPath).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            myPath = null
        }

        return myPath?.let {
            val contentType = try {
                ContentType.parse("image/png")
            } catch (e: IllegalArgumentException) {
                null
            }
            FileUploadBody(it, contentType)
        }
    }

    /**
     * Same as saveCapturedImage, under the name the fail-to-deliver photo callback calls.
     */
    fun createFilePart(result: ActivityResult) = saveCapturedImage(result)

    /**
     * Keeps the chosen fail index and reason on the view model before the upload starts, so the
     * upload flow can read them as pending values. Nothing is uploaded when the view model has no
     * job id.
     */
    override fun onStatus(failIndex: Int, failReason: String?) {
        viewModel.pendingTaskId = failIndex
        viewModel.pendingMessage = failReason

        viewModel.getJobId()?.let { viewModel.fileUploadManager.upload(it, true, false, null) }
    }

    /**
     * Clears the reason selection first, then sends the fixed status code 40 with the fail index
     * and reason for the current job. A null job id skips the status update.
     */
    override fun onUpdate(failIndex: Int, failReason: String?) {
        failDeliverViewModel.resetReasons()
        viewModel.getJobId()?.let { viewModel.updateJobStatus(it, 40, failIndex, failReason) }
    }

    // Wires the screen's dependencies by hand and injects them into the fields.
    override fun initViews() {
        // The application class must implement DIParent, or this cast throws. Providers are built
        // bottom-up: each one takes the ones created before it, so they must come before the two
        // view-model providers that consume them.
        val dependencies =
            (applicationContext as DIParent).get(JobDetailDependencies::class) as JobDetailDependencies
        val view: FailToDeliverView = binder.failToDeliverView
        val module = JobDetailModule(this, view)

        val permissionRequesterProvider = ScopedProvider.of(
            PermissionRequesterFactory.create(
                CommonModule(),
                ScopedProvider.of(PermissionModuleProvider(module, 0))
            )
        )
        val dialogContextProvider = ScopedProvider.of(DialogModuleProvider(module, 0))
        val sharedDependency = SharedDependencyProvider(dependencies)
        val alertViewModelProvider =
            ScopedProvider.of(DialogProviders.alertViewModel(dialogContextProvider, sharedDependency))
        val permissionAlertViewModelProvider =
            ScopedProvider.of(PermissionAlertProvider(dialogContextProvider, sharedDependency))
        val loadingViewModelProvider = ScopedProvider.of(LoadingViewModelFactory.InstanceHolder.INSTANCE)
        val toastViewModelProvider = ScopedProvider.of(ToastViewModelFactory.InstanceHolder.INSTANCE)
        val sharedViewModelInput = ScopedProvider.of(ViewModelModuleProvider(module, 2))
        val jobDetailDependency = JobDetailDependencyProvider(dependencies)
        val jobDetailService = JobDetailServiceProvider(dependencies)
        val jobDetailDialogInput = ScopedProvider.of(DialogModuleProvider(module, 2))
        val viewModelDependency = ViewModelDependencyProvider(dependencies)
        val failToDeliverPermissionInput = ScopedProvider.of(PermissionModuleProvider(module, 1))
        val failToDeliverInput = ScopedProvider.of(ViewModelModuleProvider(module, 0))
        val failToDeliverViewModelProvider = ScopedProvider.of(
            FailToDeliverViewModelProvider(
                module,
                alertViewModelProvider,
                loadingViewModelProvider,
                toastViewModelProvider,
                sharedViewModelInput,
                failToDeliverPermissionInput,
                viewModelDependency,
                failToDeliverInput,
                sharedDependency,
                0
            )
        )
        val jobDetailInput = ScopedProvider.of(ViewModelModuleProvider(module, 1))
        val jobDetailViewModelProvider = ScopedProvider.of(
            JobDetailViewModelProvider(
                module,
                alertViewModelProvider,
                loadingViewModelProvider,
                toastViewModelProvider,
                sharedViewModelInput,
                jobDetailDependency,
                jobDetailService,
                sharedDependency,
                jobDetailDialogInput,
                viewModelDependency,
                failToDeliverViewModelProvider,
                jobDetailInput
            )
        )
        val dialogFactoryProvider = ScopedProvider.of(
            DialogProviders.dialogFactory(
                DialogDependencyProvider(dependencies),
                ScopedProvider.of(DialogModuleProvider(module, 1))
            )
        )

        // Each get() result is cast to its field's type, and a provider that yields another type
        // throws ClassCastException here. onCreate and bindViewModels read viewModel and
        // failDeliverViewModel, which are lateinit, so this method must have run before them.
        permissionManager = permissionRequesterProvider.get() as PermissionRequester
        logKitManager = dependencies.logKitManager
        alertViewModel = alertViewModelProvider.get() as AlertViewModel
        permissionAlertViewModel = permissionAlertViewModelProvider.get() as AlertViewModel
        loadingViewModel = loadingViewModelProvider.get() as LoadingViewModel
        toastViewModel = toastViewModelProvider.get() as ToastViewModel
        sharedPreferenceStorage = dependencies.preferenceStorage
        resourcesProvider = dependencies.resourcesProvider()
        viewModel = jobDetailViewModelProvider.get() as JobDetailViewModel
        failDeliverViewModel = failToDeliverViewModelProvider.get() as FailToDeliverViewModel
        dialogFactory = dialogFactoryProvider.get() as DialogFactory
    }

    @JvmName("jobDetailViewModel")
    fun getViewModel(): JobDetailViewModel {
        return viewModel
    }

    override fun onBackPressed() {
        // While the fail-to-deliver progress is visible, Back only clears the selected reasons and
        // keeps the screen open. Otherwise it falls through to normal Back handling.
        if (failDeliverViewModel.progressVisibility.get() == View.VISIBLE) {
            failDeliverViewModel.resetReasons()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Both branches launch the same image-capture intent. Only the launcher, and so the result
     * callback registered for it, differs: true goes to galleryLauncher and false to
     * cameraLauncher.
     */
    override fun setLoading(isCamera: Boolean) {
        // intent to take an image with the camera
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        if (isCamera) {
            galleryLauncher.launch(takePictureIntent)
        } else {
            cameraLauncher.launch(takePictureIntent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id may arrive as a Serializable in extras or as a plain string extra. The first
        // non-null source wins.
        jobId = (extras?.getSerializable("job_id") as String?) ?: intent?.getStringExtra("job_id")
        startJob = extras?.getBoolean("start_job") ?: false

        // A saved state overrides the launch extras. A bundle saved while jobId was null has no
        // "job_id" entry, so getString returns null and jobId is cleared.
        savedInstanceState?.let {
            jobId = it.getString("job_id")
            startJob = it.getBoolean("start_job")
        }

        with(binder.tabGroupView) {
            setupTabItems(
                listOf(getString(R.string.jd_txt_to_do), getString(R.string.jd_txt_completed))
            )
            // Tab 0 is To-do and tab 1 is Completed, so a job that is not active opens on the
            // Completed tab.
            setSelectedTab(if (!viewModel.isActiveJob) 1 else 0)
            setOnTabSelectedListener(TabSwitchHandler(this@JobDetailActivity))
        }

        binder.slideToActView.setOnSlideCompleteListener(SlideToActListener(this))

        with(binder.rvTask) {
            // Tasks are laid out in rows that wrap, aligned to the start edge.
            layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }

            // With no item animator, items change in place without change animations.
            binder.rvTask.itemAnimator = null
        }

        // Details are only fetched when an id was found. With a null id, the screen stays
        // unloaded.
        jobId?.let(viewModel::fetchJobDetails)
    }

    override fun bindViewModels() {
        super.bindViewModels()
        // Binds failDeliverViewModel to layout variable id 3, after the base class has made its
        // own bindings.
        binder.setVariable(3, failDeliverViewModel)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        jobId?.let {
            outState.putString("job_id", it)
        }
        // Uses the same keys that onCreate reads back, so recreating the activity restores the id
        // and flag.
        outState.putBoolean("start_job", startJob)
    }

    override fun onResume() {
        super.onResume()
        // Stamps the screen with the current time on every resume, in java.sql.Timestamp's string
        // form: date, time and fractional seconds.
        viewModel.lastUpdatedText.set(Timestamp(System.currentTimeMillis()).toString())
    }

    override fun onConfirm() {
        viewModel.clearSelection(TransitionType.FROM_TOP_TO_BOTTOM)
    }

    override fun reloadJobDetails() {
        jobId?.let {
            viewModel.reloadJobDetails(it)
        }
    }

    override fun onClose() {
        viewModel.clearSelection()
    }

    /**
     * The tab titles are found by tag: the TextView tagged "0" gets the to-do count and the one
     * tagged "1" gets the completed count, matching the list order. For example, updateBadge(3, 5)
     * puts 3 on the first title and 5 on the second.
     */
    override fun updateBadge(toDo: Int, completed: Int) {
        with(binder.tabGroupView) {
            val tabTitles = listOf(
                getString(R.string.jd_txt_to_do_w_quantity, toDo),
                getString(R.string.jd_txt_completed_w_quantity, completed),
            )

            tabTitles.forEachIndexed { index, title ->
                rootView.findViewWithTag<TextView>(index.toString()).text = title
            }
        }
    }

    override fun clearSelection() {
        binder.slideToActView.reset()
    }

    override fun requestSignature(taskId: String) {
        showJobDialog(taskId)
    }

    /**
     * Uploads only when state is non-null, but the sheet is dismissed either way. Any dismissal of
     * the sheet resets the slide control, so the driver can slide again.
     */
    override fun showJobDialog(state: String?) {
        signatureCaptureBottomSheet = dialogFactory.create(DialogType.BOTTOM_SHEET)
        val view = SignaturePadDialog(this@JobDetailActivity)

        val onSave: (UploadBody) -> Unit = { file ->
            state?.let {
                viewModel.fileUploadManager.upload(it, false, true, file)
            }
            signatureCaptureBottomSheet.dismiss()
        }
        view.binding.saveButton.setOnClickListener(ActionClickListener(view, onSave))

        with(signatureCaptureBottomSheet.withLayout(view)) {
            setOutsideClickListener { dismiss() }
            show(true)
        }

        signatureCaptureBottomSheet.onDialogDismissListener {
            binder.slideToActView.reset()
        }
    }

    override fun showDeactivatedDialog(job: String, state: String?) {
        val dialogBuilder = dialogFactory.create(DialogType.CENTER)
        val view = PinCodeDialog(this@JobDetailActivity)
        // The job string itself is the expected PIN. Its length sets the number shown in the title
        // and is given to the length watcher and the dialog view.
        val pinLength = job

        val title = resourcesProvider.getStringArg(
            R.string.jd_txt_enter_pin_code_title,
            pinLength.length,
        )
        val error = resourcesProvider.getString(R.string.jd_txt_error_pin_code)

        // Confirm dismisses the dialog before any upload; every close resets the slider, as the
        // signature sheet's does.
        val onConfirm: () -> Unit = {
            dialogBuilder.dismiss()
            state?.let {
                viewModel.fileUploadManager.upload(it, false, false, null)
            }
        }
        view.binding.pinCodeTitle.text = title

        view.binding.ipcEdtPinCodeValue.addTextChangedListener(
            PinLengthWatcher(pinLength, view),
        )
        view.pinLength = pinLength

        view.binding.confirmButton.setOnClickListener(
            PinConfirmClickListener(view, error, onConfirm),
        )

        dialogBuilder.withLayout(view)
        dialogBuilder.setOutsideClickListener {
            dismiss()
            binder.slideToActView.reset()
        }
        dialogBuilder.onDialogDismissListener { binder.slideToActView.reset() }
        dialogBuilder.show(true)
    }

    /**
     * The dialog cannot be cancelled. It shows a close icon, and its OK button only dismisses it.
     */
    override fun showInfoDialog(message: String?) {
        val dialogBuilder = dialogFactory.create(DialogType.CENTER)

        with(dialogBuilder) {
            config.message = message
            setPositiveButton(R.string.ok)
            config.showCloseIcon = true
            config.cancelable = false
            setPositiveClickListener { dismiss() }
            show(true)
        }
    }

    override fun showAlertDialog(title: String?, message: String?) {
        val dialogBuilder = dialogFactory.create(DialogType.CENTER)

        with(dialogBuilder) {
            // A null title or message is shown as an empty string. OK clears the selection, and
            // the outside-click handler does nothing.
            config.title = title ?: ""
            config.message = message ?: ""
            setPositiveButton(R.string.ok)
            setPositiveClickListener { viewModel.clearSelection() }
            setOutsideClickListener { }
            config.cancelable = false
            show(true)
        }
    }

    /**
     * Builds and shows a new centered dialog with the reload-failure title and message, centered.
     * OK dismisses it and clears the selection.
     */
    override fun dismissDialog() {
        val dialogBuilder = dialogFactory.create(DialogType.CENTER)

        with(dialogBuilder) {
            setTitle(R.string.jd_reload_fail_title)
            setMessage(R.string.jd_reload_fail_sms)
            config.messageCentered = true
            setPositiveButton(R.string.ok)
            config.showCloseIcon = false
            config.cancelable = false

            setPositiveClickListener {
                dismiss()
                viewModel.clearSelection()
            }

            show(true)
        }
    }

    override fun showMessage(phoneNumber: String) {
        // Uri.fromParts builds a tel: URI with the number as its body, so "123" becomes tel:123.
        // The number is opened with ACTION_VIEW.
        val uri: Uri = Uri.fromParts("tel", phoneNumber, null)
        val callIntent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(callIntent)
    }

    override fun showToast(message: String?) {
        ApiHolder.showToast(this, message)
    }

    override fun showErrorDialog(phoneNumber: String, state: String?) {
        val packageManager: PackageManager = packageManager
        // The installed check counts as passed when verify returns normally and as failed when it
        // throws NameNotFoundException. If the app is missing, the method does nothing.
        val isWhatsApp = try {
            AppInstallChecker.verify(packageManager)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

        if (isWhatsApp) {
            // app is installed
            val isMsg = state.isNullOrBlank()
            // A null or blank state opens the chat link with only the phone number. Otherwise the
            // text is URL-encoded as UTF-8 and appended, so "on my way" becomes &text=on+my+way.
            // The phone number goes in unencoded.
            val url: String = if (isMsg) {
                "https://api.whatsapp.com/send?phone=$phoneNumber"
            } else {
                "https://api.whatsapp.com/send?phone=$phoneNumber" + "&text=" + URLEncoder.encode(
                    state,
                    "UTF-8")
            }
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        }
    }

    override fun navigateTo(taskId: String) {
        // Makes the same upload call as a confirmed PIN: keyed by the task id, with both flags
        // false and no file.
        viewModel.fileUploadManager.upload(taskId, false, false, null)
    }

    override fun onItemSelected(location: JobLocation) {
        location.openMapsNavigation(this)
    }

    /**
     * Opens the whole list of locations as one route in maps, while onItemSelected navigates to a
     * single location.
     */
    override fun setPhotos(photoUrlList: ArrayList<JobLocation>) {
        photoUrlList.openRouteInMaps(this)
    }

    override fun copyToClipboard(text: String) {
        copyText(text)
    }

    override fun showInfoMessage(message: String) {
        showInfoDialog(message)
    }

    override fun openUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    object Args {
        /**
         * Builds launch extras with the same keys onCreate reads. start_job is always false here.
         */
        fun createArgs(jobId: String): Bundle {
            return ApiHolder.bundleOf(
                "job_id" to jobId,
                "start_job" to false,
            )
        }
    }
}
