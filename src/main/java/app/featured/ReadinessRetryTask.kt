/*
 * Returns early when the task is disabled, or when a minimum delay is enforced and at least 1000
 * ms have passed since startedAt. Otherwise it waits, scrolls the session by the negative of its
 * current offset, and retries starting the source task.
 */
package app.featured

import app.movies.ChannelMapper
import app.series.sync.SyncSession
import app.task.SourceTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ReadinessRetryTask(
    val startedAt: Long,
    val enforceMinDelay: Boolean,
    val enabled: Boolean,
    val session: SyncSession,
    val sourceTask: SourceTask,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val elapsedSinceStart = System.currentTimeMillis() - startedAt
        if (enforceMinDelay && elapsedSinceStart >= MIN_READINESS_DELAY_MS) return
        if (!enabled) return

        delay(RETRY_INTERVAL_MS)
        ChannelMapper.scrollBy(session, 0 - session.offset.current())
        // Retry until the task starts without throwing.
        repeat(MAX_ATTEMPTS) {
            try {
                sourceTask.start()
                return
            } catch (e: Exception) {
                // Failures are swallowed and retried after 75 ms. After 40 failed attempts the
                // function returns without rethrowing, so a run that never succeeds takes about
                // 220 + 40 × 75 = 3220 ms.
                delay(RETRY_DELAY_MS)
            }
        }
    }

    private companion object {
        const val MIN_READINESS_DELAY_MS = 1_000L
        const val RETRY_INTERVAL_MS = 220L
        const val RETRY_DELAY_MS = 75L
        const val MAX_ATTEMPTS = 40
    }
}
