package app.binding

/** The disposables an avatar upload's requests are added to, under the name the presenter takes. */
typealias ViewBinder = io.reactivex.disposables.CompositeDisposable
