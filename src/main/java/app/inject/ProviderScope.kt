package app.inject

import ai.rida.driver.ui.shareview.toggle.LabelToggle

/**
 * The job offers screen and its status toggle under the names its Java providers read.
 */
open class ProviderScope(
    @JvmField
    val dependency: JobOffersFragment,
    @JvmField
    val owner: LabelToggle?
)
