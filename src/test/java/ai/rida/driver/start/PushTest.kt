/*
 * Drives FBMessagingService directly and reads what it leaves in the notification manager and the
 * session. A new token is stored and posted to the server for the signed-in driver. A message with
 * mode 1 and a JSON param naming a type and an id posts a notification whose tap starts main on a
 * given tab, with a detail screen on top. A message with mode 0 gets a notification that opens
 * nothing. Malformed messages post nothing.
 */
package ai.rida.driver.start

import ai.rida.driver.AppTest
import ai.rida.driver.component.fcm.FBMessagingService
import ai.rida.driver.ui.screen.jobdetails.JobDetailActivity
import ai.rida.driver.ui.screen.jobofferdetails.JobOfferDetailActivity
import ai.rida.driver.ui.screen.main.MainActivity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job 7: push token and push messages (FBMessagingService, NotificationHelper). */
class PushTest : AppTest() {

    /**
     * Each call creates a new service; the test that sends several messages keeps one instance.
     */
    private fun service(): FBMessagingService = Robolectric.buildService(FBMessagingService::class.java).create().get()

    private val notifications: List<Notification>
        get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * Only data keys are sent (title, message, mode and param), as the service reads them.
     */
    private fun message(vararg data: Pair<String, String>) =
        RemoteMessage.Builder("driver").setMessageId("msg-1").setData(mapOf(*data)).build()

    private fun Notification.title() = extras.getCharSequence(Notification.EXTRA_TITLE).toString()

    /** The intents a tap on the notification starts, in back-stack order. */
    private fun Notification.targets(): List<Intent> = shadowOf(contentIntent).savedIntents.toList()

    @Test
    fun newTokenIsStoredAndPostedToTheServer() {
        signIn()
        // Storing and posting the token happen asynchronously, so the server's copy and the posted
        // flag are waited for.
        service().onNewToken("push-token-1")

        waitUntil { server.getDeviceToken("drv-100") == "push-token-1" }
        assertEquals("push-token-1", component.preferenceStorage.getPushToken2())
        waitUntil { component.preferenceStorage.isPostDeviceDone2() }
    }

    @Test
    fun jobOfferMessageOpensMainOnTheOffersTabAndTheOffer() {
        signIn()
        service().onMessageReceived(message("title" to "New job offer", "message" to "Pick-up tomorrow", "mode" to "1",
            "param" to """{"type":"job-offer","data":{"id":"offer-1"}}"""))

        val shown = notifications.single()
        assertEquals("New job offer", shown.title())
        // The pending intent holds two intents, main and then the offer detail, so back from the
        // offer returns to main.
        val (home, offer) = shown.targets()
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        // Tab index 2 is the offers tab, which main selects from this extra when started with it.
        assertEquals(2, home.getIntExtra("extra_tab_index", -1))
        assertEquals(JobOfferDetailActivity::class.java.name, offer.component!!.className)
        assertEquals("offer-1", offer.getStringExtra("job_offer_id"))

        val main = Robolectric.buildActivity(MainActivity::class.java, home).setup().get()
        waitUntil { main.binder.viewPager.currentItem == 2 }
    }

    @Test
    fun jobMessageOpensMyJobsTabAndTheJob() {
        // No sign-in is needed here, because the job notification is posted without a session.
        service().onMessageReceived(message("title" to "Job assigned", "message" to "JOB-1", "mode" to "1",
            "param" to """{"type":"job-assign","data":{"id":"job-1"}}"""))

        val (home, job) = notifications.single().targets()
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        // job-assign leads to tab 1 and JobDetailActivity, with the id passed as job_id.
        assertEquals(1, home.getIntExtra("extra_tab_index", -1))
        assertEquals(JobDetailActivity::class.java.name, job.component!!.className)
        assertEquals("job-1", job.getStringExtra("job_id"))
    }

    @Test
    fun plainMessageShowsANotificationAndMalformedOnesShowNone() {
        val service = service()
        service.onMessageReceived(message("title" to "Hello", "message" to "Drive safe", "mode" to "0"))
        val plain = notifications.single()
        assertEquals("Hello", plain.title())
        // mode 0 gives a notification with no content intent, so tapping it opens nothing.
        assertNull(plain.contentIntent)

        // Three malformed messages follow: a mode that is not a number, a param without an id, and
        // an unknown type. None may post a notification, so every notification still carries the
        // first title.
        service.onMessageReceived(message("title" to "Bad", "mode" to "zero"))
        service.onMessageReceived(message("title" to "Bad", "mode" to "1", "param" to """{"type":"job-offer","data":{}}"""))
        service.onMessageReceived(message("title" to "Bad", "mode" to "1", "param" to """{"type":"unknown","data":{"id":"x"}}"""))
        assertTrue(notifications.all { it.title() == "Hello" })
    }
}
