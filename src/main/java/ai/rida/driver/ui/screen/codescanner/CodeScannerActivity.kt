/*
 * Runs the barcode scanning screen for a job. initViews wires the alert, loading, toast and
 * permission objects and the view model through memoized Dagger providers. onCreate reads the job
 * and a start mode from the intent extras into companion fields and binds the job to the view
 * model. Each onResume makes sure camera permission is held, then builds the barcode detector and
 * camera source once, with ScanCallback(this) as the detector's processor. As CodeScannerHandler,
 * the activity plays the scan beep, navigates after a scan according to startFrom, and opens the
 * app settings when the scanner stops. onDestroy releases the sound and the camera.
 */
package ai.rida.driver.ui.screen.codescanner

import ai.rida.driver.R
import ai.rida.driver.ui.screen.jobdetails.JobDetailActivity
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel
import ai.rida.driver.ui.shareview.loading.LoadingViewModel
import ai.rida.driver.ui.shareview.toast.ToastViewModel

import android.annotation.SuppressLint
import android.content.Intent
import android.media.MediaActionSound
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.core.os.bundleOf

import app.dialog.AlertViewModelFactory

import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector

import dagger.internal.DoubleCheck

import codescanner.di.CodeScannerDependencies
import codescanner.di.CodeScannerHandler
import codescanner.di.CodeScannerModule
import codescanner.di.CodeScannerModuleProvider
import codescanner.di.CodeScannerViewModelFactory
import codescanner.di.ResourcesModule
import codescanner.di.ScanCallback
import codescanner.di.SurfaceCallback

import app.callbacks.PermissionManager
import app.callbacks.PermissionManagerFactory
import app.callbacks.Permissions

import l.ActivityModuleProvider

import app.viewmodel.factories.LoadingViewModelFactory

import app.core.NavigationHelper
import app.core.TransitionType

import app.model.Job

import toast.ToastViewModelFactory

import app.databinding.CodeScannerBinding

import v.DIParent

import v6.AppUtils

import app.core2.ModuleProviderFactory

import xd.ViewModelFactoryHelper

import app.base.BaseActivity
import app.base.PermissionResultListener
import app.callbacks.addListener

/**
 * Implements CodeScannerHandler, whose callbacks below handle beeps, navigation after a scan and a
 * camera that can't start.
 */
