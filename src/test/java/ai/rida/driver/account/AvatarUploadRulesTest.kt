/*
 * Checks the avatar upload's edge paths. Choosing the gallery opens the cropper with no source and
 * a 500 by 500 cap. Cancelled or failed camera and crop steps start no crop and store no avatar.
 * With the server stopped, the upload fails with a server-error toast and the next slot request
 * with a no-internet toast. avatar() reads the stored user's avatar_url and treats a JSON null as
 * no avatar.
 */
package ai.rida.driver.account

import android.provider.MediaStore
import com.theartofdev.edmodo.cropper.CropImageActivity
import ai.rida.driver.AppTest
import ai.rida.driver.R
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import backend.BackendServer
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

class AvatarUploadRulesTest : AppTest() {
    /**
     * A JSON null value counts as absent, so assertNull holds both when the field is missing and
     * when it is null.
     */
    private fun avatar() = server.getUser("drv-100").get("avatar_url")?.takeUnless { it.isJsonNull }

    @Test
    fun theGalleryCropsWithoutASourceAndCancelledOrFailedStepsUploadNothing() {
        val account = openAccount()
        account.view<View>(R.id.acct_iv_edit_avatar).performClick()
        dialogView(account, R.id.cas_tv_choose_from_lib).performClick()
        val crop = started(account) { it.component?.className == CropImageActivity::class.java.name }
        val request = crop.intent.getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE)!!
        // With no source, the cropper picks the image itself, unlike the camera path, which hands
        // it a saved file.
        assertNull(request.getParcelable<Uri>(CropImage.CROP_IMAGE_EXTRA_SOURCE))
        val options = request.getParcelable<CropImageOptions>(CropImage.CROP_IMAGE_EXTRA_OPTIONS)!!
        // The crop result is capped at 500 pixels on each side.
        assertEquals(listOf(500, 500), listOf(options.maxCropResultWidth, options.maxCropResultHeight))

        // A cancel and then an error result from the cropper; neither may start an upload.
        shadowOf(account).receiveResult(crop.intent, Activity.RESULT_CANCELED, null)
        shadowOf(account).receiveResult(crop.intent, CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE,
            Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, CropImage.ActivityResult(Uri.EMPTY, IllegalStateException("no image"))))

        account.view<View>(R.id.acct_iv_avatar).performClick()
        dialogView(account, R.id.cas_tv_take_photo).performClick()
        shadowOf(account).receiveResult(started(account) { it.action == MediaStore.ACTION_IMAGE_CAPTURE }.intent, Activity.RESULT_CANCELED, null)
        waitUntil { true }
        // The queue of started activities is drained after the cancelled camera. If any started
        // activity is a crop, the cancel went on to cropping.
        val afterCancel = generateSequence { shadowOf(account).nextStartedActivityForResult }.toList()
        assertEquals(emptyList<String>(), afterCancel.mapNotNull { it.intent.component?.className }.filter { it.contains("Crop") })
        assertNull(avatar())
    }

    @Test
    fun aLostConnectionFailsTheUploadAndTheNextSlotRequest() {
        val account = openAccount()
        account.view<View>(R.id.acct_iv_avatar).performClick()
        dialogView(account, R.id.cas_tv_choose_from_lib).performClick()
        val crop = started(account) { it.component?.className == CropImageActivity::class.java.name }
        val cropped = File(account.cacheDir, "cropped.png")
        cropped.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val toast = { listOf(R.id.ts_tv_title, R.id.ts_tv_message).map { account.window.decorView.text(it) } }
        val chooser = { account.supportFragmentManager.findFragmentByTag("BaseDialog") }
        // Stopping the shared server makes every following request fail with a lost connection.
        server.stop()
        try {
            // The upload's own failure: the chooser closes and the photo is reported as not uploaded.
            shadowOf(account).receiveResult(crop.intent, Activity.RESULT_OK,
                Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, CropImage.ActivityResult(Uri.fromFile(cropped), null)))
            // The slot was fetched before the stop, so this failure comes from sending the file.
            // Its toast pairs the server-error title with the avatar message.
            waitUntil { toast() == listOf(account.getString(R.string.server_error_title), account.getString(R.string.acct_unable_upload_avatar)) }
            // The failed upload also closes the source chooser.
            waitUntil { chooser() == null }

            // Without a connection no upload slot comes, so no chooser opens.
            account.view<View>(R.id.acct_iv_avatar).performClick()
            // Tapping the avatar now fails at the slot request itself. That failure shows the
            // no-internet texts instead.
            waitUntil { toast() == listOf(account.getString(R.string.no_internet_title), account.getString(R.string.no_internet_sms)) }
            // No slot came back, so no chooser opened and no avatar was stored.
            assertNull(chooser())
            assertNull(avatar())
        } finally {
            // The next tests of this class get a server again.
            server = BackendServer.start(0)
            System.setProperty("rida.base_url", server.baseUrl)
        }
    }
}
