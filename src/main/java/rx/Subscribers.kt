package rx

import common.subscribeResult
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Subscribes a result handler to a repository call.
 */
object Subscribers {
    fun <T> subscribeBy(source: Observable<T>, onResult: (T) -> Unit): Disposable = source.subscribeResult(onResult)
}
