/*
 * Dispatches on kind to one of several suspend bodies that feed a FlowCollector or wait on a
 * CoroutineScope. Kinds 0, 6 and 7 emit the current wall-clock time and then repeat every 30
 * seconds, while kinds 1 to 5 emit a single empty list. Any other kind waits one frame at a time
 * until the scope is cancelled.
 */
package app.epg

import android.util.Log
import androidx.compose.runtime.withFrameNanos
import app.data.AppDatabaseHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

class PinnedOrderPoller(val kind: Int) {
    /**
     * The receiver is cast according to kind, so a receiver of the wrong type throws
     * ClassCastException, and the looping branches end only through cancellation.
     */
    suspend fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> {
            val collector = receiver as FlowCollector<Any?>
            // Emits the current time every 30 seconds
            while (true) {
                val now = System.currentTimeMillis()
                collector.emit(now)
                delay(30_000L)
            }
        }
        1, 2 -> (receiver as FlowCollector<Any?>).emit(emptyList<Any?>())
        3, 4 -> {
            (receiver as FlowCollector<Any?>).emit(emptyList<Any?>())
        }
        5 -> {
            val collector = receiver as FlowCollector<Any?>
            // Kind 5 logs its start time under the LiveTvDiag tag before it emits its single empty
            // list.
            Log.d("LiveTvDiag", "pinnedOrder onStart kickstart t=" + System.currentTimeMillis())
            collector.emit(emptyList<Any?>())
        }
        6, 7 -> {
            val collector = receiver as FlowCollector<Any?>
            while (true) {
                val now = System.currentTimeMillis()
                collector.emit(now)
                delay(30_000L)
            }
        }
        else -> {
            val s = receiver as CoroutineScope
            // Waits frame by frame while the scope stays active
            while (s.coroutineContext.isActive) {
                // Each pass suspends until the next frame is delivered, so the loop costs one
                // callback per frame rather than spinning.
                withFrameNanos(AppDatabaseHolder(28))
            }
        }
    }
}
