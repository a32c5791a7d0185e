package app.epg2

import app.livetv.CategoryItem
import app.movies.CatchupStreamSource
import app.movies.AppDatabaseHolder
import app.movies.CategoryDao
import app.movies.ChannelQueryTask
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.dalridor.data.local.entity.ChannelEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * The channel repository of the live TV, home, search and guide ViewModels (the component's slot 46, over
 * the channels and the guide DAOs). Written from its callers: what those ViewModels read beyond [dao]
 * (observeCategories, observeChannels, observeByChannelNumber) comes with their screens.
 */
class ChannelRepository(val dao: CategoryDao, val epgDao: CatchupStreamSource) {
    /** The playlist's channel groups (id and name = group title) with their channel counts, in first-seen order. */
    fun observeCategories(playlistId: Long): Flow<List<CategoryItem>?> =
        dao.observeCategories(playlistId).map { rows -> rows.map { CategoryItem(it.groupTitle, it.groupTitle, it.count) } }

    /** The channels of one group; no group selected gives none. */
    fun observeChannels(playlistId: Long, categoryId: String?): Flow<List<ChannelEntity>> =
        if (categoryId == null) flowOf(emptyList()) else dao.observeChannels(playlistId, categoryId)

    /** The catch-up screen's channels: the playlist's channels with an archive. */
    fun findChannel(playlistId: Long): Flow<List<ChannelEntity>> = dao.observeArchivedChannels(playlistId)

    /** The search's channels: those of the playlist whose search text holds the query, in id order. */
    fun search(playlistId: Long, q: String): Flow<List<ChannelEntity>> {
        val channels = dao as AppDatabaseHolder
        val query = RoomSQLiteQuery.acquire("SELECT * FROM channels WHERE playlistId = ? AND searchText LIKE '%' || ? || '%' ORDER BY id", 2)
        query.bindLong(1, playlistId)
        query.bindString(2, q)
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.createFlow(channels.database, false, arrayOf("channels"), ChannelQueryTask(channels, query, 0)) as Flow<List<ChannelEntity>>
    }
}
