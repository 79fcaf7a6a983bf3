/*
 * Drives an inline alert through three observable fields. showAlert sets the message from the
 * alert type and the text colour, then makes the alert visible, while hide only makes it gone
 * again.
 */
package ai.rida.driver.ui.shareview.alert.embed

import ai.rida.driver.R
import ai.rida.driver.ui.base.BaseViewModel
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.fragment.FragmentHolder
import app.resources.ResourcesProvider

class EmbedAlertViewModel(
    @JvmField
    val actionHandler: FragmentHolder?,
    val resources: ResourcesProvider
) : BaseViewModel() {
    @JvmField
    val smsMessage = ObservableField("")
    @JvmField
    val textColor = ObservableInt(R.color.light)
    @JvmField
    val visibility = ObservableInt(View.GONE)

    fun showAlert(type: EmbedAlertType?, colorRes: Int? = R.color.light) {
        // A null type skips the message and colour, yet the alert is still shown below with the
        // message and colour from earlier calls.
        type?.let {
            when (type) {
                EmbedAlertType.ALERT_SERVER_ERROR -> {
                    smsMessage.set(resources.getString(R.string.server_error_sms))
                }

                EmbedAlertType.ALERT_NO_INTERNET_CONNECTION -> {
                    smsMessage.set(resources.getString(R.string.no_internet_sms))
                }
            }
            // A null colorRes keeps the previous colour; the default resets it to R.color.light.
            colorRes?.let { textColor.set(it) }
        }
        visibility.set(View.VISIBLE)
    }

    fun hide() {
        visibility.set(View.GONE)
    }

    enum class EmbedAlertType {
        ALERT_SERVER_ERROR,
        ALERT_NO_INTERNET_CONNECTION
    }
}
