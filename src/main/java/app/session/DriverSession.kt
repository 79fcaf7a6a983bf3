/*
 * Declares the persistent driver session: auth and push tokens, user, app config, UI and
 * permission flags, server type lists, last known location and job accepted state. The type lists
 * are written together through updateTypes. clear() resets only part of this state, and
 * PrefsDriverSession stores it in SharedPreferences.
 */
package app.session

import androidx.lifecycle.MutableLiveData
import app.model.AppConfig as Config
import app.model.JobAcceptedState
import app.model.TextTriple as LatLng
import app.model.Type as Type2
import app.model.TypeResponse
import app.model.User

interface DriverSession {
    fun isPermissionsGrant2(): Boolean
    fun setPushToken(p:String?)
    fun setConfig(p:Config?)
    fun setShowToolTipDone(p:Boolean)
    fun getAccessToken2(): String?
    fun markDeniedPermissionBefore()
    fun getUser2(): User?
    fun getConfig(): Config?
    fun isTypesStored():Boolean
    fun getLatestUserLocation2(): LatLng?
    fun getNeedToShowTooltipState(): MutableLiveData<Boolean>
    fun getFailedDeliveryReasonTypes2(): List<Type2>?
    fun getJobAcceptedState2(): JobAcceptedState?
    fun setAccessToken(p:String?)
    fun setAcceptedTermsAndCondition(p:Boolean)
    fun setPostDeviceDone(p:Boolean)
    fun isPostDeviceDone2(): Boolean
    fun setPermissionsGrant(p:Boolean)
    fun getAcceptedTermsAndCondition2(): Boolean
    fun isShowToolTipDone2(): Boolean
    fun updateTypes(typeResponse: TypeResponse)
    fun setLatestUserLocation(p:LatLng?)
    fun getPushToken2(): String?
    fun setNeedToShowTooltip(p:Boolean)
    fun setRefreshToken(p:String?)
    fun getRefreshToken2(): String?
    fun setJobAcceptedState(p:JobAcceptedState?)
    fun setUser(p: User?)
    fun clear()
    fun isJobAcceptedStateMissing(): Boolean
    fun hasDeniedPermissionBefore(): Boolean
    /**
     * Returns an Int code. In PrefsDriverSession, no stored state or a status of true gives 1, and
     * any other status gives 2.
     */
    fun getJobStatus(): Int

}
