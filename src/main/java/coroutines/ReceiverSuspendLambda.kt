/*
 * Unlike ContextSuspendLambda, it takes no context argument; the base class supplies the empty
 * coroutine context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/**
 * Continuation that runs [block] on [receiver] when first resumed and hands back the result when resumed again.
 */
internal class ReceiverSuspendLambda(
    val receiver: Any?,
    completion: Continuation<*>?,
    val block: suspend Any?.() -> Any?
) : RestrictedContinuationImpl(completion as Continuation<Any?>) {

    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                label++
                result.getOrThrow()
                return (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(receiver, this)
            }
            1 -> {
                // Moving to label 2 makes any further resume fail with the error below.
                label++
                return result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
    }
}
