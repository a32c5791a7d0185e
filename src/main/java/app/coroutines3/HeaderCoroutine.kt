/*
 * A hand-written state machine over label starts a suspend block with receiver as a restricted
 * continuation, which carries no coroutine context of its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines3

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/** Runs [block] on [receiver] at the first resumption and returns the result at the second. */
internal class RestrictedReceiverCoroutine<R, T>(
    completion: Continuation<T>,
    private val receiver: R,
    private val block: suspend R.() -> T,
) : RestrictedContinuationImpl(completion as Continuation<Any?>) {
    private var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                // Rethrows a failed start. Otherwise block runs as a two-argument function with
                // this as its continuation, returning either its value or the suspension marker.
                result.getOrThrow()
                (block as (R, Continuation<T>) -> Any?).invoke(receiver, this as Continuation<T>)
            }

            1 -> {
                label = 2
                result.getOrThrow()
            }

            else -> throw IllegalStateException("This coroutine had already completed")
        }
}
