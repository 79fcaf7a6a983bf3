/*
 * Implements Logger on top of Timber, and also sends exceptions to Firebase Analytics. withTag
 * stores a tag for the calling thread, and the next log call on that thread consumes it. A chained
 * withTag(t).logInfo(m) therefore tags only that one message, and later calls go untagged.
 */
package app.logging

import timber.log.Timber
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseLogger(
    private val analytics: FirebaseAnalytics,
) : Logger {

    /**
     * The tag is held per thread, so a tag set on one thread never reaches another thread's log
     * calls.
     */
    private val pendingTag = ThreadLocal<String>()

    override fun logInfo(message: String) {
        // With no pending tag, the elvis branch logs untagged; the tagged branch returns Unit, so
        // it never falls through.
        consumeTag()?.let { tag ->
            val forest = Timber.Forest
            forest.tag(tag)
            forest.i(message)
        } ?: Timber.i(message)
    }

    override fun logWarning(message: String) {
        consumeTag()?.let { tag ->
            val forest = Timber.Forest
            forest.tag(tag)
            forest.w(message)
        } ?: Timber.w(message)
    }

    override fun logFormatted(message: String?, vararg args: Any?) {
        consumeTag()?.let { tag ->
            val forest = Timber.Forest
            forest.tag(tag)
            forest.d(message, *args)
        } ?: Timber.d(message, *args)
    }

    override fun logException(throwable: Throwable) {
        val bundle = Bundle().apply {
            putString("ADR_CRASH_LOG", throwable.localizedMessage)
        }
        // The analytics event is sent whether or not a tag is pending.
        analytics.logEvent("ADR_CASH_EVENT", bundle)
        consumeTag()?.let { tag ->
            val forest = Timber.Forest
            forest.tag(tag)
            forest.e(throwable)
        } ?: Timber.e(throwable)
    }

    override fun withTag(tag: String?): Logger {
        pendingTag.set(tag)
        return this
    }

    // Returns the tag set by withTag for the current thread once, then clears it.
    private fun consumeTag(): String? {
        val current = pendingTag.get()
        if (current != null) {
            pendingTag.remove()
        }
        return current
    }
}
