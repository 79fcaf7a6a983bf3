package shared

import common.addTo as addToDisposables
import common.applySchedulers as applyIoMainSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/*
 * The Rx helpers of package common under the names the job offer detail imports.
 */

fun <T> Observable<T>.applySchedulers(): Observable<T> = applyIoMainSchedulers()

fun Disposable.addTo(disposables: CompositeDisposable): Disposable = addToDisposables(disposables)
