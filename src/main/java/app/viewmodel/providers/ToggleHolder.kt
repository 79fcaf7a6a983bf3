/*
 * Pairs the home fragment with its job-state toggle; @JvmField exposes both as plain Java fields.
 */
package app.viewmodel.providers

import ai.rida.driver.ui.shareview.toggle.LabelToggle

class ToggleHolder(
    @JvmField
    val screen: HomeFragment,
    @JvmField
    val jobStateToggle: LabelToggle)
