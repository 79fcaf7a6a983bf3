package app.util

import app.model.Address
import app.model.User
import common.addTo as addToDisposables
import common.applySchedulers as applyIoMainSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/*
 * The Rx helpers of package common and the user's primary address, under the names Home imports.
 */

fun <T> Observable<T>.applySchedulers(): Observable<T> = applyIoMainSchedulers()

fun Disposable.addTo(disposables: CompositeDisposable): Disposable = addToDisposables(disposables)

/** The user's first address; null without one. */
fun User.primaryAddress(): Address? = addresses?.firstOrNull()
