package rx

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import common.subscribeResult

/** Subscribes a result handler to a repository call (common.subscribeResult), under the account screen's name. */
fun <T> Observable<T>.subscribeForResult(onResult: (T) -> Unit): Disposable = subscribeResult(onResult)
