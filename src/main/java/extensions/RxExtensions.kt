package extensions

import common.applySchedulers as applyIoMainSchedulers
import io.reactivex.Observable

/** common.applySchedulers in the call form My jobs uses. */
fun <T> applySchedulers(source: Observable<T>): Observable<T> = source.applyIoMainSchedulers()
