package app.movies

import com.dalridor.data.local.entity.WatchProgressEntity
import kotlinx.coroutines.flow.Flow

/**
 * Watch progress DAO (dao.WatchHistoryDao points here). Implemented by WatchProgressDaoHolder,
 * the type its callers name.
 */
interface WatchProgressDao {
    suspend fun getProgress(contentType: String, contentId: Long): WatchProgressEntity?

    /** Inserts the row or replaces the one with the same type and id. */
    suspend fun insert(progress: WatchProgressEntity)

    /** Marks the item watched to its end at [updatedAt]. */
    suspend fun updateProgress(updatedAt: Long, contentType: String, contentId: Long)

    suspend fun deleteProgress(contentType: String, contentId: Long)

    /** Unfinished items with a position, most recent first. */
    fun continueWatching(): Flow<List<WatchProgressEntity>>

    fun observeByContentType(contentType: String): Flow<List<WatchProgressEntity>>
}
