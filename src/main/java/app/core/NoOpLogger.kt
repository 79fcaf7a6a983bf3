/*
 * A Timber tree that discards every log call it receives.
 */
package app.core

import timber.log.Timber

class NoOpLogger : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {}
}
