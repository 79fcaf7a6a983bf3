/*
 * A continuation with two states: the first resume runs block on receiver with this object as its
 * continuation, and the next resume carries the block's outcome, which is returned so completion
 * receives it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Like [ReceiverSuspendLambda], but runs in the given [CoroutineContext].
 */
internal class ContextSuspendLambda(
    completion: Continuation<*>?,
    context: CoroutineContext,
    val block: suspend Any?.() -> Any?,
    val receiver: Any?
) : ContinuationImpl(completion as Continuation<Any?>, context) {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                label++
                result.getOrThrow()
                // A suspending block returns COROUTINE_SUSPENDED here and later resumes this
                // object into state 1.
                return (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(receiver, this)
            }
            1 -> {
                label++
                return result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
    }
}
