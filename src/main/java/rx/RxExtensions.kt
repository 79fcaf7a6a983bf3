package rx

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import common.subscribeResult as subscribeCommonResult

/**
 * Subscribes with a handler for each result (common.subscribeResult), under the name some files import.
 */
fun <T> Observable<T>.subscribeBy(onResult: (T) -> Unit): Disposable = subscribeCommonResult(onResult)
