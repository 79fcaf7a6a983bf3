package common

import app.callbacks2.Result
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * Runs the call on the io scheduler and delivers its result on the main thread.
 */
fun <T> Single<T>.applySchedulers(): Single<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.applySchedulers(): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.subscribeOnIo(): Observable<T> = subscribeOn(Schedulers.io())

fun <T> Observable<T>.observeOnMain(): Observable<T> = observeOn(AndroidSchedulers.mainThread())

/**
 * Subscribes with a handler for the call's result; the repository turns failures into results.
 */
fun <T> Single<T>.subscribeResult(onResult: (T) -> Unit): Disposable = subscribe { value -> onResult(value) }

fun <T> Observable<T>.subscribeResult(onResult: (T) -> Unit): Disposable = subscribe { value -> onResult(value) }

/**
 * Types the untyped result of a repository call as a Result.
 */
fun Single<*>.mapToRemoteResult(): Single<Result<*>> = map { it as Result<*> }

fun Observable<*>.mapToRemoteResult(): Observable<Result<*>> = map { it as Result<*> }

fun Observable<*>.mapToLoginResult(): Observable<Result<*>> = mapToRemoteResult()

/**
 * Keeps the subscription in the container, so that clearing it ends the call.
 */
fun Disposable.disposeBy(disposables: CompositeDisposable): Disposable = addTo(disposables)

fun Disposable.destroyWith(disposables: CompositeDisposable): Disposable = addTo(disposables)
