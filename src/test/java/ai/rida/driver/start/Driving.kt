package ai.rida.driver.start

import ai.rida.driver.AppTest
import ai.rida.driver.RidaDriverApplication
import ai.rida.driver.di.ApplicationComponent
import ai.rida.driver.ui.screen.main.MainActivity
import android.view.View
import android.view.ViewGroup
import org.robolectric.Robolectric

/** The app-wide graph the application built at start. */
internal val AppTest.component: ApplicationComponent get() = (app as RidaDriverApplication).component

/** Whether a shared overlay view (splash, alerts, loading) shows its content: its binding hides the inflated root. */
internal fun View.overlayShown(): Boolean = (this as ViewGroup).getChildAt(0).isShown

/** Signs the seed driver in and opens the screen the login screen started, MainActivity. */
internal fun AppTest.openMain(): MainActivity =
    Robolectric.buildActivity(MainActivity::class.java, signIn()).setup().get()
