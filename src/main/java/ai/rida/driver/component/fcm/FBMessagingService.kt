/*
 * Receives Firebase Cloud Messaging pushes and token refreshes for the driver app. onCreate must
 * run first: it pulls the session store, repository, logger and a PushMessageHandler from the
 * application's FBMessagingComponent, and the lateinit fields stay unset until it does.
 * onMessageReceived logs the data map, then reads title, message, mode and a JSON param from it to
 * pick a plain, job-offer or job notification shown through the handler's NotificationHelper.
 * onNewToken saves the token and sends it to the repository, and its subscription is held in
 * disposables until onDestroy clears it.
 */
package ai.rida.driver.component.fcm

import ai.rida.driver.di.DIParent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.rxkotlin.addTo
import common.applySchedulers
import dagger.internal.DoubleCheck
import io.reactivex.disposables.CompositeDisposable
import logkit.Logger
import org.json.JSONObject
import push.ComponentContextProvider
import push.ComponentLogKitProvider
import push.FBMessagingComponent
import app.fcm.MultiFactory
import push.PushMessageHandler
import push.TokenUpdateCallback
import repository.AppDataRepository
import rx.subscribeBy
import storage.SessionStore
import app.session.pushToken
import javax.inject.Provider
import notifications.NotificationHelper

class FBMessagingService : FirebaseMessagingService() {

    /**
     * Holds the token-update subscriptions started in onNewToken.
     */
    val disposables = CompositeDisposable()

    lateinit var sharedPreferenceStorage: SessionStore
    lateinit var appDataRepository: AppDataRepository
    lateinit var logKitManager: Logger
    lateinit var pushMessageHandler: PushMessageHandler

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        // Renders each data entry as "key:value" on its own line, e.g. {title=Hi, mode=0} becomes
        // "title:Hi\nmode:0".
        val dataInString = data.entries.joinToString(separator = "\n") { "${it.key}:${it.value}" }
        logKitManager.withTag("FBMessagingService")
                .logInfo(buildString {
                    append("Push message received: msgId[")
                    append(message.messageId)
                    append("]")
                    append(", data[\n$dataInString]")
                })
        val handler = this.pushMessageHandler
        try {
            val title = data["title"] ?: ""
            val body = data["message"] ?: ""
            // A non-numeric mode throws NumberFormatException, which the outer catch logs, so
            // nothing is shown for that message.
            val mode = data["mode"]?.toInt()
            val param = data["param"]?.let {
                try {
                    // A param that is not a JSON object becomes null instead of failing, so the
                    // message falls through to the plain-notification check.
                    JSONObject(it)
                } catch (e: Exception) {
                    null
                }
            }
            // Plain notifications carry no param and use mode 0
            if (param == null && title.isNotBlank() && mode == 0) {
                // Reached only with no usable param, a non-blank title and a mode of exactly 0;
                // without a param, any other mode or a blank title shows nothing.
                handler.logKitManager.withTag("PushMessageHandler").logInfo("Common notification: title[$title]")
                // The current time in milliseconds, truncated to Int, is the notification id, so
                // notifications posted in different milliseconds get different ids.
                handler.notificationHelper.showNotification(System.currentTimeMillis().toInt(), title, body, null)
            } else if (param != null) {
                // getString and getJSONObject throw if "type" or "data" is missing, and the outer
                // catch logs that error.
                val type = param.getString("type")
                val payload = param.getJSONObject("data")
                // A type not listed here is ignored without any log line.
                when (type) {
                    "job-offer" -> {
                        val jobId = payload.getString("id")
                        handler.logKitManager.withTag("PushMessageHandler")
                                .logInfo("notificationType[$type] title[$title] jobId[$jobId]")
                        handler.notificationHelper.showJobOfferNotification(
                                System.currentTimeMillis().toInt(), title, body, jobId)
                    }
                    "job-assign", "job-cancel", "job-unassign", "job-update" -> {
                        val jobId = payload.getString("id")
                        handler.logKitManager.withTag("PushMessageHandler")
                                .logInfo("notificationType[$type] title[$title] jobId[$jobId]")
                        handler.notificationHelper.showJobNotification(
                                System.currentTimeMillis().toInt(), title, body, jobId)
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure while parsing or showing is logged here instead of escaping the service.
            handler.logKitManager.withTag("PushMessageHandler").logError(e)
        }
    }

    override fun onNewToken(token: String) {
        logKitManager.withTag("FBMessagingService").logInfo("Push Token: $token")
        // The token is stored locally before the upload starts, so it is kept even if the
        // repository call fails.
        sharedPreferenceStorage.pushToken = token
        appDataRepository.updatePushToken(token)
                .applySchedulers()
                .subscribeBy(TokenUpdateCallback(this))
                .addTo(disposables)
    }

    override fun onCreate() {
        super.onCreate()

        // Throws ClassCastException if the application does not implement DIParent.
        val diParent = applicationContext as DIParent
        val component = diParent.getComponent(FBMessagingComponent::class)
        // Builds the push message handler once and takes the other dependencies from the component
        val pushMessageHandlerProvider = DoubleCheck.provider(Provider {
                PushMessageHandler(ComponentContextProvider(component).get() as NotificationHelper, ComponentLogKitProvider(component).get() as Logger)
        })
        sharedPreferenceStorage = component.sharedPreferenceStorage()
        appDataRepository = component.appDataRepository()
        logKitManager = component.logKitManager()
        pushMessageHandler = pushMessageHandlerProvider.get() as PushMessageHandler
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes a pending token update, so its callback does not run after the service
        // is destroyed.
        disposables.clear()
    }

}
