/*
 * Drives the account screen end to end against the in-process backend, reaching it as a driver
 * does: log in, open Home, tap the avatar. dialogView polls the dialog fragment tagged
 * "BaseDialog" until one of its views is shown. The first test checks the profile texts, then
 * follows a camera photo through the cropper to the avatar the server stores and serves. The
 * second logs out through the confirm dialog and checks both sides: the server drops one session
 * and the push token, and the local session is emptied.
 */
package ai.rida.driver.account

import com.theartofdev.edmodo.cropper.CropImageActivity
import ai.rida.driver.AppTest
import ai.rida.driver.R
import ai.rida.driver.di.DIParent
import ai.rida.driver.ui.screen.account.AccountActivity
import ai.rida.driver.ui.screen.login.LoginActivity
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.DialogFragment
import app.di.screen.AccountView
import com.theartofdev.edmodo.cropper.CropImage
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL

/** Opens the account screen as the driver does, with Home's avatar. */
fun AppTest.openAccount(): AccountActivity {
    // Tab 0 is the tab this file expects to hold Home's avatar. The next line uses a safe call
    // because the view may not exist before the tab is laid out.
    val main = openMain(tab = 0)
    waitUntil { main.findViewById<View>(R.id.home_iv_avatar)?.isShown == true }
    main.view<View>(R.id.home_iv_avatar).performClick()
    // started drains Main's queue of started activities until an intent names AccountActivity.
    // Building the screen from that intent passes its extras as a real launch would.
    return Robolectric.buildActivity(AccountActivity::class.java, started(main, AccountActivity::class.java)).setup().get()
}

/** A view of the dialog the screen shows (the app's dialogs are fragments tagged "BaseDialog"). */
fun AppTest.dialogView(activity: AccountActivity, id: Int): View {
    var view: View? = null
    // Any of fragment, dialog or view may still be null, which keeps the loop polling until
    // waitUntil's 10-second timeout fails the test.
    waitUntil {
        view = (activity.supportFragmentManager.findFragmentByTag("BaseDialog") as DialogFragment?)?.dialog?.findViewById(id)
        view?.isShown == true
    }
    return view!!
}

class AccountTest : AppTest() {
    @Test
    fun showsTheProfileAndUploadsATakenPhotoAsTheAvatar() {
        val account = openAccount()
        val screen = account.window.decorView
        // The field with id acct_tv_joined is expected to show the phone number with its country
        // code, in the form formatPhoneNumber builds.
        assertEquals(listOf("Alex Tan", "+65 81234567", "alex.tan@example.com", "Version 1.1.14"),
            listOf(R.id.acct_tv_name, R.id.acct_tv_joined, R.id.acct_tv_email, R.id.acct_tv_version).map { screen.text(it) })

        // The avatar asks for an upload slot, then offers the sources; the camera's photo goes to the cropper.
        account.view<View>(R.id.acct_iv_avatar).performClick()
        dialogView(account, R.id.cas_tv_take_photo).performClick()
        // The take-photo choice fires an image-capture intent. It is answered below with a 40×30
        // blue bitmap under "data", the thumbnail extra camera apps return.
        val camera = started(account) { it.action == MediaStore.ACTION_IMAGE_CAPTURE }
        val photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        shadowOf(account).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("data", photo))
        val crop = started(account) { it.component?.className == CropImageActivity::class.java.name }
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, crop.requestCode)
        // The cropper's source is a file the screen wrote from that bitmap. A non-empty file shows
        // the photo was saved before cropping began.
        val source = crop.intent.getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE)!!.getParcelable<Uri>(CropImage.CROP_IMAGE_EXTRA_SOURCE)!!
        assertEquals(true, File(source.path!!).length() > 0)

        // The cropper (the served fork) needs OpenGL, which the host lacks: its answer, a cropped PNG file, is given here.
        val cropped = File(account.cacheDir, "cropped.png")
        cropped.outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(account).receiveResult(crop.intent, Activity.RESULT_OK,
            Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, CropImage.ActivityResult(Uri.fromFile(cropped), null)))

        // The server keeps the file as the driver's avatar, and the screen shows it.
        waitUntil { !account.viewModel.avatarUrl.get().isNullOrEmpty() }
        val avatarUrl = server.getUser("drv-100").get("avatar_url").asString
        assertEquals(avatarUrl, account.viewModel.avatarUrl.get())
        // Fetching the stored URL must return exactly the cropped PNG's bytes, so the file reached
        // the server unchanged.
        assertArrayEquals(cropped.readBytes(), URL(avatarUrl).readBytes())
    }

    @Test
    fun logOutEndsTheSessionWithThePushTokenAndOpensLogin() {
        val account = openAccount()
        // The session is taken before logout so it can be checked after logout has cleared it.
        val session = (app as DIParent).getDependency(AccountView::class)!!.sharedPreferenceStorage()
        // The push token reaches the server asynchronously after login. Without this wait, the
        // later null check could pass without the logout having removed anything.
        waitUntil { server.getDeviceToken("drv-100") != null }
        // The count is recorded first so the logout can be shown to end exactly one session.
        val sessions = server.getSessionCount("drv-100")

        account.view<View>(R.id.acct_tv_log_out).performClick()
        dialogView(account, R.id.gm_alert_dialog_positive_btn).performClick()
        val next = started(account, LoginActivity::class.java)

        // The test checks the extras' text form instead of reading a typed extra, so only the
        // flag's presence and value matter.
        assertEquals(true, next.extras.toString().contains("token_expired=true"))
        assertEquals(sessions - 1, server.getSessionCount("drv-100"))
        assertNull(server.getDeviceToken("drv-100"))
        // orEmpty lets either a null or an empty token pass as cleared.
        assertEquals("", session.getAccessToken2().orEmpty())
        assertNull(session.getUser2())
    }
}