class CodeScannerActivity :
    BaseActivity<CodeScannerViewModel, CodeScannerBinding>(),
    CodeScannerHandler {
    override lateinit var viewModel:CodeScannerViewModel

    /**
     * Created on the first playBeep and released and cleared in onDestroy, so no sound object
     * exists until a beep is needed.
     */
    private var beepSound: MediaActionSound? = null

    /**
     * Per instance, so resuming this activity again does not build a second detector and camera
     * source; a new activity instance builds them again into the shared companion fields.
     */
    private var cameraBuilt = false

    /**
     * The same memoized wiring as the other screens. The numeric arguments are passed to the
     * provider classes as they stand, and the view model is assigned last after its dependencies.
     */
    override fun initViews() {
        val dependencies = (applicationContext as DIParent)
            .get(CodeScannerDependencies::class) as CodeScannerDependencies
        val module = CodeScannerModule(this)
        val permissionManagerProvider = DoubleCheck.provider(
            PermissionManagerFactory.create(
                AppUtils(),
                DoubleCheck.provider(ActivityModuleProvider(3, module))
            )
        )
        val activityProvider = DoubleCheck.provider(CodeScannerModuleProvider(module, 0))
        val resourcesModule = ResourcesModule(dependencies)
        val alertViewModelProvider =
            DoubleCheck.provider(AlertViewModelFactory.create(activityProvider, resourcesModule))
        val dialogAlertViewModelProvider =
            DoubleCheck.provider(ViewModelFactoryHelper(activityProvider, resourcesModule))
        val loadingViewModelProvider = DoubleCheck.provider(LoadingViewModelFactory.InstanceHolder.INSTANCE)
        val toastViewModelProvider = DoubleCheck.provider(ToastViewModelFactory.InstanceHolder.INSTANCE)
        val navigationHandlerProvider = DoubleCheck.provider(CodeScannerModuleProvider(module, 1))
        val scannerHandlerProvider = DoubleCheck.provider(ModuleProviderFactory(2, module))
        val viewModelProvider = DoubleCheck.provider(
            CodeScannerViewModelFactory(
                module,
                alertViewModelProvider,
                loadingViewModelProvider,
                toastViewModelProvider,
                navigationHandlerProvider,
                resourcesModule,
                scannerHandlerProvider
            )
        )
        permissionManager = permissionManagerProvider.get() as PermissionManager
        logKitManager = dependencies.logKitManager()
        alertViewModel = alertViewModelProvider.get() as AlertViewModel
        permissionAlertViewModel = dialogAlertViewModelProvider.get() as AlertViewModel
        loadingViewModel = loadingViewModelProvider.get() as LoadingViewModel
        toastViewModel = toastViewModelProvider.get() as ToastViewModel
        sharedPreferenceStorage = dependencies.sessionManager()
        resourcesProvider = dependencies.resourcesProvider()
        viewModel = viewModelProvider.get() as CodeScannerViewModel
    }

    override val layoutId: Int = R.layout.activity_code_scanner

    /**
     * Chosen by startFrom. Mode 1 builds an intent holding job_id = true (a boolean) and the mode,
     * and passes it to viewModel.startIntent. Mode 2 opens JobDetailActivity with the job's id (""
     * when null) and start_job = true, only if a job is bound. Any other value, such as 0, does
     * nothing.
     */
    override fun navigateAfterScan() {
        val flags:TransitionType = TransitionType.SHOW_DETAIL
        when (startFrom) {
            1 -> {
                with(Intent()) {
                    putExtra("job_id", true)
                    putExtra("start_from", startFrom)
                    viewModel.startIntent(this, flags)
                }
            }
            2 -> {
                viewModel.job?.let {
                    viewModel.navigateTo(
                        JobDetailActivity::class.java,
                        bundleOf(
                            "job_id" to (it.jobId ?: ""),
                            "start_job" to true
                        ),
                        false,
                        true,
                        flags
                    )
                }
            }
        }
    }

    /**
     * START_VIDEO_RECORDING is the MediaActionSound played as the scan beep; the same instance is
     * reused for later beeps.
     */
    override fun playBeep() {
        (beepSound ?: MediaActionSound().also { beepSound = it })
            .play(MediaActionSound.START_VIDEO_RECORDING)
    }

    /**
     * Sends the driver to the app settings, reached through viewModel.handle when camera
     * permission is refused.
     */
    override fun onScannerStopped() {
        NavigationHelper.openSettings(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On API 33 and above the typed getParcelable is used, and older releases use the
        // deprecated form. The as? cast leaves job null when extras or the key are missing,
        // overwriting any earlier job in the shared companion.
        job = with(extras) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) this?.getParcelable("job", Job::class.java)
            else @Suppress("DEPRECATION") this?.getParcelable<Parcelable>("job")
        } as? Job
        // The default 1 applies only when extras is null. A bundle without start_from gives
        // getInt's 0, so navigateAfterScan then does nothing.
        startFrom = extras?.getInt("start_from") ?: 1
        // Without a job nothing is bound, and the view model keeps its empty title and counts.
        job?.let {
            logKitManager.get("CodeScannerActivity").log("Bundle got this JOB: ", it)
            viewModel.bindJob(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        beepSound?.release()
        beepSound = null
        // The exception is swallowed because cameraSource is lateinit and stays uninitialized if
        // permission was never granted, which would throw here.
        try {
            cameraSource.stop()
            cameraSource.release()
        } catch (e: Exception) {
        }
    }

    /**
     * The detector and camera source are built once per activity. If permission is missing, the
     * camera starts only when it is granted, and a denial calls viewModel.handle().
     */
    override fun onResume() {
        super.onResume()
        // Runs at most once per instance because of cameraBuilt, whether called directly or from
        // the permission listener.
        val startCamera = {
            if (!cameraBuilt) {
                cameraBuilt = true
                barcodeDetector = BarcodeDetector.Builder(this)
                    .setBarcodeFormats(Barcode.ALL_FORMATS)
                    .build()
                // 1920x1080 is only requested; the size actually used depends on the camera.
                cameraSource = CameraSource.Builder(this, barcodeDetector)
                    .setRequestedPreviewSize(1920, 1080)
                    .setAutoFocusEnabled(true)
                    .build()
                binder.cameraPreview.holder.addCallback(SurfaceCallback())
                barcodeDetector.setProcessor(ScanCallback(this))
            }
        }

        // viewModel.handle forwards to the view model's CodeScannerHandler, whose onScannerStopped
        // opens the settings.
        val managePermissionRevoke = { viewModel.handle() }

        val cameraPermission = Permissions.Type.CAMERA
        val getCameraPermission = arrayOf(cameraPermission)
        // When permission is missing, every resume issues a new request, and the camera starts
        // only from the grant callback.
        if (permissionManager.isGranted(*getCameraPermission)) startCamera()
        else permissionManager.request(cameraPermission)
            .addListener(PermissionResultListener(startCamera, managePermissionRevoke))
    }

    override fun onScreenStopped() {
        // Back, or the job opened after a scan: no settings. Only a refused camera opens them.
    }

    override fun onScreenResumed() {}

    override fun onScreenPaused() {}

    /**
     * Companion fields are static, so job, startFrom and the camera objects outlive one activity
     * and are shared by all of its instances.
     */
    companion object {
        @JvmStatic
        var startFrom: Int = 1
        var job: Job? = null
        @SuppressLint("StaticFieldLeak")
        lateinit var cameraSource: CameraSource
        lateinit var barcodeDetector: BarcodeDetector
        @JvmField
        var lastScannedValue: String = ""
    }

    /**
     * The only shown way to build the extras bundle, using the same "job" and "start_from" keys
     * that onCreate reads.
     */
    class ArgsHolder private constructor(){
        companion object{
            @JvmStatic
            fun create(startFrom: Int, job: Job) = bundleOf(
                "job" to job,
                "start_from" to startFrom
            )
        }
    }
}
