/*
 * Marks one item as displayed: adds its id to the repository's cleared set under the repository
 * mutex, then sends a "displayed" event for it, running as a coroutine body through invoke.
 */
package app.epg2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class MarkDisplayedJob(
        private val repository: AdminMessageRepository,
        private val itemId: Long
    ) : suspend (CoroutineScope) -> Unit {
        /** The form the activity's callbacks build (app/di ChannelJobFactory): launched as a coroutine body. */
        constructor(repository: AdminMessageRepository, itemId: Long, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(repository, itemId)

        override suspend fun invoke(scope: CoroutineScope) = run()

        suspend fun run() {
            // The add's result is ignored, so every job for an id sends the event, repeats
            // included.
            repository.mutex.withLock { repository.clearedIds.add(itemId) }
            repository.sendEvent(itemId, "displayed")
        }
    }
