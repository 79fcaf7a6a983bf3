package ai.rida.driver.start

import ai.rida.driver.AppTest
import ai.rida.driver.component.fcm.FBMessagingService
import android.app.Activity
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import org.junit.Test
import org.junit.runner.JUnitCore
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.util.logging.LogManager
import kotlin.system.exitProcess

/**
 * The README's start command (not a test: its name keeps it out of Surefire's run). [main] runs [session]
 * under Robolectric: AppTest starts the stubs/ backend on 127.0.0.1 and points the app at it, the app starts
 * from its manifest with RidaDriverApplication and its launcher activity, and commands read from standard
 * input drive it (`help` lists them). Activities the app starts are started in turn; results go back to
 * the screen that asked for them. The screen is a phone's, as in the screens' tests.
 */
@Config(qualifiers = "w411dp-h891dp")
class StartApp : AppTest() {

    private class Screen(val controller: ActivityController<out Activity>, val requestCode: Int) {
        val activity: Activity get() = controller.get()
    }

    private val screens = ArrayList<Screen>()
    private val top: Activity? get() = screens.lastOrNull()?.activity
    private val pushService by lazy { Robolectric.buildService(FBMessagingService::class.java).create().get() }

    @Test
    fun session() {
        if (System.getenv("LOGCAT") == null) LogManager.getLogManager().reset() else ShadowLog.stream = System.out
        println("Backend stand-in serving on ${server.baseUrl} (seed driver: $PHONE / $PASSWORD)")
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!, -1)
        settle(1.5)
        show()
        val input = System.`in`.bufferedReader()
        while (screens.isNotEmpty()) {
            print("> ")
            System.out.flush()
            val words = (input.readLine() ?: break).trim().split(Regex("\\s+"))
            try {
                when (words[0]) {
                    "", "show" -> {}
                    "type" -> (find(words[1], 0) as EditText).setText(words.drop(2).joinToString(" "))
                    "click" -> {
                        val n = words.last().toIntOrNull()?.takeIf { words.size > 2 }
                        clickable(find(words.subList(1, if (n == null) words.size else words.size - 1).joinToString(" "), n ?: 0)).performClick()
                    }
                    "back" -> shownDialogs().lastOrNull()?.onBackPressed() ?: top!!.onBackPressed()
                    "wait" -> settle(words.getOrNull(1)?.toDouble() ?: 3.0)
                    "gps" -> gps(words[1].toDouble(), words[2].toDouble())
                    "push" -> push(words.drop(1))
                    "tap" -> latestNotification()?.let { n -> shadowOf(n.contentIntent).savedIntents.forEach { start(it, -1) } }
                    "quit", "exit" -> break
                    else -> { help(); continue }
                }
            } catch (e: Exception) {
                println("! $e")
            }
            settle(1.5)
            show()
        }
        if (screens.isEmpty()) println("The app has closed.")
    }

    private fun help() = println(
        """
        Commands:
          show                         the screen on top: its views (#id-name "text" [state])
          type <id> <text>             puts the text into the field with that id name
          click <id|text> [n]          clicks the view with that id name or text (the n-th of several, from 0),
                                       or the row or tab it is in
          back                         presses back
          wait [seconds]               lets the app run (3 s); each command waits 1.5 s for the server
          gps <latitude> <longitude>   a GPS fix
          push token <token>           the push service gets a new token
          push <type> <id> [title]     a push message, type job-offer, job-assign, job-cancel, job-unassign or job-update
          push message <title>         a plain push message
          tap                          taps the latest notification
          quit
        """.trimIndent()
    )

    /** Starts an activity of the app as Android would: the one below pauses, and stops once this one shows. */
    private fun start(intent: Intent, requestCode: Int) {
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
        if (info == null || info.packageName != app.packageName) {
            println("-> intent for another app: ${intent.action} ${intent.dataString.orEmpty()}")
            return
        }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            screens.reversed().forEach { it.activity.finish() }
        }
        val same = screens.indexOfLast { it.activity.javaClass.name == info.name }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 && same >= 0) {
            screens.drop(same + 1).forEach { it.activity.finish() }
            closeFinished()
            screens[same].controller.newIntent(intent)
            return
        }
        val below = screens.lastOrNull()?.controller
        below?.pause()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.name, true, app.classLoader) as Class<Activity>
        screens.add(Screen(Robolectric.buildActivity(type, intent).setup(), requestCode))
        below?.stop()
    }

    /** Runs the app's main looper for a while, starting the activities it asks for and closing those that finish. */
    private fun settle(seconds: Double) {
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        while (System.currentTimeMillis() < end && screens.isNotEmpty()) {
            shadowOf(Looper.getMainLooper()).idle()
            while (true) {
                val next = shadowOf(top!!).nextStartedActivityForResult ?: break
                start(next.intent, next.requestCode)
            }
            closeFinished()
            Thread.sleep(20)
        }
    }

    private fun closeFinished() {
        for (i in screens.indices.reversed()) {
            val screen = screens.getOrNull(i) ?: continue
            if (!screen.activity.isFinishing) continue
            val wasTop = i == screens.size - 1
            screen.controller.pause().stop().destroy()
            screens.removeAt(i)
            val below = screens.lastOrNull() ?: continue
            if (wasTop) {
                if (screen.requestCode >= 0) {
                    val result = shadowOf(screen.activity)
                    shadowOf(below.activity).callOnActivityResult(screen.requestCode, result.resultCode, result.resultIntent)
                }
                if (!below.activity.isFinishing) below.controller.restart().resume()
            }
        }
    }

    private fun shownDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /** The windows on top first: the dialogs, then the top activity. */
    private fun windows(): List<View> = shownDialogs().reversed().map { it.window!!.decorView } + top!!.window.decorView

    private fun show() {
        val activity = top ?: return
        for (window in windows().reversed()) {
            println(if (window == activity.window.decorView) "== ${activity.javaClass.simpleName}" else "== dialog")
            dump(window, 0)
        }
    }

    /** The id's resource name; ids made at run time (View.generateViewId) have none. */
    private fun idName(view: View): String? =
        if (view.id == View.NO_ID || view.id ushr 24 == 0) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    private fun dump(view: View, depth: Int) {
        if (!view.isShown) return
        // A shared overlay (splash, alert, loading) stays visible while its binding hides what it inflated.
        if (view is ViewGroup && view.childCount > 0 && (0 until view.childCount).none { view.getChildAt(it).isShown }) return
        val id = idName(view)?.takeUnless { it in FRAME_IDS }
        val text = (view as? TextView)?.let { tv ->
            if (tv.text.isNullOrEmpty() && tv is EditText) tv.hint?.let { "(hint: $it)" } else tv.text?.toString()
        }?.takeIf { it.isNotEmpty() }
        var next = depth
        if (id != null || text != null) {
            val state = listOfNotNull(
                "disabled".takeIf { !view.isEnabled },
                "checked".takeIf { view is Checkable && view.isChecked },
                "selected".takeIf { view.isSelected && view !is TextView }
            )
            println("  ".repeat(depth) + listOfNotNull(view.javaClass.simpleName, id?.let { "#$it" },
                text?.let { "\"${it.replace("\n", " ")}\"" }, state.takeIf { it.isNotEmpty() }?.joinToString(",", "[", "]"))
                .joinToString(" "))
            next = depth + 1
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), next)
    }

    /** The n-th shown view whose id name or text is [name], in the windows on top first. */
    private fun find(name: String, n: Int): View {
        val found = ArrayList<View>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (idName(view) == name || (view as? TextView)?.text?.toString().equals(name, ignoreCase = true)) found.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        windows().forEach { walk(it) }
        return found.getOrNull(n) ?: throw NoSuchElementException("no shown view \"$name\" (${found.size} found)")
    }

    private fun clickable(view: View): View {
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        return v ?: view
    }

    private fun gps(latitude: Double, longitude: Double) {
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            accuracy = 5f
            time = System.currentTimeMillis()
        }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(fix)
    }

    private fun push(words: List<String>) {
        val message = RemoteMessage.Builder("driver").setMessageId("cli-" + System.currentTimeMillis())
        when (words[0]) {
            "token" -> return pushService.onNewToken(words[1])
            "message" -> message.addData("title", words.drop(1).joinToString(" ")).addData("mode", "0")
            else -> message.addData("title", words.drop(2).joinToString(" ").ifEmpty { words[0] })
                .addData("mode", "1")
                .addData("param", """{"type":"${words[0]}","data":{"id":"${words[1]}"}}""")
        }
        pushService.onMessageReceived(message.addData("message", "").build())
        val shown = latestNotification() ?: return println("(no notification)")
        val targets = shown.contentIntent?.let { shadowOf(it).savedIntents.map { i -> i.component?.shortClassName + " " + i.extras?.keySet()?.associateWith { k -> i.extras?.get(k) } } }
        println("notification \"${shown.extras.getCharSequence(Notification.EXTRA_TITLE)}\"" + (targets?.let { " opens $it" } ?: ""))
    }

    private fun latestNotification(): Notification? =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.maxByOrNull { it.`when` }

    companion object {
        private val FRAME_IDS = setOf("content", "action_bar_root", "decor_content_parent", "parentPanel", "contentPanel",
            "scrollView", "buttonPanel", "custom", "customPanel", "topPanel", "title_template", "action_bar_container",
            "statusBarBackground", "navigationBarBackground")

        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore().run(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
