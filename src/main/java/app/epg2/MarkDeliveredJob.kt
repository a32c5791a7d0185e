package app.epg2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class MarkDeliveredJob(
    private val repository: AdminMessageRepository,
    private val itemId: Long
) : suspend (CoroutineScope) -> Unit {
    /** The form the activity's callbacks build (app/di ChannelJobFactory): launched as a coroutine body. */
    constructor(repository: AdminMessageRepository, itemId: Long, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(repository, itemId)

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Record that [itemId] has been delivered.
     * Checks in-memory state (fast, no DB) before touching the database;
     * a failing database write does not stop the report.
     */
    suspend fun run() {
        // The id is claimed under the lock, so a second job for it returns here.
        if (!repository.mutex.withLock { repository.deliveredIds.add(itemId) }) return
        // The delivery timestamp is wall-clock milliseconds since the epoch.
        runCatching { repository.dao.markDelivered(System.currentTimeMillis(), itemId) }
        repository.reportDelivered(itemId)
    }
}
