/*
 * Base for data-bound screens. onCreate inflates the layout, calls initViews, binds the screen's
 * view model and four shared view models to fixed binding variable ids, and makes the view model a
 * lifecycle observer. Between onStart and onStop it listens for location provider changes. On each
 * resume outside the login screen it checks permissions and then GPS, showing a dialog that can't
 * be cancelled until GPS is on. sendEvent turns navigation events into started activities, results
 * or finish calls. The lateinit collaborators must be assigned before bindViewModels runs in
 * onCreate, for example in initViews, or reading them throws.
 */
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
import app.callbacks.PermissionGroup
import app.callbacks.PermissionRequester
import app.core.CrashReporter
import app.logging.Logger
import app.session.DriverSession
import l.ResourcesProvider
import lifecycle.LifecycleListener
import io.reactivex.disposables.CompositeDisposable
import navigation.Event
import navigation.IntentEvent
import navigation.ResultEvent
import app.core.TransitionType
import z.NavigationEventHandler

abstract class BaseActivity<VM : ViewModelBinding, VDB : ViewDataBinding> : AppCompatActivity(), LifecycleListener, NavigationEventHandler {

    /**
     * Assigned in onCreate before initViews runs, so initViews and every later step can read it.
     */
    lateinit var binder: VDB
    /**
     * Set in onCreate only after initViews and bindViewModels, so it is still unset while those
     * two run.
     */
    var extras: Bundle? = null
    lateinit var permissionManager: PermissionRequester
    lateinit var logKitManager: Logger
    /**
     * The binding variable id for the screen's view model; a subclass overrides it when its layout
     * uses another id.
     */
    open val viewModelVariableId = 15
    lateinit var alertViewModel: AlertViewModel
    lateinit var permissionAlertViewModel: AlertViewModel
    lateinit var loadingViewModel: LoadingViewModel
    lateinit var toastViewModel: ToastViewModel
    lateinit var sharedPreferenceStorage: DriverSession
    lateinit var resourcesProvider: ResourcesProvider
    /**
     * Built at the end of onCreate; checkGpsEnabled needs it and locationManager, so it must not
     * run before then.
     */
    lateinit var turnOnGpsDialog: AlertDialog
    /**
     * Disposed in onDestroy; by RxJava's rules, anything added after that is disposed at once.
     */
    val disposables = CompositeDisposable()
    @get:LayoutRes abstract val layoutId: Int
    abstract val viewModel: VM
    abstract fun initViews()

    override fun onBackPressed() {
        // The view model runs first, and super.onBackPressed last.
        viewModel.onBackPressed()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every screen built on this class keeps the display on while it is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binder = DataBindingUtil.setContentView(this, layoutId)
        initViews()
        bindViewModels()
        // Replaces the process-wide default handler each time any screen is created.
        Thread.setDefaultUncaughtExceptionHandler(CrashReporter(logKitManager))
        extras = intent.getBundleExtra("BUNDLE_EXTRA")
        // From here the view model receives this activity's lifecycle events.
        lifecycle.addObserver(viewModel)

        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Back presses and outside touches can't close the dialog; checkGpsEnabled dismisses it
        // once GPS is on.
        turnOnGpsDialog = AlertDialog.Builder(this)
                .setMessage(resourcesProvider.getString(R.string.turn_on_gps))
                .setCancelable(false)
                .setPositiveButton(resourcesProvider.getString(R.string.alert_open_setting), OpenSettingsClickListener(this)).create()
    }

    override fun onDestroy() {
        // The hook runs before anything is disposed, so subclasses can still use their
        // subscriptions.
        onDestroy2()
        disposables.dispose()
        viewModel.clearDisposables()
        alertViewModel.clearDisposables()
        permissionAlertViewModel.clearDisposables()
        loadingViewModel.clearDisposables()
        toastViewModel.clearDisposables()
        super.onDestroy()
    }

