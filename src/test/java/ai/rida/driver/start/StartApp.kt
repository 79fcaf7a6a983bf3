package ai.rida.driver.start

import ai.rida.driver.AppTest
import ai.rida.driver.component.fcm.FBMessagingService
import ai.rida.driver.ui.screen.codescanner.CodeScannerActivity
import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.RippleDrawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.service.notification.StatusBarNotification
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Checkable
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.messaging.RemoteMessage
import com.ncorti.slidetoact.SlideToActView
import com.theartofdev.edmodo.cropper.CropImageActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.OutputStream
import java.io.PrintStream
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.logging.LogManager
import kotlin.system.exitProcess

/**
 * The README's start command (not a test: its name keeps it out of Surefire's run). [main] runs [session]
 * under Robolectric: AppTest starts the stubs/ backend on 127.0.0.1 and points the app at it, the app starts
 * from its manifest with RidaDriverApplication and its launcher activity, and commands read from standard
 * input drive it (`help` lists them). Activities the app starts are started in turn; results go back to
 * the screen that asked for them. The runner also plays the user's and the phone's part that Robolectric
 * leaves out: the camera and gallery (`photo`), the crop screen, the system's permission dialog (`perms`),
 * the GPS switch, and WhatsApp, which the phone has installed. The screen is a phone's, as in the screens' tests.
 */
@Config(qualifiers = "w411dp-h891dp")
class StartApp : AppTest() {

    private class Screen(val controller: ActivityController<out Activity>, val requestCode: Int) {
        val activity: Activity get() = controller.get()
    }

    private val screens = ArrayList<Screen>()
    private val top: Activity? get() = screens.lastOrNull()?.activity
    private val pushService by lazy { Robolectric.buildService(FBMessagingService::class.java).create().get() }
    private val notificationManager by lazy { app.getSystemService(NotificationManager::class.java) }
    private val clipboard by lazy { app.getSystemService(ClipboardManager::class.java) }

    /** The latest request of a screen for another app's result (camera, gallery), which `photo` answers. */
    private var request: Pair<Screen, ShadowActivity.IntentForResult>? = null
    /** Another app's screen over the app's (dialer, WhatsApp, maps, settings, e-mail, camera, gallery); `back` leaves it. */
    private var otherApp: Intent? = null
    /** The system's permission dialog over a screen, which `perms` answers. */
    private var permissionDialog: Pair<Screen, ShadowActivity.IntentForResult>? = null
    private var toasts = 0
    private var clip: String? = null

