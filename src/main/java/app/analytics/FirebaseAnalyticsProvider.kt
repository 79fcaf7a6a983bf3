package app.analytics

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's one analytics instance, set by the application when it starts.
 */
object FirebaseAnalyticsProvider {
    @JvmStatic
    lateinit var analytics: FirebaseAnalytics

    @JvmStatic
    fun get(): FirebaseAnalytics = analytics
}