    /**
     * Final, so the toolbar home button always goes through onBackPressed and the view model sees
     * it.
     */
    override final fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    open fun bindViewModels() {
        // Each id must match a variable in the layout; data binding's setVariable returns false
        // and binds nothing when the layout lacks it.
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
        onResume2()
        onScreenResumed()
        if (this !is LoginActivity) {
            // From API 33 only location and camera are required; below it storage is required as
            // well.
            val permissions = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) arrayOf(PermissionGroup.LocationPermission, PermissionGroup.CameraPermission)
            else arrayOf(PermissionGroup.StoragePermission, PermissionGroup.LocationPermission, PermissionGroup.CameraPermission)
            // Only a full grant hides the alert and goes on to the GPS check.
            if (permissionManager.isGranted(*permissions)) {
                sharedPreferenceStorage.setPermissionsGrant(true)
                permissionAlertViewModel.hide()
                checkGpsEnabled()
            } else {
                sharedPreferenceStorage.setPermissionsGrant(false)
                // On a first denial hasDeniedPermissionBefore is still false, so the alert asks to
                // enable permissions; once PermissionResultCallback has recorded a denial, it
                // offers the app settings instead.
                permissionAlertViewModel.setAlertType(if (sharedPreferenceStorage.hasDeniedPermissionBefore()) AlertViewModel.AlertType.ALERT_OPEN_APP_SETTING
                else AlertViewModel.AlertType.ALERT_ENABLE_PERMISSIONS, null, null)
            }
        }
    }

    /**
     * Assigned in onCreate before the receiver can be registered in onStart.
     */
    lateinit var locationManager: LocationManager

    final override fun onStart() {
        super.onStart()
        // Registered on the application context and paired with the unregister in onStop; Android
        // throws if a receiver is unregistered without being registered.
        this.applicationContext.registerReceiver(gpsReceiver, IntentFilter("android.location.PROVIDERS_CHANGED"))
    }

    final override fun onStop() {
        // Unregistered before super.onStop, and the stop hooks run after it.
        this.applicationContext.unregisterReceiver(gpsReceiver)
        super.onStop()
        onStop2()
        onScreenStopped()
    }

    public override fun onPause() {
        // The three pause hooks run in this order, after super.onPause.
        super.onPause()
        onPause2()
        onScreenPaused()
        onPaused()
    }

    // Hooks for the screens, called from the lifecycle methods above.
    override fun onResume2() {}
    override fun onStop2() {}
    override fun onDestroy2() {}
    open fun onPause2() {}
    open fun onPaused() {}
    open fun onScreenResumed() {}
    open fun onScreenPaused() {}
    open fun onScreenStopped() {}

    /**
     * Re-checks the stored session; the login screen overrides it.
     */
    open fun checkSession() {}

    fun getActivityContext(): Context = this

    // Other names the screens use for the fields above.
    val dataBinding: VDB get() = binder
    val binding: VDB get() = binder
    var preferences: DriverSession
        get() = sharedPreferenceStorage
        set(value) { sharedPreferenceStorage = value }
    var activityHelper: PermissionRequester
        get() = permissionManager
        set(value) { permissionManager = value }

    /**
     * Opens the screen or intent of a navigation event; its bundle travels under "BUNDLE_EXTRA".
     */
    override fun sendEvent(event: Any) {
        // Events of any other type are ignored.
        when (event) {
            is Event -> {
                // An event with neither a screen nor an intent only closes this screen.
                if (event.intent == null && event.activityClass == null && event.finishCurrent) return finish()
                // An Event with no intent, no activity class and finishCurrent false returns here
                // without doing anything.
                val intent = event.intent ?: Intent(this, event.activityClass ?: return)
                // The bundle is attached even when the event brings its own intent.
                event.bundle?.let { intent.putExtra("BUNDLE_EXTRA", it) }
                if (event.clearStack) {
                    // CLEAR_TASK together with NEW_TASK empties the task, so the started screen
                    // becomes its root.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                startActivity(intent)
                // Called right after startActivity, because overridePendingTransition only affects
                // the transition that has just been started.
                applyTransition(event.transition)
                if (event.finishCurrent) {
                    // Finishing after the start keeps this screen under the new one until the new
                    // one launches.
                    finish()
                }
            }
            is IntentEvent -> {
                // An intent with neither a component nor an action is this screen's result for the one that opened it.
                if (event.intent.component == null && event.intent.action == null) {
                    setResult(RESULT_OK, event.intent)
                    return finish()
                }
                startActivity(event.intent)
                applyTransition(event.transition)
            }
            is ResultEvent -> {
                // A ResultEvent without an activity class is dropped.
                val intent = Intent(this, event.activityClass ?: return)
                event.bundle?.let { intent.putExtra("BUNDLE_EXTRA", it) }
                event.launcher.launch(intent)
                applyTransition(event.transition)
            }
        }
    }

    /**
     * SHOW_DETAIL slides in from the left; both vertical types only cross-fade; null leaves the
     * system default animation.
     */
    private fun applyTransition(transition: TransitionType?) {
        when (transition) {
            TransitionType.SHOW_DETAIL -> overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out)
            TransitionType.FROM_BOTTOM_TO_TOP, TransitionType.FROM_TOP_TO_BOTTOM ->
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            null -> {}
        }
    }

    /**
     * Any provider change re-runs the GPS check, so the dialog follows GPS being switched on or
     * off while the screen is started.
     */
    private val gpsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            checkGpsEnabled()
        }
    }

    open fun onGpsEnabled() {}

    /**
     * onGpsEnabled fires on every check that finds GPS on, both on resume with permissions granted
     * and on each provider broadcast, so it can run many times.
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
        // After an earlier denial the app's system settings page is opened; otherwise the runtime
        // request is made again.
        if (sharedPreferenceStorage.hasDeniedPermissionBefore()) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The package URI points the settings page at this app.
            val uri = Uri.fromParts("package", this.packageName, null)
            intent.data = uri
            startActivity(intent)
        } else {
            // Always asks for storage, location and camera; the outcome goes to
            // PermissionResultCallback.
            permissionManager.request(PermissionGroup.StoragePermission, PermissionGroup.LocationPermission, PermissionGroup.CameraPermission)
                    .requestPermissions(PermissionResultCallback(this as BaseActivity<ViewModelBinding, ViewDataBinding>))
        }
    }
}
