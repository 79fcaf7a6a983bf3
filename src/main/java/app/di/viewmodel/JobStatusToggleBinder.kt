package app.di.viewmodel

import ai.rida.driver.ui.shareview.toggle.LabelToggle

/**
 * Pairs the fragment with its status toggle for building its dependencies.
 */
class JobStatusToggleBinder(
    @JvmField
    val screen: MyJobsFragment,
    @JvmField
    val toggle: LabelToggle
) {
    /** The fragment, under the name its provider reads. */
    @JvmField
    val fragment: MyJobsFragment = screen
}
