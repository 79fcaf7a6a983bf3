/*
 * Holds the observable state of a full-screen alert: its texts, its icon, and the visibility of
 * its action, second button and container. setAlertType maps an AlertType to a preset title,
 * subtitle, button label and icon through setContent, then shows the container; hide only hides it
 * again. Fields are only overwritten, never reset, so anything a type does not set keeps the value
 * from an earlier call.
 */
package ai.rida.driver.ui.shareview.alert.fullscreen

import ai.rida.driver.R
import ai.rida.driver.ui.base.BaseViewModel
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import lifecycle.LifecycleListener
import app.resources.ResourcesProvider

class AlertViewModel(
    @JvmField
    val actionHandler: LifecycleListener?,
    val resources: ResourcesProvider
) : BaseViewModel() {

    @JvmField
    val title = ObservableField("")

    @JvmField
    val subtitle = ObservableField("")

    @JvmField
    val buttonText = ObservableField("")

    @JvmField
    val secondButtonText = ObservableField("")

    @JvmField
    val secondButtonVisibility = ObservableInt(View.GONE)

    @JvmField
    val iconRes = ObservableInt(0)

    @JvmField
    val actionVisibility = ObservableInt(View.VISIBLE)

    @JvmField
    val containerVisibility = ObservableInt(View.GONE)

    /**
     * Changed only by setAlertType with a non-null type; until then it reads
     * ALERT_ENABLE_PERMISSIONS.
     */
    @JvmField
    var alertType = AlertType.ALERT_ENABLE_PERMISSIONS

    /**
     * Title and subtitle arrive as ready strings, while buttonTextRes is resolved here. A null
     * secondButtonTextRes leaves both secondButtonText and secondButtonVisibility as they were.
     */
    fun setContent(
        title: String?,
        subTitle: String?,
        buttonTextRes: Int,
        secondButtonTextRes: Int?,
        alterIcon: Int
    ) {
        this@AlertViewModel.title.set(title)
        this@AlertViewModel.subtitle.set(subTitle)
        this@AlertViewModel.buttonText.set(resources.getString(buttonTextRes))
        secondButtonTextRes?.let {
            secondButtonText.set(resources.getString(it))
            secondButtonVisibility.set(View.VISIBLE)
        }
        iconRes.set(alterIcon)
    }

    /**
     * Example: ALERT_SERVER_ERROR sets server_error_title and server_error_sms, a retry button and
     * ic_error_alert, passes no second label, leaves the action visible and then shows the
     * container.
     */
    fun setAlertType(alterType: AlertType?, subtitle: String?, description: String?) {
        alterType?.let {
            alertType = alterType
            // The permission and app-setting types hide the action; every other non-null type,
            // ALERT_JOB_NOT_ALLOW_TO_ARRANGE included, shows it.
            if (alertType == AlertType.ALERT_ENABLE_PERMISSIONS || alertType == AlertType.ALERT_OPEN_APP_SETTING) {
                actionVisibility.set(View.GONE)
            } else {
                actionVisibility.set(View.VISIBLE)
            }
            // ALERT_JOB_NOT_ALLOW_TO_ARRANGE has no case here, so it keeps the title, texts and
            // icon from any earlier call.
            when (alterType) {
                AlertType.ALERT_SUCCESS -> {
                    // Only this case passes a second button label, and setContent never hides that
                    // button, so it stays visible with this text for any later type.
                    setContent(
                        resources.getString(R.string.txt_success),
                        resources.getString(R.string.txt_accept_success_detail),
                        R.string.txt_view_my_jobs,
                        R.string.txt_back_to_job_offer,
                        R.drawable.ic_success_alert
                    )
                }

                AlertType.ALERT_ENABLE_PERMISSIONS -> {
                    setContent(
                        resources.getString(R.string.txt_enable_permission),
                        resources.getString(R.string.txt_user_permission_detail),
                        R.string.txt_grant_permission,
                        null,
                        R.drawable.ic_permission
                    )
                }

                AlertType.ALERT_SERVER_ERROR -> {
                    setContent(
                        resources.getString(R.string.server_error_title),
                        resources.getString(R.string.server_error_sms),
                        R.string.retry,
                        null,
                        R.drawable.ic_error_alert
                    )
                }

                AlertType.ALERT_NO_INTERNET_CONNECTION -> {
                    setContent(
                        resources.getString(R.string.no_internet_title),
                        resources.getString(R.string.no_internet_sms),
                        R.string.retry,
                        null,
                        R.drawable.ic_wifi
                    )
                }

                // Here the caller's subtitle becomes the title and description becomes the
                // subtitle; ALERT_JOB_NOT_FOUND does the same, and every other type ignores both
                // arguments.
                AlertType.ALERT_JOB_OFFER_UNAVAILABLE -> {
                    setContent(
                        subtitle,
                        description,
                        R.string.txt_back_to_job_offer,
                        null,
                        R.drawable.ic_error_alert
                    )
                }

                AlertType.ALERT_OPEN_APP_SETTING -> {
                    setContent(
                        resources.getString(R.string.txt_enable_permission),
                        resources.getString(R.string.alert_open_setting_sms),
                        R.string.alert_open_setting,
                        null,
                        R.drawable.ic_permission
                    )
                }

                AlertType.ALERT_JOB_NOT_FOUND -> {
                    setContent(
                        subtitle,
                        description,
                        R.string.txt_view_my_jobs,
                        null,
                        R.drawable.ic_error_alert
                    )
                }

                else -> {}
            }
        }
        // Runs even for a null type, which then shows the container with whatever content it
        // already holds.
        containerVisibility.set(View.VISIBLE)
    }

    fun hide() {
        containerVisibility.set(View.GONE)
    }

    enum class AlertType {
        ALERT_SUCCESS, ALERT_ENABLE_PERMISSIONS, ALERT_SERVER_ERROR,
        ALERT_NO_INTERNET_CONNECTION, ALERT_JOB_OFFER_UNAVAILABLE, ALERT_OPEN_APP_SETTING,
        ALERT_JOB_NOT_FOUND, ALERT_JOB_NOT_ALLOW_TO_ARRANGE
    }
}
