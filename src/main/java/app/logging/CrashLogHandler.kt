/*
 * Handles a throwable by logging its localized message to Firebase Analytics under a fixed event
 * name, then writing it to Timber at error level.
 */
package app.logging

import timber.log.Timber
import android.os.Bundle
import app.analytics.FirebaseAnalyticsProvider

object CrashLogHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        val supplier = ThrowableSupplier(throwable)
        val holder = CrashHandlerHolder.handler
        val firebaseAnalytics = FirebaseAnalyticsProvider.get()
        val bundle = Bundle().apply {
            putString("ADR_VERSION", "1.1.14")
            // A throwable without a message puts a null string here.
            putString("ADR_CRASH_LOG", throwable.localizedMessage)
        }
        firebaseAnalytics.logEvent("ADR_CASH_EVENT", bundle)
        Timber.e(throwable)
    }
}