    @Test
    fun session() {
        if (System.getenv("LOGCAT") == null) LogManager.getLogManager().reset() else ShadowLog.stream = System.out
        println("Backend stand-in serving on ${server.baseUrl} (seed driver: $PHONE / $PASSWORD)")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = WHATSAPP
            applicationInfo = ApplicationInfo().apply { packageName = WHATSAPP }
        })
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!, -1)
        settle(1.5)
        show()
        news()
        val input = System.`in`.bufferedReader()
        while (true) {
            print("> ")
            System.out.flush()
            val words = (input.readLine() ?: break).trim().split(Regex("\\s+"))
            try {
                when (words[0]) {
                    "", "show" -> {}
                    "type" -> type(find(words[1], 0) as EditText, words.drop(2).joinToString(" "))
                    "click" -> click(words.drop(1))
                    "done" -> (find(words[1], 0) as TextView).onEditorAction(EditorInfo.IME_ACTION_DONE)
                    "slide" -> slide(find(words[1], words.getOrNull(2)?.toInt() ?: 0))
                    "photo" -> photo(words.getOrNull(1))
                    "sign" -> sign(find(words[1], 0))
                    "scan" -> scan(words.drop(1).joinToString(" "))
                    "scroll" -> scroll(words.drop(1))
                    "refresh" -> refresh(find(words[1], 0) as SwipeRefreshLayout)
                    "date" -> date(LocalDate.parse(words[1]))
                    "back" -> back()
                    "wait" -> settle(words.getOrNull(1)?.toDouble() ?: 3.0)
                    "gps" -> when (words[1]) {
                        "on", "off" -> gpsSwitch(words[1] == "on")
                        else -> gps(words[1].toDouble(), words[2].toDouble())
                    }
                    "perms" -> permissions(words[1] == "on")
                    "launch" -> launch()
                    "push" -> push(words.drop(1))
                    "tap" -> {
                        val shown = latestNotification() ?: throw NoSuchElementException("no notification")
                        shown.notification.contentIntent?.let {
                            if (shown.notification.flags and Notification.FLAG_AUTO_CANCEL != 0) notificationManager.cancel(shown.tag, shown.id)
                            shadowOf(it).savedIntents.forEach { i -> start(i, -1) }
                        } ?: println("(the notification opens nothing)")
                    }
                    "quit", "exit" -> break
                    else -> { help(); continue }
                }
            } catch (e: Exception) {
                println("! $e")
            }
            settle(1.5)
            show()
            news()
        }
    }

    private fun help() = println(
        """
        Commands:
          show                         the screen on top: its views (#id-name "text" [state])
          type <id> <text>             types the text into the field with that id name a character at a time,
                                       after deleting what it holds
          click <id|text> [n]          taps the centre of the view with that id name or text (the n-th of several,
                                       from 0); a disabled view does nothing
          done <id>                    the keyboard's Done on the text field with that id name
          slide <id> [n]               slides a slide bar to its end
          photo [file]                 the camera or gallery answers the app with the image (a plain one when
                                       no file is named); on the crop screen, crops to it
          photo cancel                 the camera or gallery answers cancelled
          sign <id>                    draws a stroke on the signature pad
          scan <text>                  shows the code scanner a QR code of the text
          scroll <id> <position>       scrolls the list as a swipe does, to the row at that position
          scroll <id|text> [n]         scrolls a view outside the screen into sight
          refresh <id>                 pulls the list to refresh
          date <yyyy-mm-dd>            sets the date of the shown date picker, within its limits
          back                         presses back; in another app, returns to the app
          wait [seconds]               lets the app run (3 s); each command waits 1.5 s for the server
          gps <latitude> <longitude>   a GPS fix (fixes less than 15 s apart are dropped, as the app asks)
          gps off|on                   switches the phone's GPS off or on
          perms off|on                 takes the location permissions away or gives them back; answers the
                                       app's permission request, if any
          launch                       starts the app again from its launcher (the app's data stays), also
                                       after it has closed
          push token <token>           the push service gets a new token
          push <type> <id> [title]     a push message, type job-offer, job-assign, job-cancel, job-unassign or job-update
          push message <title>         a plain push message
          tap                          taps the latest notification, which goes away
          quit
        """.trimIndent()
    )

    /** Starts an activity of the app as Android would: the one below pauses, and stops once this one shows. */
    private fun start(intent: Intent, requestCode: Int) {
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
        val asking = screens.lastOrNull()
        if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS && asking != null) {
            // The system's dialog shows over the screen, which pauses: news() shows it, `perms` answers it.
            permissionDialog = asking to ShadowActivity.IntentForResult(intent, requestCode, null)
            return lower(asking, Lifecycle.State.STARTED)
        }
        if (info == null || info.packageName != app.packageName) {
            println("-> intent for another app: ${describe(intent)}")
            if (asking == null) return
            if (requestCode >= 0) request = asking to ShadowActivity.IntentForResult(intent, requestCode, null)
            // The other app's screen covers the app's, which pauses and stops.
            otherApp = intent
            return lower(asking, Lifecycle.State.CREATED)
        }
        otherApp = null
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
        val below = screens.lastOrNull()
        below?.let { lower(it, Lifecycle.State.STARTED) }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.name, true, app.classLoader) as Class<Activity>
        screens.add(Screen(Robolectric.buildActivity(type, intent).setup(), requestCode))
        below?.let { lower(it, Lifecycle.State.CREATED) }
    }

    private fun state(screen: Screen) = (screen.activity as LifecycleOwner).lifecycle.currentState

    /** Takes [screen] down to [state] as Android does, a step at a time: paused (STARTED), then stopped (CREATED). */
    private fun lower(screen: Screen, state: Lifecycle.State) {
        if (state(screen) == Lifecycle.State.RESUMED && state < Lifecycle.State.RESUMED) screen.controller.pause()
        if (state(screen) == Lifecycle.State.STARTED && state < Lifecycle.State.STARTED) screen.controller.stop()
    }

    /** Brings [screen] back on top as Android does: restarted if stopped, then handed [result], then resumed. */
    private fun raise(screen: Screen, result: () -> Unit = {}) {
        val alive = !screen.activity.isFinishing
        if (alive && state(screen) == Lifecycle.State.CREATED) screen.controller.restart()
        result()
        if (alive && state(screen) == Lifecycle.State.STARTED) screen.controller.resume()
    }

    /** Runs the app's main looper for a while, starting the activities it asks for and closing those that finish. */
    private fun settle(seconds: Double) {
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        val appEnd = SystemClock.uptimeMillis() + (seconds * 1000).toLong()
        // The app's clock runs with the real one, so that its delays and animations end; a long step (a screen
        // built) takes real time its clock skips, so the app also runs its own time, with nothing due left.
        while (System.currentTimeMillis() < end || SystemClock.uptimeMillis() < appEnd || !shadowOf(Looper.getMainLooper()).isIdle) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            while (true) {
                val next = top?.let { shadowOf(it).nextStartedActivityForResult } ?: break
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
            lower(screen, Lifecycle.State.CREATED)
            screen.controller.destroy()
            screens.removeAt(i)
            if (request?.first === screen) request = null
            if (permissionDialog?.first === screen) permissionDialog = null
            val below = screens.lastOrNull() ?: continue
            if (wasTop) {
                val result = {
                    if (screen.requestCode >= 0) {
                        val finished = shadowOf(screen.activity)
                        shadowOf(below.activity).callOnActivityResult(screen.requestCode, finished.resultCode, finished.resultIntent)
                    }
                }
                // Under another app's screen, the screen below stays stopped.
                if (otherApp == null) raise(below, result) else result()
            }
        }
    }

    private fun shownDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }.distinct()

    /** The latest popup, while it shows over the top screen (a popup goes with the screen that opened it). */
    private fun popup(): View? = shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }?.contentView
        ?.takeIf { (it.rootView.layoutParams as? WindowManager.LayoutParams)?.token === top?.window?.decorView?.windowToken }

    /** The windows on top first: a popup, the dialogs, then the top activity; none under another app's screen. */
    private fun windows(): List<View> = if (otherApp != null) emptyList() else
        listOfNotNull(popup()) + shownDialogs().reversed().map { it.window!!.decorView } + listOfNotNull(top?.window?.decorView)

    private fun show() {
        val activity = top ?: return println("== the app has closed (launch starts it again)")
        if (otherApp != null) return println("== another app (back returns to ${activity.javaClass.simpleName})")
        for (window in windows().reversed()) {
            println(when (window) { activity.window.decorView -> "== ${activity.javaClass.simpleName}"; popup() -> "== popup"; else -> "== dialog" })
            dump(window, 0)
        }
    }

    /** What else the user sees or gets: a new toast, a changed clipboard, the system's permission dialog. */
    private fun news() {
        if (ShadowToast.shownToastCount() > toasts) println("toast \"${ShadowToast.getTextOfLatestToast()}\"")
        toasts = ShadowToast.shownToastCount()
        val copied = clipboard.primaryClip?.getItemAt(0)?.text?.toString()
        if (copied != clip) println("clipboard \"$copied\"")
        clip = copied
        val asked = permissionDialog?.second?.intent?.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)
        if (asked != null) println("permission dialog: ${asked.distinct().joinToString()} (answer with perms on|off)")
    }

    /** The id's resource name; ids made at run time (View.generateViewId) have none. */
    private fun idName(view: View): String? =
        if (view.id == View.NO_ID || view.id ushr 24 == 0) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    /** Shown, within the visible bounds of its parents and window (a ViewPager2's neighbouring page is not), and not covered. */
    private fun onScreen(view: View): Boolean {
        val shown = Rect()
        return view.isShown && view.getGlobalVisibleRect(shown) && !covered(view, shown)
    }

    /**
     * Whether an opaque view drawn above [view] (after it and outside it, in drawing order: a later sibling of it or of a
     * parent, or a view in a window above) covers all that shows of it. A view with a filled background, such as a
     * rounded panel, counts as opaque; a ripple, which shows only under a touch, does not.
     */
    private fun covered(view: View, shown: Rect): Boolean {
        var above = false
        fun covers(v: View): Boolean {
            if (v === view) above = true
            if (v === view || !v.isShown) return false
            if (above && opaque(v) && Rect().let { v.getGlobalVisibleRect(it) && it.contains(shown) }) return true
            return v is ViewGroup && (0 until v.childCount).map { v.getChildAt(it) }.sortedBy { it.z }.any { covers(it) }
        }
        return windows().reversed().any { covers(it.rootView) }
    }

    private fun opaque(v: View) = v.isOpaque || v.background.let { it != null && it !is RippleDrawable && it.opacity != PixelFormat.TRANSPARENT }

    private fun dump(view: View, depth: Int) {
        if (!view.isShown) return
        // A shared overlay (splash, alert, loading) stays visible while its binding hides what it inflated.
        if (view is ViewGroup && view.childCount > 0 && (0 until view.childCount).none { view.getChildAt(it).isShown }) return
        val id = idName(view)?.takeUnless { it in FRAME_IDS }
        val text = when (view) {
            is EditText -> if (view.text.isNullOrEmpty()) view.hint?.let { "(hint: $it)" } else view.text.toString()
            is TextView -> view.text?.toString()
            is SlideToActView -> view.text.toString()
            else -> null
        }?.takeIf { it.isNotEmpty() }
        var next = depth
        if ((id != null || text != null) && onScreen(view)) {
            val state = listOfNotNull(
                "disabled".takeIf { !view.isEnabled },
                "checked".takeIf { view is Checkable && view.isChecked },
                "selected".takeIf { view.isSelected },
                (view as? ProgressBar)?.takeUnless { it.isIndeterminate }?.let { "progress ${it.progress}/${it.max}" }
            )
            println("  ".repeat(depth) + listOfNotNull(view.javaClass.simpleName, id?.let { "#$it" },
                text?.let { "\"${it.replace("\n", " ")}\"" }, state.takeIf { it.isNotEmpty() }?.joinToString(",", "[", "]"))
                .joinToString(" "))
            next = depth + 1
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), next)
    }

    /**
     * The views on screen whose id name or text is [name] (with [offScreen], also those shown outside the screen), in the
     * windows a finger reaches: a popup, then the top dialog or else the screen.
     */
    private fun findAll(name: String, offScreen: Boolean = false): List<View> {
        val found = ArrayList<View>()
        fun walk(view: View) {
            if (!view.isShown) return
            if ((idName(view) == name || (view as? TextView)?.text?.toString().equals(name, ignoreCase = true)) && (offScreen || onScreen(view))) found.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        windows().take(if (popup() == null) 1 else 2).forEach { walk(it) }
        return found
    }

    private fun find(name: String, n: Int, offScreen: Boolean = false): View =
        findAll(name, offScreen).let { it.getOrNull(n) ?: throw NoSuchElementException("no view \"$name\" on screen (${it.size} found)") }

    /** A last word that is a number is an index, unless a view shows the whole text or none shows the rest. */
    private fun named(words: List<String>, offScreen: Boolean = false): View {
        val n = words.last().toIntOrNull()?.takeIf { words.size > 1 && findAll(words.joinToString(" "), offScreen).isEmpty() &&
            findAll(words.dropLast(1).joinToString(" "), offScreen).isNotEmpty() }
        return find(words.dropLast(if (n == null) 0 else 1).joinToString(" "), n ?: 0, offScreen)
    }

    /** A list to the row at a position, or a view outside the screen into sight, as a swipe over its list or scroll view does. */
    private fun scroll(words: List<String>) {
        val list = findAll(words[0]).firstOrNull() as? RecyclerView
        if (list != null && words.size == 2 && words[1].toIntOrNull() != null) {
            // A smooth scroll, which the list's scroll listeners see as a swipe's; the row ends at the start, as far as the list goes.
            list.layoutManager!!.startSmoothScroll(object : LinearSmoothScroller(app) {
                override fun getVerticalSnapPreference() = SNAP_TO_START
                override fun getHorizontalSnapPreference() = SNAP_TO_START
            }.apply { targetPosition = words[1].toInt() })
            do shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) while (list.scrollState != RecyclerView.SCROLL_STATE_IDLE)
            return
        }
        val view = named(words, offScreen = true)
        // Again while the list's layout changes under it (a button below the list that shows once the list is scrolled down).
        for (i in 1..3) {
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            shadowOf(Looper.getMainLooper()).idle()
            if (onScreen(view)) break
        }
    }

    private fun click(words: List<String>) {
        val view = named(words)
        // A touch outside a popup reaches the popup too, which may close on it (the Home tooltip does).
        popup()?.rootView?.takeIf { it != view.rootView }?.let { p ->
            SystemClock.uptimeMillis().let { t -> p.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_OUTSIDE, 0f, 0f, 0)) }
        }
        if (clickable(view).isEnabled) tap(view) else println("(disabled: the click does nothing)")
    }

    /** A finger's tap at the centre of what shows of [view], sent to its window: the topmost view there that takes it gets it. */
    private fun tap(view: View) {
        val shown = Rect().also { view.getGlobalVisibleRect(it) }
        val t = SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0))
    }

    /** A finger's stroke over [view], from [x0],[y0] to [x1],[y1] in ten steps, sent to its window as a tap is. */
    private fun stroke(view: View, x0: Float, y0: Float, x1: Float, y1: Float) {
        val (x, y) = IntArray(2).also { view.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x + x0, y + y0, 0))
        for (i in 1..10) view.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x + x0 + (x1 - x0) * i / 10, y + y0 + (y1 - y0) * i / 10, 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x + x1, y + y1, 0))
    }

    /** The slide bar's cursor sits at its left end, as wide as the bar is high. */
    private fun slide(bar: View) =
        if (bar.isEnabled) stroke(bar, bar.height / 2f, bar.height / 2f, bar.width.toFloat(), bar.height / 2f) else println("(disabled: the slide does nothing)")

    /** A keyboard's typing: the field's text deleted, then the text a character at a time, so the field's watchers see each length. */
    private fun type(field: EditText, text: String) {
        if (field.length() > 0) field.text.clear()
        for (c in text) {
            field.append(c.toString())
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun sign(pad: View) = stroke(pad, pad.width * 0.1f, pad.height * 0.7f, pad.width * 0.9f, pad.height * 0.3f)

    private fun scan(text: String) {
        check(top is CodeScannerActivity) { "the code scanner is not open" }
        showScanner(text)
    }

    /** The camera's, the gallery's or the crop screen's answer: the image [path], or a plain one; or the camera's or gallery's "cancelled". */
    private fun photo(path: String?) {
        if (path == "cancel") return answer(Activity.RESULT_CANCELED, null)
        val file = File(app.cacheDir, "photo-${System.currentTimeMillis()}.png")
        if (path != null) File(path).copyTo(file) else file.outputStream().use {
            Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(46, 125, 50)) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // The crop screen, unless the gallery it has opened shows over it.
        val cropper = (top as? CropImageActivity)?.takeIf { otherApp == null }
        if (cropper != null) return cropper.setResult(Uri.fromFile(file), null, 1)
        val asked = request?.second ?: throw IllegalStateException("nothing has asked for a photo")
        answer(Activity.RESULT_OK, if (asked.intent.action == MediaStore.ACTION_IMAGE_CAPTURE) Intent().putExtra("data", BitmapFactory.decodeFile(file.path))
        else Intent().setData(Uri.fromFile(file)))
    }

    /** The other app (camera, gallery) returns to the screen that asked it, with its answer. */
    private fun answer(resultCode: Int, data: Intent?) {
        val (screen, asked) = request ?: throw IllegalStateException("nothing has asked for a photo")
        request = null
        otherApp = null
        raise(screen) { shadowOf(screen.activity).callOnActivityResult(asked.requestCode, resultCode, data) }
    }

    /** Back closes the permission dialog (it answers with the permissions as they are), leaves another app, or goes to the app. */
    private fun back() {
        val screen = screens.lastOrNull()
        when {
            screen != null && permissionDialog?.first === screen -> answerPermissions()
            request != null && otherApp != null -> answer(Activity.RESULT_CANCELED, null)
            otherApp != null -> { otherApp = null; screen?.let { raise(it) } }
            else -> shownDialogs().lastOrNull()?.onBackPressed() ?: screen?.activity?.onBackPressed()
        }
    }

    /** The date picker shown takes the date within its limits, as its calendar stops at its minimum and maximum. */
    private fun date(wanted: LocalDate) {
        val picker = shownDialogs().filterIsInstance<DatePickerDialog>().last().datePicker
        fun day(millis: Long) = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate()
        val date = wanted.coerceIn(day(picker.minDate), day(picker.maxDate))
        if (date != wanted) println("(the picker stops at $date)")
        picker.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
    }

    /** A pull on the list: the indicator shows and the list's listener runs, as after a swipe. */
    private fun refresh(layout: SwipeRefreshLayout) {
        layout.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener?)?.onRefresh()
    }

    /** Location permissions taken away or given back; the system's dialog, if the app has opened it, answers with them. */
    private fun permissions(on: Boolean) {
        if (on) shadowOf(app).grantPermissions(*LOCATION) else shadowOf(app).denyPermissions(*LOCATION)
        if (permissionDialog != null && permissionDialog?.first === screens.lastOrNull()) answerPermissions() else resumeTop()
    }

    /**
     * The dialog answers as the platform's permission controller does: a result to the activity's request-permissions
     * "who" with the names and grant results, so that the activity ends its pending request and hands the results on.
     */
    private fun answerPermissions() {
        val (screen, asked) = permissionDialog ?: return
        permissionDialog = null
        val names = asked.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES) ?: emptyArray()
        val result = Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { app.checkSelfPermission(names[it]) })
        raise(screen) { shadowOf(screen.activity).internalCallDispatchActivityResult(PERMISSIONS_WHO, asked.requestCode, Activity.RESULT_OK, result) }
    }

    private fun gpsSwitch(on: Boolean) {
        // This also sends PROVIDERS_CHANGED, which Robolectric reports on standard error.
        val err = System.err
        System.setErr(PrintStream(OutputStream.nullOutputStream()))
        try {
            shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, on)
        } finally {
            System.setErr(err)
        }
        resumeTop()
    }

    /** The user comes back to the screen on top, as from the phone's settings (from another app, or over the screen). */
    private fun resumeTop() {
        val screen = screens.lastOrNull() ?: return
        if (otherApp == null) lower(screen, Lifecycle.State.STARTED)
        otherApp = null
        raise(screen)
    }

    /** The user closes every screen, then starts the app from its launcher; the process and its data stay. */
    private fun launch() {
        shownDialogs().forEach { it.dismiss() }
        screens.reversed().forEach { it.activity.finish() }
        otherApp = null
        closeFinished()
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!, -1)
    }

    /** An intent's action, data, type and extras; a chooser's with the intent it offers. */
    private fun describe(intent: Intent): String {
        @Suppress("DEPRECATION")
        val offered = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        if (intent.action == Intent.ACTION_CHOOSER && offered != null) {
            return "chooser \"${intent.getCharSequenceExtra(Intent.EXTRA_TITLE) ?: ""}\" for ${describe(offered)}"
        }
        @Suppress("DEPRECATION")
        val extras = intent.extras?.let { b -> b.keySet().map { k -> "$k=" + b.get(k).let { v -> if (v is Array<*>) v.contentToString() else v } } }
        return listOfNotNull(intent.action, intent.dataString, intent.type, extras?.joinToString(", ", "{", "}")).joinToString(" ")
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
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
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
        val before = notifications()
        pushService.onMessageReceived(message.addData("message", "").build())
        val shown = notifications().lastOrNull { n -> before.none { it === n } } ?: return println("(no notification)")
        val targets = shown.contentIntent?.let { shadowOf(it).savedIntents.map { i -> i.component?.shortClassName + " " + i.extras?.keySet()?.associateWith { k -> i.extras?.get(k) } } }
        println("notification \"${shown.extras.getCharSequence(Notification.EXTRA_TITLE)}\"" + (targets?.let { " opens $it" } ?: ""))
    }

    private fun notifications(): List<Notification> = shadowOf(notificationManager).allNotifications

    private fun latestNotification(): StatusBarNotification? = notificationManager.activeNotifications.maxByOrNull { it.notification.`when` }

    companion object {
        private val FRAME_IDS = setOf("content", "action_bar_root", "decor_content_parent", "parentPanel", "contentPanel",
            "scrollView", "buttonPanel", "custom", "customPanel", "topPanel", "title_template", "action_bar_container",
            "statusBarBackground", "navigationBarBackground")
        private val LOCATION = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        private const val WHATSAPP = "com.whatsapp"
        /** Activity's "who" for the results of its permission requests (Activity.REQUEST_PERMISSIONS_WHO_PREFIX). */
        private const val PERMISSIONS_WHO = "@android:requestPermissions:"

        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore().run(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
