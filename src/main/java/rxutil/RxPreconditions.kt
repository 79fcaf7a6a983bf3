package rxutil

import common.applySchedulers
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * The job offers' Rx helpers: io/main-thread schedulers and holding a subscription.
 */
object RxPreconditions {
    fun <T> applySchedulers(source: Observable<T>): Observable<T> = source.applySchedulers()

    fun addDisposable(disposable: Disposable, disposables: CompositeDisposable) {
        disposables.add(disposable)
    }
}
