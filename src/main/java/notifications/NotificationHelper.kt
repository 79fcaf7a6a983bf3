/*
 * Posts high-priority notifications on one channel and wires them to open job screens. The
 * constructor registers the channel on Android O and later, and showNotification builds on that
 * same channel id. The job and job-offer methods each build a two-activity back stack,
 * MainActivity below a detail screen, and pass it to showNotification.
 */
package notifications

import ai.rida.driver.R
import ai.rida.driver.ui.screen.jobdetails.JobDetailActivity
import ai.rida.driver.ui.screen.jobofferdetails.JobOfferDetailActivity
import ai.rida.driver.ui.screen.main.MainActivity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

class NotificationHelper(private val context: Context) {

    private val notificationManager = NotificationManagerCompat.from(context)

    init {
        // Channels exist only from API 26; on older releases the builder's channel id is ignored
        // and priority comes from setPriority.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(R.string.channel_name)
            val description = context.getString(R.string.channel_description)
            val channel =
                NotificationChannel("RIDA_DRIVER", name, NotificationManager.IMPORTANCE_HIGH)
            channel.description = description
            channel.lightColor = Color.RED
            channel.enableVibration(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Registering an existing channel id again does not create a second channel, so
                // building the helper more than once keeps a single channel.
                notificationManager.createNotificationChannel(channel)
            }
        }
    }

    fun showNotification(
        id: Int,
        title: String,
        message: String,
        resultPendingIntent: PendingIntent?
    ) {
        val mBuilder = NotificationCompat.Builder(context, "RIDA_DRIVER")
        mBuilder.apply {
            setContentIntent(resultPendingIntent)
            setSmallIcon(R.mipmap.ic_noti_small)
            setColor(context.getColor(R.color.primary_color))
            setContentTitle(title)
            setContentText(message)
            setStyle(NotificationCompat.BigTextStyle().bigText(message))
            setAutoCancel(true)
            setPriority(NotificationCompat.PRIORITY_HIGH)
        }

        // Posting again with the same id replaces the notification already shown instead of adding
        // another.
        notificationManager.notify(id, mBuilder.build())
    }

    fun showJobOfferNotification(id: Int, title: String, message: String, jobOfferId: String) {
            val homeIntent = Intent(context, MainActivity::class.java)
            // Back from the offer screen returns to MainActivity carrying this extra with value 2.
            homeIntent.putExtra("extra_tab_index", 2)
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

            val intent = Intent(context, JobOfferDetailActivity::class.java)
            intent.putExtra("job_offer_id", jobOfferId)
        // All PendingIntents here share request code 0, and extras are ignored when matching them,
        // so the per-offer action keeps each offer's intent distinct; with FLAG_UPDATE_CURRENT a
        // shared action would overwrite the offer id held by earlier notifications.
        intent.action =
            "ai.rida.driver.unique-new-job-offer-action-by-id-" + jobOfferId

        val resultPendingIntent = PendingIntent.getActivities(
            context,
            0,
            arrayOf(homeIntent, intent),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        showNotification(id, title, message, resultPendingIntent)
    }

    fun showJobNotification(id: Int, title: String, message: String, jobId: String) {

            val homeIntent = Intent(context, MainActivity::class.java)
            // Same pattern as the offer method, but with value 1 and a job-specific action prefix,
            // so job and offer intents never match.
            homeIntent.putExtra("extra_tab_index", 1)
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

            val intent = Intent(context, JobDetailActivity::class.java)
            intent.putExtra("job_id", jobId)
        intent.action =
            "ai.rida.driver.unique-job-update-action-by-id-" + jobId

        val resultPendingIntent = PendingIntent.getActivities(
            context,
            0,
            arrayOf(homeIntent, intent),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        showNotification(id, title, message, resultPendingIntent)
    }

}
