package app.epg2

import com.dalridor.data.local.entity.AdminMessageInboxEntity
import kotlinx.coroutines.flow.Flow

/**
 * Admin message inbox DAO (dao.AdminMessageDao points here). Implemented by app.movies.EpgDaoHolder.
 */
interface AdminMessageDao {
    fun observeUnreadCount(): Flow<Int>

    /** The inbox, newest first. */
    fun getAll(): Flow<List<AdminMessageInboxEntity>>

    suspend fun getUnreadIds(): List<Long>

    /** Inserts the messages, replacing those with the same id. */
    suspend fun upsertAll(messages: List<AdminMessageInboxEntity>)

    /** Keeps the 100 newest messages. */
    suspend fun trimInbox()

    /** Marks every unread message read at [nowMs]. */
    suspend fun markAllRead(nowMs: Long)

    /** Marks the message [id] read at [nowMs] unless it is read already. */
    suspend fun markDelivered(nowMs: Long, id: Long)
}
