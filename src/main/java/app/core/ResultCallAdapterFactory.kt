package app.core

import app.callbacks.DispatchingCallback
import app.logging.Logger
import kb.d_2
import kb.h
import wd.c_2
import wd.o_2
import wd.x_2
import xd.f_2
import xd.g_2
import java.lang.reflect.Type

class ResultCallAdapterFactory(
    scheduler: h,
    private val logger: Logger
) : c_2.a_2() {
    private val delegateFactory = g_2(scheduler)
    override fun a(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: x_2
    ): c_2<Any, d_2<Any>>? {
        val delegate = delegateFactory.a(returnType, annotations, retrofit)
        // Returns null when the delegate factory gives no adapter for this return type.
        return if (delegate is c_2<*, *>) {
            @Suppress("UNCHECKED_CAST")
            ResultCallAdapter(
                delegate as f_2<Any>,
                retrofit
            )
        } else null
    }

    internal inner class ResultCallAdapter<R : Any>(
        private val delegate: f_2<R>,
        private val retrofit: x_2,
    ) : c_2<R, d_2<R>> {
        override fun a(): Type {
            // The response type is taken from the delegate unchanged.
            return delegate.a()
        }

        override fun b(call: o_2): d_2<R> {
            @Suppress("UNCHECKED_CAST")
            val left = delegate.b(call) as d_2<R>
            val right = DispatchingCallback(1, this)
            // The delegate's result is paired with a DispatchingCallback that holds this adapter.
            return tb.o_2(left, right)
        }
    }
}
