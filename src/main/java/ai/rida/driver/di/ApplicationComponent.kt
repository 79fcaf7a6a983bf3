/*
 * Builds the app-wide services once, in property order, and exposes them through many
 * screen-facing accessors that return those same instances. The order of initialization matters
 * because each property reads ones declared above it. The logger needs analytics, the session
 * needs gson and the logger, the HTTP clients need the session, Retrofit needs the API client, and
 * the repository needs the API wrappers. Several accessor names return the same session,
 * repository or logger object, so screens that ask under different names share one state.
 */
package ai.rida.driver.di

import ai.rida.driver.data.remote.AppRemote
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Bundle
import app.analytics.FirebaseAnalyticsProvider
import app.callbacks2.JobRemoteDataSourceImpl
import app.callbacks2.RemoteRepository
import app.core.ResultCallAdapterFactory
import app.core2.AuthHeaderInterceptor
import app.core2.ImageContentTypeInterceptor
import app.di.screen.AccountView
import app.earnings2.ScreenContract
import app.location.GpsManager
import app.location.GpsManagerImpl
import app.logging.FirebaseLogger
import app.logging.Logger
import app.main.MainScreenContract
import app.resources.ResourcesProvider
import app.session.DriverSession
import app.session.PrefsDriverSession
import app.ui.binding.ChangePasswordDependencies
import app.workaddress.WorkAddressScreen
import codescanner.di.CodeScannerDependencies
import com.google.android.gms.location.LocationServices
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.schedulers.Schedulers
import jobdetails.JobDetailScreen
import jobofferdi.JobOfferDetailParent
import network.ApiService
import network.FileUploadApi
import notifications.NotificationHelper
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import session.SessionStore
import session.SessionStoreImpl

/**
 * The app-wide graph: one instance of each shared service, built when the application starts.
 * Every screen's dependency key that the application answers is one of its interfaces.
 */
class ApplicationComponent(application: Application, baseUrl: String) :
    di.AppComponent,
    rerouting.AppComponent,
    JobOfferDetailParent,
    CodeScannerDependencies,
    ChangePasswordDependencies,
    app.fcm.AppComponent,
    JobDetailScreen,
    ScreenContract,
    AccountView,
    MainScreenContract,
    WorkAddressScreen {

    /**
     * The application itself, so this context lasts as long as the component.
     */
    override val context: Context = application

    /**
     * One Gson with default settings. The session store and Retrofit's converter both use it, so
     * stored JSON and network JSON parse the same way.
     */
    val gson: Gson = GsonBuilder().create()

    /**
     * Adds a default parameter to every analytics event and publishes the instance to
     * FirebaseAnalyticsProvider. This must run before anything reads that provider's lateinit
     * property, which throws until it is set.
     */
    val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(application).apply {
        setDefaultEventParameters(Bundle().apply { putString("ADR_VERSION", "1.1.14") })
        FirebaseAnalyticsProvider.analytics = this
    }

    override val logKitManager: Logger = FirebaseLogger(analytics)

    /**
     * The session uses gson and logKitManager, so both must be initialized above this line.
     */
    override val preferenceStorage: DriverSession = PrefsDriverSession(application, gson, logKitManager)

    override val userManager: SessionStore = SessionStoreImpl(preferenceStorage)

    override val resourcesProvider: ResourcesProvider = ResourcesProvider(application)

    /**
     * Every API call gets its auth header from the session. Bodies are logged only when the app is
     * debuggable (FLAG_DEBUGGABLE set); otherwise nothing is logged.
     */
    val apiClient: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(AuthHeaderInterceptor(preferenceStorage))
        .addInterceptor(HttpLoggingInterceptor().setLevel(
            if ((application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) HttpLoggingInterceptor.Level.BODY
            else HttpLoggingInterceptor.Level.NONE
        ))
        .build()

    /**
     * The client for file uploads, which logs headers but not bodies in every build.
     */
    val uploadClient: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(ImageContentTypeInterceptor())
        .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS))
        .build()

    /**
     * Calls are adapted by ResultCallAdapterFactory, which is given the io scheduler and the
     * logger.
     */
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(apiClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(ResultCallAdapterFactory(Schedulers.io(), logKitManager))
        .build()

    val apiService: ApiService = retrofit.create(ApiService::class.java)

    /**
     * newBuilder keeps the base url, the Gson converter and the call adapter but swaps in
     * uploadClient. FileUploadApi calls therefore skip the interceptors of apiClient.
     */
    val fileUploadApi: FileUploadApi = retrofit.newBuilder().client(uploadClient).build().create(FileUploadApi::class.java)

    val appRemote = AppRemote(apiService, fileUploadApi)

    /**
     * This one repository is handed out as configManager, remoteRepository() and
     * appDataRepository().
     */
    override val configManager: RemoteRepository =
        JobRemoteDataSourceImpl(logKitManager, resourcesProvider, userManager, preferenceStorage, appRemote)

    /**
     * Private: screens reach it only through getTabsBinding().
     */
    private val locationManager: GpsManager = GpsManagerImpl(
        LocationServices.getFusedLocationProviderClient(application),
        preferenceStorage,
        configManager,
        logKitManager,
        application
    )

    private val notificationHelper = NotificationHelper(application)

    override fun context(): Context = context

    override fun logger(): Logger = logKitManager

    override fun logKitManager(): Logger = logKitManager

    override fun driverSession(): DriverSession = preferenceStorage

    /**
     * This accessor and the five around it all return the one preferenceStorage, so a change made
     * through any name is seen through every other.
     */
    override fun sharedPreferenceStorage(): DriverSession = preferenceStorage

    override fun sessionManager(): DriverSession = preferenceStorage

    override fun appSession(): DriverSession = preferenceStorage

    override fun permissionManager(): DriverSession = preferenceStorage

    override fun getPreferences(): DriverSession = preferenceStorage

    override fun remoteRepository(): RemoteRepository = configManager

    override fun appDataRepository(): RemoteRepository = configManager

    override fun resourcesProvider(): ResourcesProvider = resourcesProvider

    /**
     * Three accessor names return the one session store built from preferenceStorage.
     */
    override fun sessionStore(): SessionStore = userManager

    override fun userManager(): SessionStore = userManager

    override fun userManagerInstance(): SessionStore = userManager

    override fun getTabsBinding(): GpsManager = locationManager

    override fun notificationManager(): NotificationHelper = notificationHelper
}
