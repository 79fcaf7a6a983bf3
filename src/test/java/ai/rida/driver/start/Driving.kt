package ai.rida.driver.start

import ai.rida.driver.AppTest
import ai.rida.driver.RidaDriverApplication
import ai.rida.driver.di.ApplicationComponent
import android.view.View
import android.view.ViewGroup

/** The app-wide graph the application built at start. */
internal val AppTest.component: ApplicationComponent get() = (app as RidaDriverApplication).component

/** Whether a shared overlay view (splash, alerts, loading) shows its content: its binding hides the inflated root. */
internal fun View.overlayShown(): Boolean = (this as ViewGroup).getChildAt(0).isShown
