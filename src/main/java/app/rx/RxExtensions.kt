package app.rx

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import common.subscribeResult as subscribeCommonResult

/** Subscribes a result handler (common.subscribeResult), under the name the online toggle imports. */
fun <T> Observable<T>.subscribeOnSuccess(onNext: (T) -> Unit): Disposable = subscribeCommonResult(onNext)
