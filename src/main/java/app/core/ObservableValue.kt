package app.core

import androidx.databinding.q_2
import androidx.databinding.s_2
import bc.a_2
import kb.d_2

/**
 * Use this when observing a value as flow and having real-time update.
 */
class ObservableValue<T : Any> : s_2<T?> {
    private val valueRelay = a_2<ValueHolder<T>>()

    constructor() : this(null)
    constructor(value: T?) : super(value) {
        // Seeds the relay with the initial value, so collectors get it at once.
        valueRelay.d(ValueHolder(value))
        a(object : q_2.a_2() {
            override fun c(what: Int, sender: androidx.databinding.a_2) {
                valueRelay.d(ValueHolder(b))
            }
        })
    }

    fun asFlow(): d_2<T> {
        // Null holders are dropped here, so the !! below never throws.
        val filtered = tb.i_2(valueRelay) { it.value != null }
        return tb.m_2(filtered) { it.value!! }
    }
}
