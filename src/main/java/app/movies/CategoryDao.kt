package app.movies

import com.dalridor.data.local.entity.ChannelEntity
import kotlinx.coroutines.flow.Flow

/**
 * Channels DAO (app.movies.ChannelDao and dao.ChannelDao point here). Implemented by
 * AppDatabaseHolder.
 */
interface CategoryDao {
    fun getChannelCountForPlaylist(playlistId: Long): Flow<Int>

    /** Group titles of a playlist with their channel counts, in first-seen order. */
    fun observeCategories(playlistId: Long): Flow<List<CategoryCountRow>>

    fun observeChannels(playlistId: Long, groupTitle: String): Flow<List<ChannelEntity>>

    fun channelsByIds(ids: List<Long>): Flow<List<ChannelEntity>>

    suspend fun getById(id: Long): ChannelEntity?

    suspend fun getChannel(id: Long): ChannelEntity? = getById(id)

    suspend fun findChannel(id: Long): ChannelEntity? = getById(id)

    /** The playlist's other streams of a channel (same name, or same tvg id), the player's fallbacks. */
    suspend fun findVariants(key: String, playlistId: Long, excludeId: Long): List<ChannelEntity>

    suspend fun getChannelById(id: Long): ChannelEntity? = getById(id)

    suspend fun getLiveChannelById(id: Long): ChannelEntity? = getById(id)

    suspend fun getChannels(playlistId: Long): List<ChannelEntity>

    suspend fun getChannels2(playlistId: Long): List<ChannelEntity> = getChannels(playlistId)

    suspend fun getChannelsForPlaylist(playlistId: Long): List<ChannelEntity> = getChannels(playlistId)

    suspend fun getChannelsByCategory(groupTitle: String, playlistId: Long): List<ChannelEntity>

    suspend fun loadChannelsMissingSearchText(limit: Int): List<ChannelEntity>

    /** Existing channels of a playlist that have no stream id, for matching by URL on re-import. */
    suspend fun getStreamUrlsWithoutStreamId(playlistId: Long): List<ChannelIdByUrl>

    /** Row id and Xtream stream id of a playlist's channels, for reusing ids on re-import. */
    suspend fun getStreamIdMappings(playlistId: Long): List<ChannelIdMapping>

    suspend fun getCanonicalIdsWithReplayAccess(playlistId: Long): List<String>

    suspend fun getTvgIdsWithReplayAccess(playlistId: Long): List<String>

    suspend fun insertAll(channels: List<ChannelEntity>)

    suspend fun upsertChannels(channels: List<ChannelEntity>) = insertAll(channels)

    suspend fun updateAll(channels: List<ChannelEntity>)

    suspend fun deleteChannelsByIds(ids: List<Long>)

    suspend fun closeByPlaylist(playlistId: Long)

    suspend fun updateEpgAndCountry(logoUrlFallback: String?, countryCode: String?, id: Long)

    suspend fun updateServerChannelId(id: Long, canonicalId: String)

    suspend fun updateNameCasefold(rowId: Long, nameCasefold: String)

    /** The playlist's channels with catch-up (tv archive), in id order. */
    fun observeArchivedChannels(playlistId: Long): Flow<List<ChannelEntity>>
}
