/*
 * Passes the job offers screen and its optional label toggle to ProviderScope.
 */
package app.inject

import ai.rida.driver.ui.shareview.toggle.LabelToggle

class StatusToggleHolder(
    @JvmField
    val screen: JobOffersFragment,
    @JvmField
    val toggle: LabelToggle?) : ProviderScope(screen, toggle)
