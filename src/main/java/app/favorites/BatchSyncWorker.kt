/*
 * Waits 160 ms, then tries up to 8 times to run retryBlock.a() followed by a suspending c0_2.i
 * call on onCompleteCallback, waiting 25 ms after any exception. It does nothing when
 * playlistValue is true or the list held in totalCount is empty.
 */
package app.favorites

import app.dispatch2.c0_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import p1.x_2
import w0.u0_2

class BatchSyncWorker(
    private val playlistValue: Boolean,
    private val totalCount: u0_2,
    private val retryBlock: x_2,
    private val onCompleteCallback: c0_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // totalCount.value must hold a List, or the cast throws ClassCastException.
        if (playlistValue || (totalCount.value as List<*>).isEmpty()) return
        delay(160L)
        for (i in 0 until 8) {
            try {
                retryBlock.a()
                // c0_2.i takes the continuation as its last argument
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    c0_2.i(onCompleteCallback, 0, continuation)
                }
                // The first attempt that gets through both calls without throwing ends the loop.
                // Eight failures end it quietly.
                return
            } catch (e: Exception) {
                delay(25L)
            }
        }
    }
}
