package app.epg2

import app.movies.WatchProgressDaoHolder
import com.dalridor.data.local.entity.WatchProgressEntity
import kotlinx.coroutines.flow.Flow

class WatchProgressRepository(val dao: WatchProgressDaoHolder) {

    /** Resume at or beyond this fraction counts as finished (marks watched). */
    private val finishFraction = 0.95

    /**
     * Marks an item as watched: updates the existing entry, or creates a
     * watched entry when none exists yet.
     */
    suspend fun updatePosition(contentType: String, contentId: Long) {
        // Blank types and non-positive ids are ignored silently, so no entry is ever created for
        // them.
        if (contentType.isBlank() || contentId <= 0) return
        val existing = dao.getProgress(contentType, contentId)
        if (existing != null) {
            dao.updateProgress(System.currentTimeMillis(), contentType, contentId)
        } else {
            // A new entry starts with zero position and zero duration but is already marked
            // watched.
            dao.insert(WatchProgressEntity(
                contentType = contentType,
                contentId = contentId,
                positionMs = 0L,
                durationMs = 0L,
                watched = true,
                updatedAt = System.currentTimeMillis()
            ))
        }
    }

    /** Save or update watch progress entry. */
    suspend fun saveProgress(contentType: String, contentId: Long,
                             positionMs: Long, durationMs: Long) {
        if (contentType.isBlank() || contentId <= 0) return
        // With durationMs = 100_000 the threshold is 95_000, so position 95_000 counts as watched
        // and 94_999 does not. A zero or negative duration is never watched.
        val watched = durationMs > 0 && positionMs >= (durationMs * finishFraction).toLong()
        dao.insert(WatchProgressEntity(
            contentType = contentType,
            contentId = contentId,
            positionMs = positionMs,
            durationMs = durationMs,
            watched = watched,
            updatedAt = System.currentTimeMillis()
        ))
    }

    /** Clear a saved position. */
    suspend fun removeProgress(contentType: String, contentId: Long) {
        if (contentType.isBlank() || contentId <= 0) return
        dao.deleteProgress(contentType, contentId)
    }

    /** Progress flow for the Continue Watching hub across all types. */
    fun observeContinueWatching(): Flow<List<WatchProgressEntity>> {
        return dao.continueWatching()
    }

    fun observeByContentType(contentType: String): Flow<List<WatchProgressEntity>> {
        return dao.observeByContentType(contentType)
    }
}
