/*
 * Implements DriverSession by keeping every value in one private SharedPreferences file. Each
 * private property delegates to a StringPref, BooleanPref, ClassPref or JsonTypePref bound to one
 * key. Every getter therefore reads the file, and object getters parse the JSON again. Every
 * setter writes straight through. Object decode failures are sent to the Logger and read as null.
 * A change listener registered at construction watches the job accepted state key and posts to a
 * LiveData.
 */
package app.session

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.logging.Logger
import app.model.AppConfig as Config
import app.model.JobAcceptedState
import app.model.TextTriple as LatLng
import app.model.Type as Type2
import app.model.TypeResponse
import app.model.User
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PrefsDriverSession(
    context: Context,
    gson: Gson,
    private val reporter: Logger
) :
    DriverSession {
    /**
     * applicationContext keeps the session from holding on to the caller's Context, which may be
     * an Activity. MODE_PRIVATE limits the file to this app.
     */
    private val sharedPreferences = context.applicationContext.getSharedPreferences(
        "RIDA_driver",
        Context.MODE_PRIVATE
    )

    /**
     * Wraps the failure in a new Throwable and hands it to the Logger. The message is the
     * localized message, or nothing when that is null, followed by a tag naming what failed. Every
     * object pref here uses this as its onError.
     */
    fun Exception.reportError(type: String) {
        reporter.logException(Throwable("${this.localizedMessage ?: ""} - $type"))
    }

    private val userPref = ClassPref(
        sharedPreferences,
        "pref_user",
        gson,
        User::class.java
    ) { e -> e.reportError(User::class.java.name) }
    @set:JvmName("userPrefSet")
    private var user by userPref

    private val configPref = ClassPref(
        sharedPreferences,
        "config",
        gson,
        Config::class.java
    ) { e -> e.reportError(Config::class.java.name) }
    /**
     * No JvmName is needed here, because the name configs produces setConfigs, which differs from
     * setConfig.
     */
    private var configs by configPref

    private val accessTokenPref = StringPref(sharedPreferences, "pref_access_token")
    @set:JvmName("accessTokenPrefSet")
    private var accessToken by accessTokenPref

    private val refreshTokenPref = StringPref(sharedPreferences, "pref_refresh_token")
    @set:JvmName("refreshTokenPrefSet")
    private var refreshToken by refreshTokenPref

    private val pushTokenPref = StringPref(sharedPreferences, "pref_push_token")
    @set:JvmName("pushTokenPrefSet")
    private var pushToken by pushTokenPref

    private val jobAcceptedStatePref = ClassPref(
        sharedPreferences,
        "job_accepted_state",
        gson,
        JobAcceptedState::class.java
    ) { e -> e.reportError(JobAcceptedState::class.java.name) }
    @set:JvmName("jobAcceptedStatePrefSet")
    private var jobAcceptedState by jobAcceptedStatePref

    private val acceptTermsPref = BooleanPref(sharedPreferences, "accept_terms_and_condition")
    @set:JvmName("acceptedTermsAndConditionPrefSet")
    private var acceptedTermsAndCondition by acceptTermsPref

    private val showTooltipPref = BooleanPref(sharedPreferences, "show_tooltip_at_home")
    @set:JvmName("isShowToolTipDonePrefSet")
    private var isShowToolTipDone by showTooltipPref

    private val permissionsGrantPref = BooleanPref(sharedPreferences, "is_permissions_grant")
    @set:JvmName("isPermissionsGrantPrefSet")
    private var isPermissionsGrant by permissionsGrantPref

    private val needToShowTooltipPref = BooleanPref(sharedPreferences, "need_to_show_tooltip")
    @set:JvmName("needToShowTooltipPrefSet")
    private var needToShowTooltip by needToShowTooltipPref

    private val postDeviceDonePref = BooleanPref(sharedPreferences, "is_post_device_done")
    @set:JvmName("isPostDeviceDonePrefSet")
    private var isPostDeviceDone by postDeviceDonePref

    /**
     * Only markDeniedPermissionBefore writes this flag, and it only sets it to true. clear()
     * leaves it untouched.
     */
    private val deniedPermissionPref =
        BooleanPref(sharedPreferences, "has_denied_gps_permission before")
    private var hasDeniedPermissionBefore by deniedPermissionPref

    private val latestUserLocationPref = ClassPref(
        sharedPreferences,
        "latest_user_location",
        gson,
        LatLng::class.java
    ) { e -> e.reportError("-latestUserLocation" + LatLng::class.java.name) }
    @set:JvmName("latestUserLocationPrefSet")
    private var latestUserLocation by latestUserLocationPref

    /**
     * The anonymous TypeToken subclass captures List<Type2> with its element type for Gson. The
     * four list prefs differ only in key and error tag.
     */
    private val banksPref =
        JsonTypePref<List<Type2>>(
            sharedPreferences,
            "banks",
            gson,
            type = object : TypeToken<List<Type2>>() {}.type
        ) { e ->
            e.reportError("-banks" + TypeToken::class.java.name)
        }
    private var banks by banksPref

    private val vehicleTypesPref =
        JsonTypePref<List<Type2>>(
            sharedPreferences,
            "vehicle_types",
            gson,
            type = object : TypeToken<List<Type2>>() {}.type
        ) { e ->
            e.reportError("-vehicleTypes" + TypeToken::class.java.name)
        }
    private var vehicleTypes by vehicleTypesPref

    private val userRoleTypesPref =
        JsonTypePref<List<Type2>>(
            sharedPreferences,
            "user_role_types",
            gson,
            type = object : TypeToken<List<Type2>>() {}.type
        ) { e ->
            e.reportError("-userRoleTypes" + TypeToken::class.java.name)
        }
    private var userRoleTypes by userRoleTypesPref

    private val failedDeliveryReasonTypesPref =
        JsonTypePref<List<Type2>>(
            sharedPreferences,
            "failed_delivery_reason_types",
            gson,
            type = object : TypeToken<List<Type2>>() {}.type
        ) { e ->
            e.reportError("-failedDeliveryReasonTypes" + TypeToken::class.java.name)
        }
    private var failedDeliveryReasonTypes by failedDeliveryReasonTypesPref

    private val tooltipState: MutableLiveData<JobAcceptedState> = MutableLiveData()
    private val needToShowTooltipState: MutableLiveData<Boolean> = MutableLiveData()

    init {
        // Runs for changes to any key in the file, but acts only on the job accepted state key. It
        // re-reads the stored state and posts a new JobAcceptedState carrying only its status, or
        // false when no state can be read. postValue lets this run off the main thread.
        sharedPreferences.registerOnSharedPreferenceChangeListener { _, key ->
            when (key) {
                "job_accepted_state" -> {
                    tooltipState.postValue(
                        JobAcceptedState(status = jobAcceptedState?.status ?: false)
                    )
                }
            }
        }
    }

    override fun isPermissionsGrant2(): Boolean {
        return (isPermissionsGrant)
    }

    override fun setPushToken(p: String?) {
        pushToken = p
    }

    override fun setConfig(p: Config?) {
        configs = p
    }

    override fun setShowToolTipDone(p: Boolean) {
        isShowToolTipDone = p
    }

    override fun getAccessToken2(): String? {
        return accessToken
    }

    override fun markDeniedPermissionBefore() {
        hasDeniedPermissionBefore = true
    }

    override fun getUser2(): User? {
        return user
    }

    override fun getConfig(): Config? {
        return configs
    }

    // True only when both vehicle types and failed delivery reasons are stored.
    override fun isTypesStored(): Boolean {
        return !vehicleTypes.isNullOrEmpty() && !getFailedDeliveryReasonTypes2().isNullOrEmpty()
    }

    override fun getLatestUserLocation2(): LatLng? {
        return (latestUserLocation)
    }

    /**
     * Posts the stored flag on every call and returns the same LiveData instance. postValue is
     * asynchronous, so observers get the value after this method returns.
     */
    override fun getNeedToShowTooltipState(): MutableLiveData<Boolean> {
        needToShowTooltipState.postValue(needToShowTooltip)
        return needToShowTooltipState
    }

    override fun getFailedDeliveryReasonTypes2(): List<Type2>? {
        return failedDeliveryReasonTypes
    }

    override fun getJobAcceptedState2(): JobAcceptedState? {
        return jobAcceptedState
    }

    override fun setAccessToken(p: String?) {
        accessToken = p
    }

    override fun setAcceptedTermsAndCondition(p: Boolean) {
        acceptedTermsAndCondition = p
    }

    override fun setPostDeviceDone(p: Boolean) {
        isPostDeviceDone = p
    }

    override fun isPostDeviceDone2(): Boolean {
        return isPostDeviceDone
    }

    override fun setPermissionsGrant(p: Boolean) {
        isPermissionsGrant = p
    }

    override fun getAcceptedTermsAndCondition2(): Boolean {
        return acceptedTermsAndCondition
    }

    override fun isShowToolTipDone2(): Boolean {
        return isShowToolTipDone
    }

    /**
     * Each assignment is its own edit, so the four keys are written one at a time. Afterwards
     * isTypesStored is true only if both vehicleTypes and failedDeliveryReasonTypes in
     * typeResponse were non-empty.
     */
    override fun updateTypes(typeResponse: TypeResponse) {
        banks = typeResponse.banks
        vehicleTypes = typeResponse.vehicleTypes
        userRoleTypes = typeResponse.userRoleTypes
        failedDeliveryReasonTypes = typeResponse.failedDeliveryReasonTypes
    }

    override fun setLatestUserLocation(p: LatLng?) {
        latestUserLocation = p
    }

    override fun getPushToken2(): String? {
        return pushToken
    }

    override fun setNeedToShowTooltip(p: Boolean) {
        needToShowTooltip = p
    }

    override fun setRefreshToken(p: String?) {
        refreshToken = p
    }

    override fun getRefreshToken2(): String? {
        return refreshToken
    }

    override fun setJobAcceptedState(p: JobAcceptedState?) {
        jobAcceptedState = p
    }

    override fun setUser(p: User?) {
        user = p
    }

    /**
     * Config, the permission and denied-permission flags and the four type lists keep their
     * values. Job state is set to a freshly constructed JobAcceptedState rather than null, so its
     * key holds that object's JSON. When that text differs from what was stored, the change
     * listener fires.
     */
    override fun clear() {
        this.setUser(null)
        this.setAccessToken(null)
        this.setRefreshToken(null)
        this.setShowToolTipDone(false)
        this.setNeedToShowTooltip(false)
        this.setPushToken(null)
        this.setPostDeviceDone(false)
        this.setJobAcceptedState(JobAcceptedState())
        this.setLatestUserLocation(null)
        this.setAcceptedTermsAndCondition(false)
    }

    // True when no state is stored, otherwise the stored status.
    override fun isJobAcceptedStateMissing() =
        getJobAcceptedState2() == null || getJobAcceptedState2()?.status == true

    override fun hasDeniedPermissionBefore() = hasDeniedPermissionBefore

    /**
     * Example: a stored status of false fails the null check, matches status != true and returns
     * 2. A status of true falls through to else and returns 1.
     */
    override fun getJobStatus(): Int {
        return when {
            getJobAcceptedState2() == null -> {
                1
            }
            getJobAcceptedState2()?.status != true -> {
                2
            }
            else -> 1
        }
    }
}
