package rx

import common.subscribeResult
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/** Subscribes a result handler to a repository call (common.subscribeResult). */
fun <T> Observable<T>.subscribeWithCallback(onResult: (T) -> Unit): Disposable = subscribeResult(onResult)
