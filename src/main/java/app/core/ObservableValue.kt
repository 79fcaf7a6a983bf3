/*
 * Wraps a data-binding ObservableField and pushes each change it reports, plus the initial value,
 * into an RxJava BehaviorSubject. The value can then be bound in layouts and also observed as a
 * stream. New subscribers get the latest non-null value at once, and nulls are boxed in
 * ValueHolder and filtered out.
 */
package app.core

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import io.reactivex.subjects.BehaviorSubject

/**
 * Use this when observing a value as flow and having real-time update.
 */
class ObservableValue<T : Any> : ObservableField<T?> {
    private val valueRelay = BehaviorSubject.create<ValueHolder<T>>()

    constructor() : this(null)
    constructor(value: T?) : super(value) {
        valueRelay.onNext(ValueHolder(value))
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, what: Int) {
                valueRelay.onNext(ValueHolder(get()))
            }
        })
    }

    val value: T?
        get() = get()

    fun asObservable(): io.reactivex.Observable<T> = asFlow()

    fun asFlow(): io.reactivex.Observable<T> {
        val filtered = valueRelay.filter { it.value != null }
        return filtered.map { it.value!! }
    }
}
