package ai.rida.driver.account

import ai.rida.driver.AppTest
import ai.rida.driver.R
import ai.rida.driver.ui.screen.main.MainActivity
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Locale

/** Signs the seed driver in and opens MainActivity with the intent the login builds, on tab [tab]. */
fun AppTest.openMainTab(tab: Int): MainActivity {
    val main = Robolectric.buildActivity(MainActivity::class.java, signIn()).setup().get()
    waitUntil { main.view<TabLayout>(R.id.tab_layout).tabCount > tab }
    main.view<TabLayout>(R.id.tab_layout).getTabAt(tab)!!.select()
    return main
}

fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

/** A date as the app shows it (dd MMM yyyy). */
fun shownDate(date: LocalDate): String = SimpleDateFormat("dd MMM yyyy", Locale("en", "SG")).format(java.sql.Date.valueOf(date))

/** The next activity [activity] starts that [match]es (Robolectric keeps one queue of started activities). */
fun AppTest.started(activity: Activity, match: (Intent) -> Boolean): ShadowActivity.IntentForResult {
    var found: ShadowActivity.IntentForResult? = null
    waitUntil { found = generateSequence { shadowOf(activity).nextStartedActivityForResult }.firstOrNull { match(it.intent) }; found != null }
    return found!!
}

fun AppTest.started(activity: Activity, cls: Class<*>): Intent = started(activity) { it.component?.className == cls.name }.intent
