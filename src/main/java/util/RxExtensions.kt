package util

import app.callbacks2.Result
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import common.addTo as addToDisposables
import common.applySchedulers as applyCommonSchedulers
import common.mapToRemoteResult as mapToCommonResult

/**
 * The Rx helpers of package common, under the names some files import.
 */
fun <T> Observable<T>.applySchedulers(): Observable<T> = applyCommonSchedulers()

fun Observable<*>.mapToRemoteResult(): Observable<Result<*>> = mapToCommonResult()

fun Observable<*>.mapToLoginResult(): Observable<Result<*>> = mapToCommonResult()

fun Disposable.addTo(disposables: CompositeDisposable): Disposable = addToDisposables(disposables)

fun Disposable.destroyWith(disposables: CompositeDisposable): Disposable = addToDisposables(disposables)
