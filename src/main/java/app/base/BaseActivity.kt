package app.base

import ai.rida.driver.R
import ai.rida.driver.ui.base.ViewModelBinding
import ai.rida.driver.ui.screen.login.LoginActivity
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel
import ai.rida.driver.ui.shareview.loading.LoadingViewModel
import ai.rida.driver.ui.shareview.toast.ToastViewModel
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.v_2
import app.callbacks.PermissionGroup
import app.callbacks.PermissionRequester
import app.core.CrashReporter
import app.logging.Logger
import app.session.DriverSession
import l.ResourcesProvider
import lifecycle.LifecycleListener
import mb.Disposables
import session.SessionHelper
import v6.Preconditions
import z.NavigationEventHandler

abstract class BaseActivity<VM : ViewModelBinding, VDB : ViewDataBinding> : AppCompatActivity(), LifecycleListener, NavigationEventHandler {

    lateinit var binder: VDB
    var extras: Bundle? = null
    lateinit var permissionManager: PermissionRequester
    lateinit var logKitManager: Logger
    /**
     * Open so a subclass can bind its view model under another binding variable id; the default is
     * 15.
     */
    open val viewModelVariableId = 15
    lateinit var alertViewModel: AlertViewModel
    lateinit var permissionAlertViewModel: AlertViewModel
    lateinit var loadingViewModel: LoadingViewModel
    lateinit var toastViewModel: ToastViewModel
    lateinit var sharedPreferenceStorage: DriverSession
    lateinit var resourcesProvider: ResourcesProvider
    lateinit var turnOnGpsDialog: AlertDialog
    val disposables = Disposables(0)
    @get:LayoutRes abstract val layoutId: Int
    abstract val viewModel: VM
    abstract fun initViews()

    final override fun attachHost(host: v_2) {
        host.s(this@BaseActivity)
    }

    override fun onBackPressed() {
        // Preconditions runs first, then the view model, and super.onBackPressed last.
        Preconditions.onBackPressed(this)
        viewModel.onBackPressed()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the screen on for every activity built on this base.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // binder has to exist before initViews and bindViewModels, which use it. The alert,
        // loading and toast view models must be set by then, or the lateinit access throws.
        binder = DataBindingUtil.setContentView(this, layoutId)
        initViews()
        bindViewModels()
        // Replaces the process-wide default handler on every activity creation; logKitManager must
        // already be set.
        Thread.setDefaultUncaughtExceptionHandler(CrashReporter(logKitManager))
        // extras stays null when the intent has no "BUNDLE_EXTRA" bundle.
        extras = intent.getBundleExtra("BUNDLE_EXTRA")
        SessionHelper.bind(viewModel)

        // Must be set here, before onResume or the GPS receiver can call checkGpsEnabled.
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Not cancelable, so the dialog stays until checkGpsEnabled finds GPS on and dismisses it.
        turnOnGpsDialog = AlertDialog.Builder(this)
                .setMessage(resourcesProvider.getString(R.string.turn_on_gps))
                .setCancelable(false)
                .setPositiveButton(resourcesProvider.getString(R.string.alert_open_setting), OpenSettingsClickListener(this)).create()
    }

    override fun onDestroy() {
        // Subscriptions are disposed before super.onDestroy.
        disposables.dispose()
        viewModel.clearDisposables()
        alertViewModel.clearDisposables()
        permissionAlertViewModel.clearDisposables()
        loadingViewModel.clearDisposables()
        toastViewModel.clearDisposables()
        super.onDestroy()
    }

    override final fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button behaves exactly like back; final, so subclasses cannot change
        // this.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    open fun bindViewModels() {
        binder.setVariable(viewModelVariableId, viewModel)
        binder.setVariable(1, alertViewModel)
        binder.setVariable(10, permissionAlertViewModel)
        binder.setVariable(8, loadingViewModel)
        binder.setVariable(14, toastViewModel)
    }

    /**
     * Re-checks the permissions on every resume, except on the login screen.
     */
    override fun onResume() {
        super.onResume()
        // The login screen skips the permission and GPS checks.
        if (this !is LoginActivity) {
            // From Android 13 (TIRAMISU) on, storage is left out of the check.
            val permissions = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) arrayOf(PermissionGroup.LocationPermission, PermissionGroup.CameraPermission)
            else arrayOf(PermissionGroup.StoragePermission, PermissionGroup.LocationPermission, PermissionGroup.CameraPermission)
            if (permissionManager.isGranted(*permissions)) {
                sharedPreferenceStorage.setPermissionsGrant(true)
                permissionAlertViewModel.hide()
                checkGpsEnabled()
            } else {
                sharedPreferenceStorage.setPermissionsGrant(false)
                permissionAlertViewModel.setAlertType(if (sharedPreferenceStorage.hasDeniedPermissionBefore()) AlertViewModel.AlertType.ALERT_OPEN_APP_SETTING
                else AlertViewModel.AlertType.ALERT_ENABLE_PERMISSIONS, null, null)
            }
        }
    }

    lateinit var locationManager: LocationManager

    final override fun onStart() {
        super.onStart()
        // Registered on the application context in onStart and removed in onStop, so provider
        // changes are handled only while the activity is started.
        this.applicationContext.registerReceiver(gpsReceiver, IntentFilter("android.location.PROVIDERS_CHANGED"))
    }

    final override fun onStop() {
        this.applicationContext.unregisterReceiver(gpsReceiver)
        super.onStop()
    }

    private val gpsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            checkGpsEnabled()
        }
    }

    open fun onGpsEnabled() {}

    /**
     * onGpsEnabled can run many times: on each resume, grant and provider-change broadcast while
     * GPS is on.
     */
    fun checkGpsEnabled() {
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if (turnOnGpsDialog.isShowing) {
                turnOnGpsDialog.dismiss()
            }
            onGpsEnabled()
        } else turnOnGpsDialog.show()
    }

    override fun onAlertActionClicked() {
        logKitManager.logWarning("Got notify from enable permissions AlertView")
        // After an earlier denial, the user is sent to this app's details page in system settings;
        // otherwise the permissions are requested again.
        if (sharedPreferenceStorage.hasDeniedPermissionBefore()) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val uri = Uri.fromParts("package", this.packageName, null)
            intent.data = uri
            startActivity(intent)
        } else {
            // The request always includes storage, whatever the Android version.
            permissionManager.request(PermissionGroup.StoragePermission, PermissionGroup.LocationPermission, PermissionGroup.CameraPermission)
                    .onResult(PermissionResultCallback(this as BaseActivity<ViewModelBinding, ViewDataBinding>))
        }
    }
}
