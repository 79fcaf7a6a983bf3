package app.rx

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo as addToDisposables
import common.applySchedulers as applyCommonSchedulers

/**
 * The Rx helpers of package common, under the names the history view model imports.
 */
fun <T> Observable<T>.applySchedulers(): Observable<T> = applyCommonSchedulers()

fun Disposable.addTo(disposables: CompositeDisposable): Disposable = addToDisposables(disposables)

/** Subscribes a result handler (onNext); the call forms Home and the toggle use (main). */
fun <T> Observable<T>.subscribeBy(onNext: (T) -> Unit): Disposable = subscribe { value -> onNext(value) }
fun <T> Observable<T>.subscribeOnSuccess(onNext: (T) -> Unit): Disposable = subscribe { value -> onNext(value) }
