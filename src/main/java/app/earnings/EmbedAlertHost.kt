/*
 * Contract for screens that show and hide an inline alert; EarningsScreen forwards both calls to
 * its embed alert view model.
 */
package app.earnings

import ai.rida.driver.ui.shareview.alert.embed.EmbedAlertViewModel.EmbedAlertType

interface EmbedAlertHost {

    fun hideEmbedAlert()

    fun showEmbedAlert(alertType: EmbedAlertType)
}
