/*
 * Handles the result of the permission request made in BaseActivity.onAlertActionClicked. On a
 * grant it hides the permission alert, checks GPS and stores the grant and the tooltip flag. On a
 * denial it records the denial first, so the following check of hasDeniedPermissionBefore sees it
 * when choosing the alert type.
 */
package app.base

import ai.rida.driver.ui.base.ViewModelBinding
import ai.rida.driver.ui.shareview.alert.fullscreen.AlertViewModel
import androidx.databinding.ViewDataBinding

class PermissionResultCallback(private val activity: BaseActivity<ViewModelBinding, ViewDataBinding>) : Function1<Boolean, Unit> {
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            activity.permissionAlertViewModel.hide()
            activity.checkGpsEnabled()
            activity.sharedPreferenceStorage.setPermissionsGrant(true)
            activity.sharedPreferenceStorage.setNeedToShowTooltip(true)
        } else {
            activity.sharedPreferenceStorage.setPermissionsGrant(false)
            activity.sharedPreferenceStorage.markDeniedPermissionBefore()
            activity.permissionAlertViewModel.setAlertType(if (activity.sharedPreferenceStorage.hasDeniedPermissionBefore()) AlertViewModel.AlertType.ALERT_OPEN_APP_SETTING
            else AlertViewModel.AlertType.ALERT_ENABLE_PERMISSIONS, null, null)
        }
    }

}
