package extensions

import common.addTo as addToDisposables
import common.applySchedulers as applyIoMainSchedulers
import common.observeOnMain as observeOnMainThread
import common.subscribeOnIo as subscribeOnIoThread
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** The Rx helpers of package common, under the names the job detail imports. */
fun <T> Observable<T>.applySchedulers(): Observable<T> = applyIoMainSchedulers()

fun <T> Observable<T>.subscribeOnIo(): Observable<T> = subscribeOnIoThread()

fun <T> Observable<T>.observeOnMain(): Observable<T> = observeOnMainThread()

fun Disposable.addTo(disposables: CompositeDisposable): Disposable = addToDisposables(disposables)

/** The same helpers in the call forms My jobs uses (main). */
@JvmName("applySchedulersTo")
fun <T> applySchedulers(source: Observable<T>): Observable<T> = source.applyIoMainSchedulers()
fun Disposable.disposeBy(disposables: CompositeDisposable): Disposable = addToDisposables(disposables)
