package tb

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/*
 * The doOnSubscribe / doOnNext operators under the names the job offer detail and the toggle use.
 */

fun <T> f_2(source: Observable<T>, onSubscribe: (Disposable) -> Unit): Observable<T> = source.doOnSubscribe(onSubscribe)

fun <T> e_2(source: Observable<T>, onNext: (T) -> Unit): Observable<T> = source.doOnNext(onNext)
