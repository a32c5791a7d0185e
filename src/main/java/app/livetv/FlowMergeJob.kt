package app.livetv

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.isActive
import java.util.concurrent.atomic.AtomicInteger

class FlowMergeJob {
    /** Repeats the focus move once per frame until it no longer succeeds, then clears [state]. */
    suspend fun runPolling(scope: CoroutineScope, gate: p1.l_2, durationMs: Int, state: MutableState<Long?>) {
        // Ends when the scope is cancelled or g returns false, and state is cleared in both cases.
        while (scope.isActive) {
            if (!(gate as p1.o_2).g(durationMs, true)) break
            withFrameNanos { }
        }
        state.setValue(null)
    }

    /** Feeds one flow into the shared channel; the last flow to finish closes it. */
    suspend fun mergeFlow(
        flows: Array<Flow<Any>>,
        epgStart: Int,
        counter: AtomicInteger,
        channel: tg.h_2<Any>
    ) {
        try {
            // epgStart is used as the index into flows.
            flows[epgStart].collect(vg.m_2(channel, epgStart))
        } finally {
            // Runs whether collection ends normally or throws; b_2.s is called only by the run
            // that brings counter to zero.
            if (counter.decrementAndGet() == 0) android.support.v4.media.session.b_2.s(channel)
        }
    }
}
