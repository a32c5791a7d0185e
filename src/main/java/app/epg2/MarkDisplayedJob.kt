package app.epg2

import kotlinx.coroutines.sync.withLock

class MarkDisplayedJob(
        private val repository: AdminMessageRepository,
        private val itemId: Long
    ) {
        suspend fun run() {
            // clearedIds changes only under repository.mutex. The event is sent after the lock is
            // released.
            repository.mutex.withLock { repository.clearedIds.add(itemId) }
            repository.sendEvent(itemId, "displayed")
        }
    }
