package app.di.viewmodel

import ai.rida.driver.ui.shareview.toggle.LabelToggle

/**
 * Pairs the fragment with its status toggle for building its dependencies.
 */
class JobStatusToggleBinder(
    val screen: MyJobsFragment,
    val toggle: LabelToggle
)
